/*
 * Handles a market picked in the market-type bottom sheet by passing it to the table fragment's
 * view model and then logging a tab-click analytics event.
 */
package com.torlavia.stockplus.ui.markettrend.trading.trends.investor

import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsInvestorMarket
import o.AnalyticsTracker as EventTracker
import common.MarketLabels

/**
 * 시장 종류 선택 콜백: viewModel.selectMarket + 매매동향 탭 클릭 이벤트 로깅.
 */
class TradingTrendsInvestorMarketSelectHandler(
    private val fragment: TradingTrendsInvestorTableFragment,
) : (TradingTrendsInvestorMarket) -> Unit {

    override fun invoke(market: TradingTrendsInvestorMarket) {
        TradingTrendsInvestorTableFragment.viewModelOf(fragment).selectMarket(market)
        // Logged after the selection; the event name joins the fragment's screen name with the
        // bottom-sheet suffix, and its value is the market's display label.
        fragment.amplitudeTracker.logEvent(
            "그룹/탭_클릭",
            "매매동향",
            EventTracker.Event(TradingTrendsInvestorTableFragment.screenName(fragment) + "_시장종류바텀시트", MarketLabels.label(market)),
        )
    }
}
