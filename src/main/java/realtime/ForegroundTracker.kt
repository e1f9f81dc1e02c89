package realtime

import android.app.Activity
import javax.inject.Inject

/** The screen in front, as ActivityTracker follows it; null when no screen is resumed yet. */
class ForegroundTracker @Inject constructor() {
    val currentActivity: Activity?
        get() = ActivityTracker.getCurrentActivity()
}
