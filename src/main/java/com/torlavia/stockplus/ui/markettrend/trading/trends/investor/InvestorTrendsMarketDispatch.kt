/*
 * Sends one market's investor-trend request through the view model's static dispatcher as a
 * suspend function of a coroutine scope, passing the model, market and current continuation in one
 * array.
 */
package com.torlavia.stockplus.ui.markettrend.trading.trends.investor

import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsInvestorMarket
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

internal class InvestorTrendsMarketDispatch(
    private val model: TradingTrendsInvestorTableViewModel,
    val market: TradingTrendsInvestorMarket
) : suspend (CoroutineScope) -> Any? {
    /**
     * This returns either the suspended marker, which leaves the continuation to be resumed later,
     * or a value that ends the call at once. The third array slot is always null.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? =
        suspendCoroutineUninterceptedOrReturn { continuation ->
            // 뷰모델의 디스패처에 모델, 시장, 현재 continuation을 넘겨 호출합니다.
            TradingTrendsInvestorTableViewModel.invokeDispatched(
                arrayOf(model, market, null, continuation),
                -1900541336,
                1900541339,
                System.currentTimeMillis().toInt()
            )
        }
}
