package common

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Tells its listeners when the app comes to the foreground (its first activity is started) and
 * goes to the background (its last started activity is stopped), with that activity.
 */
@Singleton
class ForegroundManager @Inject constructor(application: Application) {

    interface Listener {
        fun onAppForeground(activity: Activity)

        fun onAppBackground(activity: Activity)
    }

    private val listeners = CopyOnWriteArrayList<Listener>()
    private var startedCount = 0
    private var isRecreating = false

    /** True while at least one of the app's activities is started. */
    val isForeground: Boolean
        get() = startedCount > 0

    init {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) {
                // The restart after a configuration change was never counted as a stop.
                if (isRecreating) {
                    isRecreating = false
                    return
                }
                startedCount++
                if (startedCount == 1) listeners.forEach { it.onAppForeground(activity) }
            }

            override fun onActivityStopped(activity: Activity) {
                // A configuration change stops and restarts the activity; it is not a trip to the
                // background.
                if (activity.isChangingConfigurations) {
                    isRecreating = true
                    return
                }
                startedCount = (startedCount - 1).coerceAtLeast(0)
                if (startedCount == 0) listeners.forEach { it.onAppBackground(activity) }
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

            override fun onActivityResumed(activity: Activity) {}

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    fun addListener(listener: Listener) {
        listeners.addIfAbsent(listener)
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }
}
