/*
 * Hilt view model that tells whether the notification runtime permission is granted, exposed as a
 * read-only StateFlow.
 */
package com.torlavia.stockplus.ui.alarm

import androidx.lifecycle.ViewModel
import com.torlavia.stockplus.core.model.permission.AppPermission
import common.PermissionChecker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class AlarmSettingViewModel @Inject constructor(
    private val permissionChecker: PermissionChecker
) : ViewModel() {

    data class NotificationState(val isEnabled: Boolean = false) {
        companion object {
            fun of(isEnabled: Boolean) = NotificationState(isEnabled = isEnabled)
        }
    }

    /**
     * The permission is read only once, when the view model is built, and nothing in this class
     * emits a new value afterwards.
     */
    private val mutableState = MutableStateFlow(
        NotificationState.of(permissionChecker.isGranted(AppPermission.Runtime.Notification))
    )

    /**
     * Read-only view of mutableState, so collectors cannot change it.
     */
    val state: StateFlow<NotificationState> = mutableState.asStateFlow()
}
