package shared

import com.torlavia.stockplus.core.model.base.StockResponseWrapper
import com.torlavia.stockplus.core.model.unlist.UnlistedStocksChartResponse
import com.torlavia.stockplus.core.model.unlist.UnlistedStocksDetailResponse
import com.torlavia.stockplus.core.model.unlist.UnlistedStocksResponse
import javax.inject.Inject
import o.StockPlusApi

/** Unlisted stocks' quotes, details and charts from the stock API's ustocks endpoints. */
class UnlistedStocksRepository @Inject constructor(private val api: StockPlusApi) {

    /** The quotes of the given unlisted codes, joined by commas. */
    suspend fun getUnlistedStocks(codes: String): StockResponseWrapper<UnlistedStocksResponse?> =
        api.getUStocks(codes)

    suspend fun getUnlistedStockDetail(code: String): StockResponseWrapper<UnlistedStocksDetailResponse?> =
        api.getUStockDetail(code)

    suspend fun getUnlistedStockChart(code: String): StockResponseWrapper<UnlistedStocksChartResponse?> =
        api.getUnlistedStocksChart(code)
}
