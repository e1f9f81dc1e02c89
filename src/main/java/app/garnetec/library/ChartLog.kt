package app.garnetec.library

import android.util.Log

/**
 * Log of the chart library. Each line is tagged with the simple class name of the object that
 * writes it ([owner] may be null).
 */
object ChartLog {

    private const val TAG = "Chart"

    /** The same log as an instance, for callers that hold on to a logger. */
    @JvmField
    val logger = Logger()

    class Logger internal constructor() {
        fun log(owner: Any?, message: String) {
            Log.i(tagOf(owner), message)
        }

        /** Keyed entry of the logger: args are the owner and the message, logged as a warning. */
        fun dispatchLog(args: Array<Any>, k1: Int, k2: Int, k3: Int): Any? {
            Log.w(tagOf(args.getOrNull(0)), args.getOrNull(1)?.toString() ?: "")
            return null
        }
    }

    @JvmStatic
    fun log(owner: Any?, message: String) = logger.log(owner, message)

    @JvmStatic
    fun d(owner: Any?, message: String) {
        Log.d(tagOf(owner), message)
    }

    @JvmStatic
    fun debug(owner: Any?, message: String) = d(owner, message)

    @JvmStatic
    fun warn(owner: Any?, message: String) {
        Log.w(tagOf(owner), message)
    }

    private fun tagOf(owner: Any?): String =
        owner?.javaClass?.simpleName?.takeIf { it.isNotEmpty() } ?: TAG
}
