/*
 * Routes each real-time update to the view model: index data goes to its own handler, and investor
 * data is split by the model's current period.
 */
package com.torlavia.stockplus.ui.markettrend.trading.trends.investor

import com.torlavia.stockplus.core.model.realtime.IndexData
import com.torlavia.stockplus.core.model.realtime.InvestorData
import com.torlavia.stockplus.core.model.realtime.RealTimeBaseData

/**
 * 실시간 데이터 수집
 */
internal class RealTimeDataCollector(
    private val model: TradingTrendsInvestorTableViewModel
) : suspend (RealTimeBaseData) -> Unit {
    override suspend fun invoke(data: RealTimeBaseData) {
        // Any other RealTimeBaseData subtype matches no branch and is dropped.
        when (data) {
            is IndexData -> model.handleIndexData(data)
            is InvestorData -> {
                // The period is read at each update, and only the exact string "time" selects the
                // time-based handler.
                if (model.period == "time") {
                    model.handleInvestorTimeData(data)
                } else {
                    model.handleInvestorData(data)
                }
            }
        }
    }
}
