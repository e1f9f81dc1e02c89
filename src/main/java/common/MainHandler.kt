package common

import android.os.Handler
import android.os.Looper

/**
 * The main thread's handler, for work posted from the screens (run later on the UI thread).
 */
object MainHandler {
    @JvmStatic
    val handler: Handler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun post(block: () -> Unit): Boolean = handler.post(block)

    @JvmStatic
    fun postDelayed(delayMillis: Long, block: () -> Unit): Boolean = handler.postDelayed(block, delayMillis)
}
