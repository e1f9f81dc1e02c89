package o

import android.util.Log

/**
 * Logs the failures the screens catch: exceptions, failed API results and their error codes.
 */
object ErrorReporter {

    private const val TAG = "ErrorReporter"

    @JvmStatic
    fun report(t: Throwable?) {
        Log.e(TAG, t?.message.orEmpty(), t)
    }

    /** A failed result or an error code: its text is logged. */
    @JvmStatic
    fun report(failure: Any?) {
        if (failure is Throwable) {
            report(failure)
        } else {
            Log.e(TAG, failure.toString())
        }
    }

    /** An error a background task threw and nothing else caught. */
    @JvmStatic
    fun onError(error: Throwable) {
        report(error)
    }

    @JvmStatic
    fun handle(result: Any?) {
        report(result)
    }

    @JvmStatic
    fun warn(message: String, vararg args: Any?) {
        Log.w(TAG, if (args.isEmpty()) message else String.format(message, *args))
    }
}
