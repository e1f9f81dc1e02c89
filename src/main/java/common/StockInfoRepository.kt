package common

import com.torlavia.stockplus.core.model.base.StockResponseWrapper
import o.HolderDetailResponse
import o.StockPlusApi
import javax.inject.Inject

/** A stock's shareholder data from the stock plus server. */
class StockInfoRepository @Inject constructor(
    private val api: StockPlusApi,
) {
    /** The stock's holder settings, the user's holdings of it and its valid event. */
    suspend fun fetchStockHolding(shortCode: String): StockResponseWrapper<HolderDetailResponse?> =
        api.getHolderConfigDetail(shortCode)
}
