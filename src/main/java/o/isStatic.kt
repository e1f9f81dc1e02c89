package o

import android.util.Log

/**
 * The app's debug logger: callers hand it caught exceptions and formatted trace messages, and it
 * writes them to the Android log under one tag.
 */
@Suppress("ClassName")
class isStatic private constructor() {

    companion object BuiltInFictitiousFunctionClassFactory {
        private const val TAG = "StockPlus"

        /** Logs a caught exception as an error. */
        @JvmStatic
        fun ProtoBufTypeBuilder(t: Throwable?) {
            Log.e(TAG, t?.message ?: "", t)
        }

        /** Logs an error message, formatted with [args] when there are any. */
        @JvmStatic
        fun ProtoBufTypeBuilder(message: String?, vararg args: Any?) {
            Log.e(TAG, format(message, args))
        }

        /** Logs a debug message, formatted with [args] when there are any. */
        @JvmStatic
        fun findIgnoreUnknownProperties(message: String?, vararg args: Any?) {
            Log.d(TAG, format(message, args))
        }

        /** Logs a caught exception as a warning. */
        @JvmStatic
        fun isCompatVectorFromResourcesEnabled(t: Throwable?) {
            Log.w(TAG, t?.message ?: "", t)
        }

        private fun format(message: String?, args: Array<out Any?>): String =
            if (message == null) "" else if (args.isEmpty()) message else String.format(message, *args)
    }
}
