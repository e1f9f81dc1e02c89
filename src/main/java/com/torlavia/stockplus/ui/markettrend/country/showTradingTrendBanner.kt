/*
 * Unless tradingTrends is already loaded, fetches the trend for the selected item's type, then
 * sends an event labeled with that item's type.
 */
package com.torlavia.stockplus.ui.markettrend.country

import realtime.EventLogger

internal suspend fun MarketTrendCountryViewModel.showTradingTrendBanner() {
    if (tradingTrends.isLoaded) return
    // currentIndex must fall within items, or this indexing throws.
    val currentType = tradingTrends.items[tradingTrends.currentIndex].value.type
    fetchTypeTrend(currentType)
    fenvoZaKey.send(
        grp = "노출",
        event = "증시동향",
        entry = EventLogger.Entry(
            scr = "국내탭_더보기_매매동향요약",
            ao1 = "카드",
            ao2 = tradingTrends.let { state ->
                state.items[state.currentIndex].value.type
            }.eventLabel
        ),
    )
}
