/*
 * On invoke, logs a warning-popup event and asks the activity's view model to update setting 105.
 * The callback passed along holds that same view model.
 */
package com.torlavia.stockplus.ui.setting

internal class MoreSettingActivityRealtimeWifiAction(
    private val activity: MoreSettingActivity
) : () -> Unit {
    override fun invoke() {
        showRealtimeWifiWarning()
    }

    fun showRealtimeWifiWarning() {
        activity.amplitudeTracker.logSimpleEvent("", "", "실시간시세wifi에서만사용_주의팝업")
        val viewModel = activity.viewModel
        viewModel.updateSetting(105, MoreSettingViewModelRealtimeWifiCallback(viewModel))
    }
}
