package app

import android.util.Log

/** The service locator's log: messages go to the debug log under the app's tag. */
class AppLogger {
    fun log(message: String) {
        Log.d(TAG, message)
    }

    private companion object {
        const val TAG = "StockPlus"
    }
}
