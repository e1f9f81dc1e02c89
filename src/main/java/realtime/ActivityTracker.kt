package realtime

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * Follows the app's activities: keeps the resumed one and tells the listeners about resume, pause
 * and the end of the app's start.
 */
object ActivityTracker {

    interface Listener {
        fun onAppInitialized()

        fun onActivityResumed(activity: Activity)

        fun onActivityPaused(activity: Activity)
    }

    private val listeners = mutableListOf<Listener>()

    private var currentActivityRef: WeakReference<Activity> = WeakReference(null)

    /**
     * The last resumed activity; null before the first resume. Callers check isFinishing.
     */
    @JvmStatic
    fun getCurrentActivity(): Activity? = currentActivityRef.get()

    /**
     * Registers the lifecycle callbacks on the application and adds the listener, if one is given.
     */
    @JvmStatic
    fun attach(application: Application, listener: Listener?) {
        listener?.let(listeners::add)
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            }

            override fun onActivityStarted(activity: Activity) {
            }

            override fun onActivityResumed(activity: Activity) {
                currentActivityRef = WeakReference(activity)
                listeners.toList().forEach { it.onActivityResumed(activity) }
            }

            override fun onActivityPaused(activity: Activity) {
                listeners.toList().forEach { it.onActivityPaused(activity) }
            }

            override fun onActivityStopped(activity: Activity) {
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {
            }
        })
    }

    /**
     * Called by the app once its start has finished.
     */
    @JvmStatic
    fun appInitialized() {
        listeners.toList().forEach { it.onAppInitialized() }
    }
}
