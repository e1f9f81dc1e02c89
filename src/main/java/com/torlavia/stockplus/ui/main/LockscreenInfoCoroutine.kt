/*
 * Shows the lockscreen info bottom sheet when the manager says it should and the activity is not
 * finishing. The sheet's callback checks the relevant permissions and opens the more-settings
 * screen, passing whether the lockscreen module is ready.
 */
package com.torlavia.stockplus.ui.main

import com.torlavia.stockplus.core.model.permission.AppPermission
import com.torlavia.stockplus.ui.lockscreen.LockscreenInfoBottomsheetDialogFragment
import com.torlavia.stockplus.ui.setting.MoreSettingActivity
import realtime.OverlaySupport

internal suspend fun MainActivity.showLockscreenInfo() {
    val shouldShowInfo = lockScreenInfoManager.shouldShowInfo()
    if (shouldShowInfo && !isFinishing) {
        LockscreenInfoBottomsheetDialogFragment.newInstance {
            val viewModel = this@showLockscreenInfo.viewModel
            val isIgnoreBatteryOptimizationOff = viewModel.permissionChecker.checkPermission(AppPermission.Normal.IgnoringBatteryOptimizations)
            val isPhoneOff = viewModel.permissionChecker.checkPermission(AppPermission.Runtime.Phone)
            val permissionList = mutableListOf(isIgnoreBatteryOptimizationOff, isPhoneOff).apply {
                if (OverlaySupport.isOverlaySupported()) {
                    add(viewModel.permissionChecker.checkPermission(AppPermission.Normal.CanOverlay))
                }
            }
            // True only when every collected check returned false. For example, battery and phone
            // both false on a device without overlay support gives true, while any single true
            // result gives false.
            val isAllGranted = permissionList.all { !it }
            startActivity(MoreSettingActivity.buildIntent(context = this@showLockscreenInfo, isLockScreenModule = isAllGranted))
        }.show(supportFragmentManager, "lockscreen_info")
    }
}
