package com.torlavia.stockplus.view.fragment.detail.inverstor

import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsInvestorMarket
import o.ChartTooltipData
import o.MarketInfo
import o.TradingTrendsChartRepository
import o.TradingTrendsRequest

/**
 * The investor chart of a market index: with no [period] the daily net buying, with [period] days
 * the accumulated net buying over them. [screenId] names the asking screen; the request does not send it.
 */
internal suspend fun TradingTrendsChartRepository.fetch(
    market: TradingTrendsInvestorMarket,
    period: Int?,
    screenId: String?,
): ChartTooltipData? = getInvestorCandleTrends(market, period, null)

/** The investor chart of any other code (a stock), read from its candles the same way. */
internal suspend fun TradingTrendsChartRepository.fetchDefault(
    market: MarketInfo,
    period: Int?,
    screenId: String?,
): ChartTooltipData? = getStockCandles(TradingTrendsRequest(code = market.companyCode.orEmpty(), name = market.market), period, null)
