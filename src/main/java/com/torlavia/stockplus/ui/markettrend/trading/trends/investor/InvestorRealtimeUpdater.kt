/*
 * Routes a realtime message to the view model: investor data goes to updateInvestor and index data
 * to updateIndex. The when is a statement without an else branch, so any other subtype is ignored.
 */
package com.torlavia.stockplus.ui.markettrend.trading.trends.investor

import com.torlavia.stockplus.core.model.realtime.IndexData
import com.torlavia.stockplus.core.model.realtime.InvestorData
import com.torlavia.stockplus.core.model.realtime.RealTimeBaseData

internal fun handleRealtimeData(viewModel: TradingTrendsInvestorOverallViewModel, realtime: RealTimeBaseData) {
    when(realtime) {
        is InvestorData -> { viewModel.updateInvestor(realtime) }
        is IndexData -> { viewModel.updateIndex(realtime) }
    }
}
