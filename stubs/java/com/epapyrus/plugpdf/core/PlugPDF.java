// Stand-in for PlugPDF (commercial, not available here): its set-up calls. No licence can be had for
// this build, so init always refuses the key.
package com.epapyrus.plugpdf.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

public final class PlugPDF {

    private static boolean updateCheckEnabled = true;
    private static Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;

    private PlugPDF() {
    }

    /** Always throws: the licence check stays in force and no key passes it. */
    public static void init(Context context, String key) {
        throw new PlugPDFException.InvalidLicense("PlugPDF licence key refused");
    }

    /** The plain pages drawn here use no fonts, so there is nothing to deploy. */
    public static void deployAssetFontResource(Context context) {
    }

    /** Logs uncaught exceptions under the PlugPDF tag before the previous handler sees them. */
    public static void enableUncaughtExceptionHandler() {
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            Log.e("PlugPDF", "Uncaught exception in " + thread.getName(), throwable);
            if (previous != null) previous.uncaughtException(thread, throwable);
        });
    }

    public static void setUpdateCheckEnabled(boolean enabled) {
        updateCheckEnabled = enabled;
    }

    public static void setBitmapConfig(Bitmap.Config config) {
        bitmapConfig = config;
    }
}
