package o

import android.util.Log

/**
 * Debug log of the search, receivers and push service.
 */
object AppLog {

    private const val TAG = "AppLog"

    val instance: AppLog
        get() = this

    /** The app's log trees ([Logger]) for the callers that log through AppLog. */
    val logger: Logger
        get() = Logger

    /** The same log trees under the name other callers use. */
    val Default: Logger
        get() = Logger

    @JvmStatic
    fun d(message: String, vararg args: Any?) {
        Log.d(TAG, format(message, args))
    }

    fun log(message: String, vararg args: Any?) {
        Log.d(TAG, format(message, args))
    }

    // The realtime parser logs through AppLog into the app's log trees.
    fun error(t: Throwable?) = Logger.error(t)

    fun warn(t: Throwable?) = Logger.warn(t)

    /** A failed request the caller recovers from, logged as an error. */
    fun reportError(t: Throwable?) = error(t)

    fun reportException(t: Throwable?) = error(t)

    fun info(message: String?) = Logger.info(message)

    fun debug(message: String?) = Logger.debug(message)

    private fun format(message: String, args: Array<out Any?>): String =
        if (args.isEmpty()) message else String.format(message, *args)
}
