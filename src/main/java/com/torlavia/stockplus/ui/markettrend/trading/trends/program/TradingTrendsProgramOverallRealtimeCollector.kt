/*
 * Receives realtime messages and passes each one to the view model's handler that matches its
 * type.
 */
package com.torlavia.stockplus.ui.markettrend.trading.trends.program

import com.torlavia.stockplus.core.model.realtime.IndexData
import com.torlavia.stockplus.core.model.realtime.ProgramData
import com.torlavia.stockplus.core.model.realtime.RealTimeBaseData

/**
 * 실시간 데이터 수집 Listener
 */
private data class TradingTrendsProgramOverallRealtimeCollector(
    private val viewModel: TradingTrendsProgramOverallViewModel
) {

    suspend operator fun invoke(data: RealTimeBaseData) {
        // Only IndexData and ProgramData reach a handler. Any other RealTimeBaseData is dropped
        // without error.
        when (data) {
            is IndexData -> viewModel.handleIndexData(data)
            is ProgramData -> viewModel.handleProgramData(data)
            else -> Unit
        }
    }
}
