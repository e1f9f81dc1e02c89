/*
 * Stores each received chart-analysis state in the object currently held by the fragment's
 * viewModelState, mutating it in place.
 */
package com.torlavia.stockplus.ui.chart

import com.torlavia.stockplus.view.activity.detail.DetailViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * ViewModel 상태 수집기
 */
class ViewModelStateCollector(
    private val fragment: DetailPortraitChartFragment
) : FlowCollector<DetailViewModel.ChartAnalysisBreakawayState> {
    override suspend fun emit(value: DetailViewModel.ChartAnalysisBreakawayState) {
        // The value reference itself is not replaced, only its chartAnalysisState property.
        fragment.viewModelState.value.apply {
            chartAnalysisState = value
        }
    }
}
