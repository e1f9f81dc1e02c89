package o

import android.app.Activity
import android.app.Application

/**
 * Tracks the Activities of an attached Application and notifies registered listeners.
 */
interface ActivityTracker {

  /**
   * Attaches an Application to this tracker.
   *
   * @param application An Application to instantiate tracking off of.
   */
  fun attachApplication(application: Application)

  /**
   * @return whether the tracker is currently tracking.
   */
  fun isTracking(): Boolean

  /**
   * @return whether the app is in the foreground.
   */
  fun isInForeground(): Boolean

  /**
   * @return the currently resumed Activity.
   */
  fun getCurrentActivity(): Activity?

  /**
   * @return the number of known Activities.
   */
  fun getActivityCount(): Int

  /**
   * @return a tag identifying this tracker.
   */
  fun getTag(): String

  /**
   * Registers a listener for resume, pause and tracking-stopped events.
   */
  fun addListener(listener: Listener)

  /**
   * Unregisters a listener added with addListener.
   */
  fun removeListener(listener: Listener)

  interface Listener {

    // Receives the Activity that was just resumed.
    fun onActivityResumed(currentActivity: Activity)

    // Receives the Activity that was just paused.
    fun onActivityPaused(currentActivity: Activity)

    /**
     * Called when tracking has stopped.
     */
    fun onTrackingStopped()
  }
}
