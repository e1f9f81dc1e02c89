package o

import android.util.Log

/**
 * Debug log of the app's web views.
 */
object WebLogger {
    private const val TAG = "WebLogger"

    @JvmStatic
    fun log(message: String) {
        Log.d(TAG, message)
    }
}
