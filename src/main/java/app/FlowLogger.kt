package app

import android.util.Log

/** Records the steps the entry flow passes (to the debug log), so a restart can be traced. */
object FlowLogger {
    private const val TAG = "FlowLogger"

    @JvmStatic
    fun log(step: FlowStep) {
        Log.d(TAG, step.name)
    }
}
