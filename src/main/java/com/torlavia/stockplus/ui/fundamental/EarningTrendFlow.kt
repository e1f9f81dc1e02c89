/*
 * Turns a stream of earning trend states into a stream of their earningTrend maps, emitting one
 * map per state in order and collecting source again on every collect call.
 */
package com.torlavia.stockplus.ui.fundamental

import com.torlavia.stockplus.view.viewmodel.fundamental.detail.detail.EarningTrendChartDataSetType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EarningTrendFlow(private val source: Flow<FundamentalDetailViewModel.EarningTrendState>) :
    Flow<Map<EarningTrendChartDataSetType, List<Double>>> {
    override suspend fun collect(collector: FlowCollector<Map<EarningTrendChartDataSetType, List<Double>>>) = source.collect { collector.emit(it.earningTrend) }

}
