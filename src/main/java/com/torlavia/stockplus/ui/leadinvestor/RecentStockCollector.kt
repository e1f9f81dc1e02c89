package com.torlavia.stockplus.ui.leadinvestor

import com.torlavia.stockplus.core.model.realtime.RealTimeBaseData
import com.torlavia.stockplus.core.model.realtime.RecentStockData

/**
 * Forwards real-time data to the view model; a null or non-recent-stock payload is a no-op.
 */
class RecentStockCollector(private val model: LeadInvestorDetailViewModel) {
    // Only recent stock updates are forwarded; other real-time data is ignored.
    suspend operator fun invoke(data: RealTimeBaseData?) {
        if (data is RecentStockData) {
            this.model.updateRecentStock(data)
        }
    }
}
