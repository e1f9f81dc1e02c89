/*
 * Merges a map of real-time quotes, keyed by stock code, into a paged list of market trend rows,
 * and leaves rows with no matching quote unchanged.
 */
package com.torlavia.stockplus.view.fragment.markettrend

import androidx.paging.PagingData
import androidx.paging.map
import com.torlavia.stockplus.core.model.realtime.ShortRecentStockData

// Replaces the price fields of each listed item with the latest real-time data for its code
private fun applyShortStockData(
    pagingData: PagingData<MarketTrendDetailAdapter.Item>,
    map: Map<String, ShortRecentStockData>
): PagingData<MarketTrendDetailAdapter.Item> {
    // Only Content rows carry a code; every other row type passes through as it is.
    return pagingData.map { item ->
        when (item) {
            is MarketTrendDetailAdapter.Item.Content -> {
                // A code with no entry in the map gives null, and the row is kept as it was.
                val shortData = map[item.collectionItem.code]
                if (shortData != null) {
                    // Guards against an entry whose own code differs from the key it was stored
                    // under; such a mismatch keeps the old row.
                    if (item.collectionItem.code == shortData.code) {
                        // Builds a new item with copy instead of changing the old one. Fields not
                        // listed here keep their previous values.
                        item.copy(collectionItem = item.collectionItem.copy(
                            diff = shortData.changePrice,
                            fluctuationRate = shortData.changeRate,
                            diffType = shortData.change,
                            volume = shortData.globalAccTradeVolume,
                            tradingPrice = shortData.tradePrice,
                            highPrice = shortData.highPrice,
                            lowPrice = shortData.lowPrice,
                            startPrice = shortData.openingPrice,
                            lastClosePrice = shortData.prevClosingPrice,
                            isVi = shortData.isVi,
                            isTradingSuspended = shortData.isTradingSuspended,
                            value = shortData.globalAccTradePrice,
                        ))
                    } else {
                        item
                    }
                } else {
                    item
                }
            }
            else -> item
        }
    }
}
