/*
 * On invoke, logs a warning-popup event, resets the shared user session, withdraws through the
 * activity's user manager, then fires the view model's service-leave event, in that order.
 */
package com.torlavia.stockplus.ui.setting

import common.UserSession

internal class MoreSettingActivityLogoutAction(
    private val activity: MoreSettingActivity
) : () -> Unit {
    override fun invoke() {
        showServiceLeaveWarning()
    }

    fun showServiceLeaveWarning() {
        activity.amplitudeTracker.logSimpleEvent("", "", "서비스탈퇴_경고팝업")
        UserSession.reset()
        activity.kakaoUserManager.withdraw(activity)
        activity.viewModel.serviceLeaveEvent.call()
    }
}
