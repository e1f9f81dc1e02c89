package com.torlavia.stockplus.view.fragment.markettrend

import com.torlavia.stockplus.core.model.realtime.ShortRecentStockData

/**
 * The row with the latest realtime quote of its code, when [stockData] holds one: the same price
 * fields the paging source fills from the quote snapshot. The finish marker and rows without a
 * quote are returned as they are.
 */
fun MarketTrendDetailAdapter.Item.updateWith(stockData: Map<String, ShortRecentStockData>): MarketTrendDetailAdapter.Item {
    val row = this as? MarketTrendDetailAdapter.Item.CollectionRow ?: return this
    val shortData = stockData[row.item.code] ?: return this
    return row.copy(
        item = row.item.copy(
            tradePrice = shortData.tradePrice,
            globalAccTradeVolume = shortData.globalAccTradeVolume,
            change = shortData.change,
            changePrice = shortData.changePrice,
            changeRate = shortData.changeRate,
            openingPrice = shortData.openingPrice,
            highPrice = shortData.highPrice,
            lowPrice = shortData.lowPrice,
            prevClosingPrice = shortData.prevClosingPrice,
            isVi = shortData.isVi,
            isTradingSuspended = shortData.isTradingSuspended,
            globalAccTradePrice = shortData.globalAccTradePrice,
        )
    )
}
