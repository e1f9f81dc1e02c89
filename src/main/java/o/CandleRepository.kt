/*
 * Contract for loading candle chart data for a code, either as raw stock or futures responses or
 * as a merged ContinuousCandles model holding an interval, a time span, a price and OHLC candles.
 */
package o

import com.torlavia.stockplus.core.model.quotation.candle.FutureCandlesLinesContinuousResponse
import com.torlavia.stockplus.core.model.quotation.candle.FutureCandlesLinesResponse
import com.torlavia.stockplus.core.model.quotation.candle.StockCandlesLinesContinuousItem
import com.torlavia.stockplus.core.model.quotation.candle.StockCandlesLinesResponse
import java.text.ParseException

interface CandleRepository {
    /**
     * Callers must handle the ParseException that this method declares.
     */
    @Throws(ParseException::class)
    suspend fun getContinuousCandles(code: String): ContinuousCandles
    /**
     * The interval-based variants return raw arrays per market, while getContinuousCandles takes
     * no interval and reports the one it used in its result.
     */
    suspend fun getStockContinuousCandles(code: String, interval: Int): Array<StockCandlesLinesContinuousItem>
    suspend fun getFutureContinuousCandles(code: String, interval: Int): Array<FutureCandlesLinesContinuousResponse>
    suspend fun getStockCandles(code: String): StockCandlesLinesResponse
    suspend fun getFutureCandles(code: String): FutureCandlesLinesResponse

    class ContinuousCandles(
        val interval: Int,
        val startTime: Long,
        val endTime: Long,
        val price: Double,
        val candles: List<ContinuousCandle>
    )

    class ContinuousCandle(
        val open: Double,
        val high: Double,
        val low: Double,
        val close: Double,
        val timestamp: Long,
    ) {
        // Not provided by the source; always zero.
        val volume: Long = 0
    }
}
