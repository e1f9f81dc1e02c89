package realtime

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Closes the lock screen when the system closes its dialogs for the home or recent apps key: the
 * screen in front is finished when it is the lock screen (LockScreenMarker).
 */
class SystemDialogReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != Intent.ACTION_CLOSE_SYSTEM_DIALOGS) return
        when (intent.getStringExtra("reason")) {
            "homekey", "recentapps" -> {
                val activity = ActivityTracker.getCurrentActivity()
                if (activity is LockScreenMarker && !activity.isFinishing) activity.finish()
            }
        }
    }
}
