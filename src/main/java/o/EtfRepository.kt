package o

import com.torlavia.stockplus.model.data.SamsungEtfStockResponse
import javax.inject.Inject

/** The ETFs that hold a stock, from StockPlusApi. */
class EtfRepository @Inject constructor(private val api: StockPlusApi) {

    /** The ETFs holding the stock of [shortCode]; null when the request fails. */
    suspend fun getEtfStocks(shortCode: String): SamsungEtfStockResponse.Data? =
        runCatching { api.getEtfStocks(shortCode) }.getOrNull()?.data
}
