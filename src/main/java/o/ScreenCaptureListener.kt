/*
 * Reacts to the platform screen-capture callback by logging it. Unless the current activity's
 * class name is listed in ignoredActivities, it launches captureScreenshotWork on the detector's
 * scope.
 */
package o

import android.app.Activity
import kotlinx.coroutines.launch

class ScreenCaptureListener(val suffix: ScreenshotDetector) : Activity.ScreenCaptureCallback {
    override fun onScreenCaptured() {
        with(this.suffix) {
            AppLog.debug("Screenshot detect")
            // When activityRef yields no activity, the capture is only logged.
            activityRef.get()?.let { activity ->
                // activity가 capture screen에서 제외된 경우
                if (ignoredActivities.contains(activity.javaClass.name)) {
                    AppLog.debug("Ignore screenshot detect in ${activity.javaClass.name}")
                } else {
                    scope.launch {
                        captureScreenshotWork(this@with, activity)
                    }
                }
            }
        }
    }
}
