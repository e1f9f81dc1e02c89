package o

import com.seltavel.cloud.models.AutoConnectDevice

/**
 * Reacts to a boolean change: starts auto-connect on the coordinator when the
 * new value is true, otherwise hands it an empty device list.
 */
class ToggleHandler(private val outer: StatusPollingCoordinator) : (Boolean) -> Unit {

    override fun invoke(newValue: Boolean) {
        onToggle(newValue)
    }

    fun onToggle(newValue: Boolean) {
        if (newValue) {
            outer.startAutoConnect()
        } else {
            StatusPollingCoordinator.showDevices(outer, *arrayOf<AutoConnectDevice>())
        }
    }
}
