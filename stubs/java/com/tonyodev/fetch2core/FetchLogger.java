// Stand-in for Fetch2 (not available here): Fetch's logger, writing to android.util.Log when enabled.
package com.tonyodev.fetch2core;

import android.util.Log;

public class FetchLogger {

    private static final String TAG = "fetch2";

    private volatile boolean enabled;

    public FetchLogger() {
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void d(String message) {
        if (enabled) Log.d(TAG, message);
    }

    public void e(String message, Throwable throwable) {
        if (enabled) Log.e(TAG, message, throwable);
    }
}
