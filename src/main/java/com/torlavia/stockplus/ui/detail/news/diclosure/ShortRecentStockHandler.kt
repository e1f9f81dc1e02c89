/*
 * Routes real-time data to the view model only when it is short recent stock data.
 */
package com.torlavia.stockplus.ui.detail.news.diclosure

import com.torlavia.stockplus.core.model.realtime.RealTimeBaseData
import com.torlavia.stockplus.core.model.realtime.ShortRecentStockData

internal class ShortRecentStockHandler(
    private val viewModel: DetailDisclosureViewModel
) {
    suspend operator fun invoke(data: RealTimeBaseData) {
        // Other RealTimeBaseData subtypes are ignored without error.
        if (data is ShortRecentStockData) {
            viewModel.handleShortRecentStock(data)
        }
    }
}
