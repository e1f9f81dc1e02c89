/*
 * Runs a dispatched investor-trend request for one market as a suspend function of a coroutine
 * scope. The model, the market and the caller's continuation go to the view model's static
 * dispatcher.
 */
package com.torlavia.stockplus.ui.markettrend.trading.trends.investor

import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsInvestorMarket
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

internal class InvestorTrendsCompatDispatch(
    private val model: TradingTrendsInvestorTableViewModel,
    val market: TradingTrendsInvestorMarket
) : suspend (CoroutineScope) -> Any? {
    /**
     * Whatever invokeDispatched returns is the result. The suspended marker leaves the
     * continuation to be resumed later, and any other value completes the call at once.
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
