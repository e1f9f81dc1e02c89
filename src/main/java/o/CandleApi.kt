/*
 * Declares suspending fetches of candle series for futures, stocks, forex and crix instruments by
 * code, period, row limit and start date; three return their own response types, crix a plain
 * list.
 */
package o

import com.torlavia.stockplus.core.model.quotation.candle.ForexCandlesResponse
import com.torlavia.stockplus.core.model.quotation.candle.FutureCandlesResponse
import com.torlavia.stockplus.core.model.quotation.candle.StockCandlesResponse
import com.torlavia.stockplus.model.data.CrixCandle

interface CandleApi {

    suspend fun getFutureCandles(
        code: String,
        period: Int,
        limit: Int,
        offset: Int,
        startDate: String
    ): FutureCandlesResponse


    suspend fun getStockCandles(
        code: String,
        period: Int,
        limit: Int,
        offset: Int,
        startDate: String
    ): StockCandlesResponse

    /**
     * Unlike the other three calls, this one takes no offset argument.
     */
    suspend fun getForexCandles(
        code: String,
        period: Int,
        limit: Int,
        startDate: String
    ): ForexCandlesResponse

    suspend fun getCrixCandles(
        code: String,
        period: Int,
        limit: Int,
        offset: Int,
        startDate: String
    ): List<CrixCandle>

    companion object {
    }
}
