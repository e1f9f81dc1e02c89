package com.torlavia.stockplus.ui.lockscreen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.torlavia.stockplus.core.common.connectivity.Connectivity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import o.PermissionChecker

/**
 * The lock screen's shared state, read by [LockScreenActivity] and its group pages: whether
 * realtime runs (the "only on wifi" setting against the current network), reload and
 * scroll-to-top requests, and the edit mode.
 */
@HiltViewModel
class LockScreenViewModel @Inject constructor(
    val permissions: PermissionChecker
) : ViewModel() {

    private val mutableVisibility = MutableLiveData<Boolean>()

    /** Whether the settings button shows: only while the device is online. */
    val visibility: LiveData<Boolean> = mutableVisibility

    private val mutableScreenActive = MutableLiveData<Boolean>()

    /** Whether the pages subscribe realtime prices. */
    val isScreenActive: LiveData<Boolean> = mutableScreenActive

    private val mutableResubscribeEvent = MutableLiveData<Unit>()

    /** Sent when realtime turns on again, so each page subscribes its current codes anew. */
    val resubscribeEvent: LiveData<Unit> = mutableResubscribeEvent

    /** Setting a value (null included) asks the pages to reload their favorites. */
    val refreshTrigger = MutableLiveData<Unit?>()

    val reloadSignal: LiveData<Unit> = refreshTrigger.map { }

    /** The group whose tab was reselected. */
    val selectedId = MutableLiveData<Long?>()

    /** The page of this group scrolls back to its top. */
    val scrollToTopGroupId: LiveData<Long?> = selectedId

    val editModeEnabled = MutableLiveData(false)

    /**
     * Re-reads the network: with "only on wifi" set, realtime runs only on a non-cellular
     * connection. Turning realtime back on asks the pages to resubscribe.
     */
    fun refresh(connectivityType: Connectivity.ConnectivityType, isOnlyWifiEnabled: Boolean) {
        val connected = connectivityType != Connectivity.ConnectivityType.NOT_CONNECTED
        val active = connected &&
            (!isOnlyWifiEnabled || connectivityType == Connectivity.ConnectivityType.NON_CELLULAR_CONNECTED)
        mutableVisibility.value = connected
        val wasActive = mutableScreenActive.value == true
        mutableScreenActive.value = active
        if (active && !wasActive) {
            mutableResubscribeEvent.value = Unit
        }
    }
}
