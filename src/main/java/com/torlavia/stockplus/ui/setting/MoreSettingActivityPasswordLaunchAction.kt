/*
 * On invoke, logs a notice-popup event and then launches the hold-stock password change screen
 * through the activity's registered launcher. The intent is built by createIntent(activity, 0).
 */
package com.torlavia.stockplus.ui.setting

import com.torlavia.stockplus.view.activity.more.HoldStockPasswordChangeActivity

internal class MoreSettingActivityPasswordLaunchAction(
    private val activity: MoreSettingActivity
) : () -> Unit {
    override fun invoke() {
        launchPasswordChange()
    }

    fun launchPasswordChange() {
        val log = activity.amplitudeTracker
        log.logEvent("", "", "보유자산비밀번호사용_안내팝업", "")

        val launcher = activity.passwordChangeLauncher
        launcher.launch(HoldStockPasswordChangeActivity.createIntent(activity, 0))
    }
}
