// Stand-in for the ad SDK's logger (not served): writes to the Android log.
package com.tnkfactory.ad;

import android.util.Log;

public final class Logger {
    private static final String TAG = "AdSdk";

    private Logger() {
    }

    public static void d(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void w(String message) {
        Log.w(TAG, String.valueOf(message));
    }

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }
}
