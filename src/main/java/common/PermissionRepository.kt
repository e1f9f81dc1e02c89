package common

import com.torlavia.stockplus.core.model.base.StockResponseWrapper
import com.torlavia.stockplus.model.data.lead_investor.AIFinderType
import com.torlavia.stockplus.model.data.paidservice.PaidServicePermissionData
import o.RecentStockRepository
import o.StockPlusApi

/**
 * The paid-service permission of the fundamental screens and the recent stocks they record.
 */
class PermissionRepository @Injected constructor(
    private val api: StockPlusApi,
    private val recentStockRepository: RecentStockRepository,
) {
    /** The fundamental service's permission. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getPaidServicePermission(): StockResponseWrapper<PaidServicePermissionData> =
        api.getPaidServicePermission(serviceType()) as StockResponseWrapper<PaidServicePermissionData>

    /** Puts the stock first in the recent list. */
    fun addRecentStock(code: String, type: Int) = recentStockRepository.addRecentItem(code, type)

    /** The fundamental service's product, as the detail page's diagnosis asks its permission. */
    private fun serviceType(): String = AIFinderType.Fundamental.productName
}

/** Records the opened stock in the recent list (an empty code records nothing). */
fun PermissionRepository.recordRecentStock(code: String, type: Int) = addRecentStock(code, type)
