/*
 * Routes each incoming real-time update to the matching view model handler according to its
 * concrete type.
 */
package com.torlavia.stockplus.ui.markettrend.global

import com.torlavia.stockplus.core.model.realtime.IndexData
import com.torlavia.stockplus.core.model.realtime.RealTimeBaseData
import com.torlavia.stockplus.core.model.realtime.ShortRecentStockData

internal class MarketTrendGlobalDataHandler(
    private val viewModel: MarketTrendGlobalFragmentViewModel
) {
    suspend operator fun invoke(data: RealTimeBaseData) {
        // Updates of any other type match no branch and are ignored.
        when (data) {
            is IndexData -> viewModel.onIndexData(data)
            is ShortRecentStockData -> viewModel.onStockData(data)
        }
    }
}
