package o

import android.util.Log

/**
 * The app's debug logger: callers hand it caught exceptions and formatted trace messages, and it
 * writes them to the Android log under one tag.
 */
class StockPlusLog private constructor() {

    companion object {
        private const val TAG = "StockPlus"

        /** Logs a caught exception as an error. */
        @JvmStatic
        fun error(t: Throwable?) {
            Log.e(TAG, t?.message ?: "", t)
        }

        /** Logs an error message, formatted with [args] when there are any. */
        @JvmStatic
        fun error(message: String?, vararg args: Any?) {
            Log.e(TAG, format(message, args))
        }

        /** Logs a debug message, formatted with [args] when there are any. */
        @JvmStatic
        fun debug(message: String?, vararg args: Any?) {
            Log.d(TAG, format(message, args))
        }

        /** Logs a caught exception as a warning. */
        @JvmStatic
        fun warn(t: Throwable?) {
            Log.w(TAG, t?.message ?: "", t)
        }

        private fun format(message: String?, args: Array<out Any?>): String =
            if (message == null) "" else if (args.isEmpty()) message else String.format(message, *args)
    }
}
