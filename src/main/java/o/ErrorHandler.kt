package o

import android.util.Log

/**
 * Handles a failed API result the screen does not show: it is logged.
 */
object ErrorHandler {

    @JvmStatic
    fun handle(result: Any?) {
        if (result is Throwable) {
            Log.e("ErrorHandler", result.message.orEmpty(), result)
        } else {
            Log.e("ErrorHandler", result.toString())
        }
    }
}
