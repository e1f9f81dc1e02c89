package o

import android.app.Activity

/**
 * The launch step that is in progress, if any: SharedValues runs its success path at once when no
 * step waits or the step is done, else it first starts the step's activity and waits for RESULT_OK.
 */
object LaunchGate {
    /** A step that needs its activity to finish with RESULT_OK before the launch goes on. */
    interface Step {
        fun isDone(): Boolean

        fun activityClass(): Class<out Activity>
    }

    /** The step in progress; null when none waits. */
    @Volatile
    @JvmStatic
    var step: Step? = null

    @JvmStatic
    fun current(): Step? = step
}
