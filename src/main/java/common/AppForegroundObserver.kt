package common

import android.app.Activity
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's trips to the foreground and the background, as [ForegroundManager] sees them, told to
 * listeners of the shape the detail screens implement. ForegroundManager reports no idle state, so
 * [Listener.onIdle] is not called from here.
 */
@Singleton
class AppForegroundObserver @Inject constructor(private val foregroundManager: ForegroundManager) {

    interface Listener {
        fun onForeground(activity: Activity)

        fun onBackground(activity: Activity)

        fun onIdle()
    }

    private val registered = HashMap<Listener, ForegroundManager.Listener>()

    fun addListener(listener: Listener) {
        if (registered.containsKey(listener)) return
        val forwarder = object : ForegroundManager.Listener {
            override fun onAppForeground(activity: Activity) = listener.onForeground(activity)

            override fun onAppBackground(activity: Activity) = listener.onBackground(activity)
        }
        registered[listener] = forwarder
        foregroundManager.addListener(forwarder)
    }

    fun removeListener(listener: Listener) {
        registered.remove(listener)?.let { foregroundManager.removeListener(it) }
    }
}
