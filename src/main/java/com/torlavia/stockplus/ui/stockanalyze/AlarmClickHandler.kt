/*
 * Handles a click on the alarm control. If alarms are already on, it goes straight to the view
 * model's alarm check. Otherwise it first shows a checkable confirmation dialog.
 */
package com.torlavia.stockplus.ui.stockanalyze

import android.view.View
import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.chartanalysis.CheckableTwoButtonDialogFragment

class AlarmClickHandler(private val activity: StockAnalyzeWebviewActivity) :
    (View) -> Unit {
    override fun invoke(p1: View) {
        // Either a true live alarm state or the stored preference skips the dialog; a null
        // LiveData value counts as off.
        if (activity.viewModel.alarmCheckState.value == true || activity.defaultPref.isStockAnalyzeAlarmSetting) {
            activity.viewModel.checkAlarm()
        } else {
            CheckableTwoButtonDialogFragment.newInstance(
                activity.getString(R.string.stock_analyze_alarm_title),
                activity.getString(R.string.stock_analyze_alarm_contents),
                activity.getString(R.string.stock_analyze_alarm_no_more),
                true,
                176
            ).apply {
                // The right button saves the checkbox state as the no-more flag, then runs the
                // same alarm check as the direct path.
                setRightButtonCallback { dialog, state ->
                    dialog.dismiss()
                    activity.defaultPref.isStockAnalyzeAlarmNoMore = state
                    activity.viewModel.checkAlarm()
                    true
                }
            }.show(activity.supportFragmentManager, "stock_analyze_alarm")
        }
    }
}
