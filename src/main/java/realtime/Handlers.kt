package realtime

import android.os.Handler
import android.os.Looper

/**
 * Hands out handlers bound to the main thread.
 */
object Handlers {
    @JvmStatic
    fun obtainMainHandler(): Handler = Handler(Looper.getMainLooper())
}
