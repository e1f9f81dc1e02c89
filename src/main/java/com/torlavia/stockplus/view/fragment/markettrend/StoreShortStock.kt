/*
 * Adds one real-time quote to the view model's code-keyed quote map. A quote for a code already in
 * the map replaces the earlier entry.
 */
package com.torlavia.stockplus.view.fragment.markettrend

import com.torlavia.stockplus.core.model.realtime.RealTimeBaseData
import com.torlavia.stockplus.core.model.realtime.ShortRecentStockData

private suspend fun MarketTrendDetailFragmentViewModel.storeShortStock(data: RealTimeBaseData){
    val stateFlow = shortStockDataMap
    val map = shortStockDataMap
        .value
        .plus(mapOf(data.code to data as ShortRecentStockData))
    stateFlow.emit(value = map)
}
