/*
 * Callback contract for a countdown, receiving remaining milliseconds on each tick, then a finish
 * notice.
 */
package fenbebex.com.countdowntextview;

public interface CountDownInterface {

    void onTick(long remainingInMilliSecs);

    void onFinish();
}
