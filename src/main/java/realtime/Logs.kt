package realtime

import android.util.Log

/**
 * A debug log under one tag; DEFAULT is the app's.
 */
class Logs(private val tag: String) {

    fun log(message: String) {
        Log.d(tag, message)
    }

    companion object {
        @JvmField
        val DEFAULT = Logs("StockPlus")
    }
}
