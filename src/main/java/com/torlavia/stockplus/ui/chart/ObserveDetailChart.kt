/*
 * Turns each chart action from the detail view model into changes on the fragment's chart, its
 * mark button and its mark container. Each collected action first resets the chart layout and then
 * reads the current chart. The when branch then edits the mark views and the chart's custom mark,
 * and calls refreshLayout(false). Mark views and the chart controller are reached through static
 * accessors on DetailPortraitChartFragment, not through the fragment instance.
 */
package com.torlavia.stockplus.ui.chart

import androidx.fragment.app.Fragment
import androidx.lifecycle.repeatOnLifecycle
import com.torlavia.stockplus.ui.chartanalysis.ChartAnalysisHelper
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import o.Analytics

/**
 * Collects the debounced chart analysis actions while the fragment is at least CREATED
 * and applies each one to the current chart and its mark views.
 */
internal suspend fun ObserveDetailChart(
    fragment: Fragment,
    stateFlow: StateFlow<DetailChartAnalysisViewModel.ChartAction>,
    debounceMillis: Long,
    detailFragment: DetailPortraitChartFragment
) {
    // Because the source is a StateFlow, each restart of this block starts from the current
    // action, so the chart is rebuilt from the latest state.
    fragment.repeatOnLifecycle(androidx.lifecycle.Lifecycle.State.CREATED) {
        // Debounce keeps only an action that stays unchanged for debounceMillis: with 300 ms,
        // ClearMarks followed 100 ms later by ActivateMark applies only ActivateMark.
        stateFlow
            .debounce(debounceMillis)
            .collect { action ->
                val chartLayout = detailFragment.binding.chartLayout
                // The reset happens before the current chart is read, so every branch works on the
                // chart returned after that reset.
                ChartLayout.reset(chartLayout)
                val chart = chartLayout.currentChart()

                when (action) {
                    DetailChartAnalysisViewModel.ChartAction.ClearMarks -> {
                        DetailPortraitChartFragment.markViews(detailFragment).button.isSelected = false
                        val markContainer = DetailPortraitChartFragment.markViews(detailFragment).markContainer
                        DetailPortraitChartFragment.resetMarkLayout(markContainer)
                        chart.customMark.clearAll()
                        chart.refreshLayout(false)
                    }

                    is DetailChartAnalysisViewModel.ChartAction.ActivateMark -> {
                        DetailPortraitChartFragment.markViews(detailFragment).button.isSelected = true
                        val markContainer = DetailPortraitChartFragment.markViews(detailFragment).markContainer
                        // The trailing lambda is handed to activateMark and sets the chart length
                        // and logs an analytics event only when the action is valid;
                        // recommendedLength is read when the lambda runs, not when it is created.
                        DetailPortraitChartFragment.activateMark(markContainer, action) {
                            if (action.isValid) {
                                DetailPortraitChartFragment.chartController(detailFragment)
                                    .setLength(chart.customMark.recommendedLength, false)
                                val parameter = ChartAnalysisHelper.buildEventParams(
                                    chart.getChartType(),
                                    chart.getChartInterval()
                                )
                                Analytics.logEvent(
                                    "\uc885\ubaa9\uc0c1\uc138_\uc2dc\uc138_\ucc28\ud2b8",
                                    "\ucc28\ud2b8\uc608\uce21_\uc5ec\uae30\ud074\ub9ad",
                                    null,
                                    parameter = parameter
                                )
                            }
                        }
                        // Clearing first keeps earlier marks from staying next to the range from
                        // start to end that is activated here.
                        chart.customMark.clearAll()
                        chart.customMark.activate(action.start, action.end, action.label)
                        chart.refreshLayout(false)
                    }

                    is DetailChartAnalysisViewModel.ChartAction.ShowMessage -> {
                        // An unsupported case still selects the mark button but clears all marks,
                        // and it logs an event only when message is non-null, with the message as
                        // the event parameter.
                        DetailPortraitChartFragment.markViews(detailFragment).button.isSelected = true
                        val markContainer = DetailPortraitChartFragment.markViews(detailFragment).markContainer
                        DetailPortraitChartFragment.showUnsupported(detailFragment, markContainer, action)
                        chart.customMark.clearAll()
                        chart.refreshLayout(false)
                        action.message?.let {
                            Analytics.logEvent(
                                "\uc885\ubaa9\uc0c1\uc138_\uc2dc\uc138_\ucc28\ud2b8",
                                "\ucc28\ud2b8\uc608\uce21_\uc9c0\uc6d0\ubd88\uac00\uba54\uc138\uc9c0\ub178\ucd9c",
                                null,
                                parameter = it
                            )
                        }
                    }

                    is DetailChartAnalysisViewModel.ChartAction.SetLength -> {
                        val markContainer = DetailPortraitChartFragment.markViews(detailFragment).markContainer
                        DetailPortraitChartFragment.showFutureData(detailFragment, markContainer, action)
                        // The selected area's length is set before the future data list is
                        // applied, and the mark is deactivated only afterwards.
                        chart.customMark.selectedAreaInfo.length = action.length
                        val customMark = chart.customMark
                        // requireContext throws if the fragment is no longer attached when this
                        // action is collected.
                        val futureDataList = ChartAnalysisHelper.buildFutureDataList(detailFragment.requireContext(), action.items)
                        customMark.setFutureDataInfoList(futureDataList, true)
                        chart.customMark.deactivate()
                        chart.refreshLayout(false)
                    }
                }
            }
    }
}
