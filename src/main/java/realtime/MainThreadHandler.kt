package realtime

import android.os.Handler
import android.os.Looper

/** Posts work to the main thread. */
object MainThreadHandler {
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun post(action: () -> Unit): Boolean = handler.post(action)
}

/** The main thread's handler, for callers that post or delay on it themselves. */
object MainHandlerProvider {
    @JvmStatic
    val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }
}
