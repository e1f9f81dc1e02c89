package common

import app.CrixApi
import com.torlavia.stockplus.core.model.realtime.TradeData
import com.torlavia.stockplus.model.data.CrixTradesTicks
import javax.inject.Inject
import o.QuotationApi

/** Recent trades (ticks) of a stock, of a stock on one board, and of a crypto market. */
class TradeRepository @Inject constructor(
    private val quotationApi: QuotationApi,
    private val crixApi: CrixApi,
) {
    /** The latest count trades of a stock, newest first. */
    suspend fun fetchTrades(code: String, count: Int): List<TradeData> =
        quotationApi.getTickTrades(code, count)

    /** A stock's trades on one board (regular or an alternative trading board). */
    suspend fun getTrades(symbol: String, board: String): List<TradeData> =
        quotationApi.getGboardTrades(symbol, board)

    /** A crypto market's trade ticks before the sequence cursor; a null cursor gives the latest. */
    suspend fun fetchTrades(code: String, sequence: Long?): List<CrixTradesTicks> =
        crixApi.getCrixTradesTicks(code, cursor = sequence)
}
