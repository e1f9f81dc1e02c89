/*
 * Tracks an activity's window layout while it is started and stores, through setFoldDevice,
 * whether an open fold lines up with the current screen orientation. Each layout update from
 * startObserving refreshes isFoldOpen and foldOrientation, which matchesOrientation then combines
 * with the app configuration.
 */
package realtime

import android.app.Activity
import android.content.res.Configuration
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowInfoTracker
import com.torlavia.stockplus.KSApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.AppPreferences as GlobalPref
import common.Injected as InjectConstructor
import javax.inject.Singleton as SingleInstance
import o.AppLog as FoldLogger

@SingleInstance
class FoldStateMonitor @InjectConstructor constructor(val device: GlobalPref) {
    var isFoldOpen = false
    /**
     * Keeps its last value when an update has no folding feature.
     */
    private var foldOrientation = FoldingFeature.Orientation.VERTICAL

    fun startObserving(activity: Activity, scope: CoroutineScope, lifecycle: Lifecycle) {

        scope.launch(Dispatchers.Main) {
            // Collection pauses below STARTED and restarts on each return, so updates are read
            // only while started.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                WindowInfoTracker.getOrCreate(activity)
                    .windowLayoutInfo(activity)
                    .collect { layoutInfo ->
                        FoldLogger.log("WindowLayoutInfo ==> $layoutInfo")
                        if (layoutInfo.displayFeatures.isNotEmpty()) {
                            device.setFoldableDevice()
                            // Only the first feature is checked; a non-folding one leaves
                            // isFoldOpen and foldOrientation unchanged.
                            val displayFeature = layoutInfo.displayFeatures[0]

                            if (displayFeature is FoldingFeature) {
                                // HALF_OPENED counts as open, same as FLAT.
                                isFoldOpen = displayFeature.state == FoldingFeature.State.FLAT || displayFeature.state == FoldingFeature.State.HALF_OPENED
                                foldOrientation = displayFeature.orientation
                            }

                            device.setFoldDevice(matchesOrientation())
                        } else if (device.isFoldableDevice()) {
                            // An empty list on a device already marked foldable is treated as
                            // closed, so the stored flag becomes false.
                            isFoldOpen = false
                            device.setFoldDevice(matchesOrientation())
                        }

                        val amount = device.isFoldDevice()
                        FoldLogger.log("Fold device ==> $amount")
                    }
            }
        }
    }

    // True when the fold is open and its hinge runs along the screen's current orientation.
    private fun matchesOrientation(): Boolean {
        // Example: open, portrait, VERTICAL hinge gives true; landscape with that hinge gives
        // false.
        return device.isFoldableDevice() && isFoldOpen && (
                (KSApp.appContext().resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT && foldOrientation == FoldingFeature.Orientation.VERTICAL)
                        || (KSApp.appContext().resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE && foldOrientation == FoldingFeature.Orientation.HORIZONTAL))
    }
}
