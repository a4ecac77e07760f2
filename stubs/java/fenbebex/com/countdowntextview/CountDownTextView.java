// Stand-in for CountDownTextView (fenbebex.com.countdowntextview, not available here): a small own replacement.
package fenbebex.com.countdowntextview;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * Counts down the time in its text (HH:MM:SS, e.g. android:text="00:30:00") once attached to a
 * window, or from the time left when started again after stopTimer, showing the time left each
 * second and reporting it to the {@link CountDownInterface}.
 */
public class CountDownTextView extends AppCompatTextView {

    private CountDownInterface countDownInterface;
    private CountDownTimer timer;

    public CountDownTextView(Context context) {
        super(context);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnTick(CountDownInterface countDownInterface) {
        this.countDownInterface = countDownInterface;
    }

    public void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startTimer();
    }

    /** Counts down from the time its text shows, unless it is already counting or at zero. */
    public void startTimer() {
        long millis = parse(getText().toString());
        if (timer == null && millis > 0) {
            timer = new CountDownTimer(millis, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    setText(format(millisUntilFinished));
                    if (countDownInterface != null) {
                        countDownInterface.onTick(millisUntilFinished);
                    }
                }

                @Override
                public void onFinish() {
                    timer = null;
                    setText(format(0));
                    if (countDownInterface != null) {
                        countDownInterface.onFinish();
                    }
                }
            }.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopTimer();
        super.onDetachedFromWindow();
    }

    /** "HH:MM:SS" to milliseconds. */
    private static long parse(String text) {
        long seconds = 0;
        for (String part : text.trim().split(":")) {
            seconds = seconds * 60 + Long.parseLong(part.trim());
        }
        return seconds * 1000;
    }

    /** Milliseconds to "HH:MM:SS", counting a started second as whole. */
    private static String format(long millis) {
        long seconds = (millis + 999) / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
