package common

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Logs a caught error and sends it to the crash reporter. Reporting never throws back to the
 * caller: where the crash reporter is not set up, the error is only logged.
 */
object ErrorLogger {
    private const val TAG = "ErrorLogger"

    /** The logger under the companion name some callers reach it by (ErrorLogger.Companion). */
    val Companion: ErrorLogger
        get() = this

    /** The logger under the name the paging sources reach it by (ErrorLogger.Default). */
    val Default: ErrorLogger
        get() = this

    @JvmStatic
    fun log(throwable: Throwable?) {
        if (throwable == null) return
        Log.e(TAG, throwable.message, throwable)
        runCatching { FirebaseCrashlytics.getInstance().recordException(throwable) }
    }

    @JvmStatic
    fun log(message: String, throwable: Throwable?) {
        Log.e(TAG, message, throwable)
        runCatching {
            FirebaseCrashlytics.getInstance().log(message)
            if (throwable != null) FirebaseCrashlytics.getInstance().recordException(throwable)
        }
    }

    /** The same report with the caught error first (the plus-tip repository's order). */
    @JvmStatic
    fun log(throwable: Throwable?, message: String) = log(message, throwable)

    @JvmStatic
    fun report(throwable: Throwable?) = log(throwable)

    @JvmStatic
    fun logException(throwable: Throwable?) = log(throwable)

    @JvmStatic
    fun logError(throwable: Throwable?) = log(throwable)

    @JvmStatic
    fun error(throwable: Throwable?) = log(throwable)

    @JvmStatic
    fun warn(throwable: Throwable?) {
        if (throwable != null) Log.w(TAG, throwable.message, throwable)
    }

    @JvmStatic
    fun logThrottledOverflow(throwable: Throwable?) = log(throwable)

    /** The logger itself, for callers that reach it through an instance. */
    @JvmStatic
    val instance: ErrorLogger
        get() = this
}
