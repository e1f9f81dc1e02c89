package o

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Watches the app's activities and tells its listeners when one is paused or resumed, and when the
 * last activity is gone.
 */
class ActivityLifecycleMonitor(application: Application) {

    interface ActivityCallbacks {
        fun onActivityPaused(activity: Activity)

        fun onActivityResumed(activity: Activity)

        /** No activity of the app is left. */
        fun onLifecycleEnd()
    }

    private val listeners = java.util.concurrent.CopyOnWriteArrayList<ActivityCallbacks>()
    private var createdCount = 0

    init {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                createdCount++
            }

            override fun onActivityStarted(activity: Activity) {}

            override fun onActivityResumed(activity: Activity) {
                listeners.forEach { it.onActivityResumed(activity) }
            }

            override fun onActivityPaused(activity: Activity) {
                listeners.forEach { it.onActivityPaused(activity) }
            }

            override fun onActivityStopped(activity: Activity) {}

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {
                createdCount--
                if (createdCount == 0) listeners.forEach { it.onLifecycleEnd() }
            }
        })
    }

    fun registerActivityLifecycleCallbacks(callbacks: ActivityCallbacks) {
        listeners.add(callbacks)
    }
}
