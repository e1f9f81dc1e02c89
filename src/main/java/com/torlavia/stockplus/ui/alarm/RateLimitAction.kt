/*
 * Reacts to an over-limit input by overwriting a value in the view model, then shows the same
 * limit-exceeded toast.
 */
package com.torlavia.stockplus.ui.alarm

import common.ToastUtil as Toaster

internal class RateLimitAction(
    private val activity: AlarmModifyActivity,
) : (AlarmLimitInputFilterForTargetRate.DisableType) -> Unit {
    override fun invoke(type: AlarmLimitInputFilterForTargetRate.DisableType) = activity.run {
        // MAX_HUNDRED_PERCENT clears the price to "0"; every other type sets the rate limit to
        // "9999.99".
        if (type == AlarmLimitInputFilterForTargetRate.DisableType.MAX_HUNDRED_PERCENT) {
            viewModel.setPrice("0")
        } else {
            viewModel.setRateLimit("9999.99")
        }
        Toaster.show("지정가 또는 등락률이 입력 가능값을 초과했습니다.")
    }
}
