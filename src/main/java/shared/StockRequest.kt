package shared

import com.torlavia.simpletrade.data.SimpleForeignStockInfo

/** The stock a market-data or orderable request is about. */
data class StockRequest(
    val symbol: String,
    val market: String,
    val code: String,
    val exchange: String,
) {
    companion object {
        @JvmStatic
        fun from(info: SimpleForeignStockInfo): StockRequest =
            StockRequest(info.symbol, info.market, info.code, info.exchange)
    }
}
