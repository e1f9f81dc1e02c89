/*
 * Handles the result of a runtime permission request. When it is granted, it finds the setting
 * item with id 102 in the view model's current state. If that item is a PermissionSwitch, it
 * recomputes the switch flags from the phone preference and the Phone permission, writes the list
 * back with a compare-and-set loop, and starts PhoneStateMonitor. onPermissionRequestFinished runs
 * last in every case.
 */
package com.torlavia.stockplus.ui.setting

import com.torlavia.stockplus.core.model.permission.AppPermission
import common.PhoneStateMonitor
import common.SettingItem
import kotlin.jvm.internal.Lambda

internal class MoreSettingActivity2(private val activity: MoreSettingActivity) : Lambda<Unit>(2), Function2<AppPermission.Runtime, Boolean, Unit> {

    override fun invoke(runtime: AppPermission.Runtime, granted: Boolean) {
        if (granted) {
            val viewModel = MoreSettingActivity.viewModelOf(activity)
            // The copy is edited and then swapped in whole, so the list held by the current state
            // is never changed in place.
            val mutableList = viewModel.uiState.value.items.toMutableList()
            // Index of the item with id 102, or -1 when it is not listed
            val it = mutableList.iterator()
            var i = 0
            while (true) {
                if (!it.hasNext()) {
                    i = -1
                    break
                }
                if (it.next().id == 102) {
                    break
                }
                i++
            }
            // getOrNull returns null for -1, so a missing item skips the update, but
            // PhoneStateMonitor still starts.
            val orNull = mutableList.getOrNull(i)
            val permissionSwitch = orNull as? SettingItem.PermissionSwitch
            if (permissionSwitch != null) {
                var isPermissionDenied = false
                val isChecked: Boolean
                // Preference enabled with Phone granted gives checked; enabled without Phone gives
                // unchecked and denied; disabled gives neither flag.
                if (viewModel.phoneSettingPreference.isEnabled() && viewModel.permissionChecker.isGranted(AppPermission.Runtime.Phone)) {
                    isChecked = true
                } else {
                    isChecked = false
                }
                if (viewModel.phoneSettingPreference.isEnabled() && !viewModel.permissionChecker.isGranted(AppPermission.Runtime.Phone)) {
                    isPermissionDenied = true
                }
                // The permission guide shows exactly when the switch ends up unchecked.
                mutableList[i] = permissionSwitch.copy(
                    isChecked = isChecked,
                    isPermissionDenied = isPermissionDenied,
                    showPermissionGuide = !isChecked
                )
                val mutableStateFlow = viewModel.mutableUiState
                var value: MoreSettingViewModel.UiState
                // The loop retries until the swap succeeds, so other fields changed between the
                // read and the write are kept, and only items is replaced by the list built above.
                do {
                    value = mutableStateFlow.value
                } while (!mutableStateFlow.compareAndSet(value, value.copy(items = mutableList)))
            }
            PhoneStateMonitor.start(activity)
        }
        MoreSettingActivity.onPermissionRequestFinished(activity)
    }
}
