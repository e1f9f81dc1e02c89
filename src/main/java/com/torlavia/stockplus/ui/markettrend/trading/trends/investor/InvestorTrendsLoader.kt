/*
 * Adapts the view model's investor-trend load for one market to a suspend function of a coroutine
 * scope.
 */
package com.torlavia.stockplus.ui.markettrend.trading.trends.investor

import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsInvestorMarket
import kotlinx.coroutines.CoroutineScope

/**
 * 투자자별 거래동향 데이터를 불러옵니다.
 *
 * @param market 시장 구분
 */
internal class InvestorTrendsLoader(
    private val model: TradingTrendsInvestorTableViewModel,
    val market: TradingTrendsInvestorMarket
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // The second argument is always null, and the load's result is returned unchanged as Any?.
        return model.loadInvestorTrends(market, null)
    }
}
