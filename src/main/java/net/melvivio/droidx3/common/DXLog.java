package net.melvivio.droidx3.common;

import android.util.Log;

/**
 * Scan-library log: writes to the Android log only while GlobalValues' log view is switched on.
 */
public final class DXLog {

    private DXLog() {
    }

    public static void LOGD(String tag, String msg) {
        if (GlobalValues.isDXLogView()) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void LOGE(String tag, String msg) {
        if (GlobalValues.isDXLogView()) {
            Log.e(tag, String.valueOf(msg));
        }
    }

    public static void LOGI(String tag, String msg) {
        if (GlobalValues.isDXLogView()) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void LOGW(String tag, String msg) {
        if (GlobalValues.isDXLogView()) {
            Log.w(tag, String.valueOf(msg));
        }
    }

    /** Trace level, logged as verbose. */
    public static void LOGT(String tag, String msg) {
        if (GlobalValues.isDXLogView()) {
            Log.v(tag, String.valueOf(msg));
        }
    }
}
