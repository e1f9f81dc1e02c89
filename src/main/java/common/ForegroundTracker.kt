package common

import android.app.Activity
import com.torlavia.stockplus.KSApp

/** Whether the app is in the foreground, and the activity on top, for the push service. */
class ForegroundTracker(private val foregroundManager: ForegroundManager) {
    fun isForeground(): Boolean = foregroundManager.isForeground

    fun currentActivity(): Activity? = KSApp.currentActivity()
}
