package o

import com.torlavia.stockplus.core.model.base.StockResponseWrapper
import com.torlavia.stockplus.model.response.EtfStocksForIndicesResponse
import javax.inject.Inject

/** Requests the ETF stocks of the predefined indices from [url], over StockPlusApi. */
class EtfStockApi @Inject constructor(private val api: StockPlusApi) {
    suspend fun fetchEtfStocks(url: String): StockResponseWrapper<EtfStocksForIndicesResponse?> =
        api.getEtfStocksForIndices(url)
}
