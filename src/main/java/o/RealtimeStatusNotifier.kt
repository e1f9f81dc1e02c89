package o

import android.content.Context
import android.widget.Toast
import javax.inject.Inject

/**
 * Shows the user what the server said when the realtime token could not be had
 * (RealtimeTokenManager calls it on the main thread while an activity is resumed).
 */
class RealtimeStatusNotifier @Inject constructor(private val context: Context) {

    /**
     * Shows [message] as a toast for [duration] (Toast.LENGTH_SHORT or LENGTH_LONG); with
     * [visible] false nothing is shown.
     */
    fun notifyStatus(message: String, duration: Int, visible: Boolean) {
        if (!visible || message.isEmpty()) return
        Toast.makeText(context, message, duration).show()
    }
}
