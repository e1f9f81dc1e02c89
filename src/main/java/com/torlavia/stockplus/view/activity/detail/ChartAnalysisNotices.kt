package com.torlavia.stockplus.view.activity.detail

import common.ChartPermissions
import o.SettingStore

/**
 * The notices shown when leaving a chart analysis (while it runs, and after it is done), kept in
 * the settings: each asks for confirmation until its "don't show again" box is confirmed.
 */
class ChartAnalysisNotices(private val settings: SettingStore) : ChartAnalysisController, ChartPermissions {
    override fun shouldConfirmWhileAnalyzing(): Boolean = settings.isShowChartAnalysisWarningDoingDialog()

    override fun shouldConfirmAfterAnalysis(): Boolean = settings.isShowChartAnalysisWarningDoneDialog()

    override fun hideBreakawayNotice(state: DetailViewModel.ChartAnalysisBreakawayState) {
        when (state) {
            DetailViewModel.ChartAnalysisBreakawayState.Doing -> onBreakawayDoingConfirmed()
            DetailViewModel.ChartAnalysisBreakawayState.Done -> onBreakawayDoneConfirmed()
            else -> Unit
        }
    }

    override fun onBreakawayDoingConfirmed() = settings.dismissChartAnalysisWarningDoingDialog()

    override fun onBreakawayDoneConfirmed() = settings.dismissChartAnalysisWarningDoneDialog()
}
