/*
 * Turns a candle request code into a call on one of two APIs: CandleApi for typed stock, forex and
 * future responses, and CandleRangeApi for plain CrixCandle lists. Each method accepts only the
 * codes listed in its own when block. Any other code throws IllegalArgumentException with no
 * message, so callers must send only supported codes.
 */
package app

import com.torlavia.stockplus.core.model.quotation.candle.ForexCandlesResponse
import com.torlavia.stockplus.core.model.quotation.candle.FutureCandlesResponse
import com.torlavia.stockplus.core.model.quotation.candle.StockCandlesResponse
import com.torlavia.stockplus.model.data.CrixCandle
import o.CandleApi

/**
 * Routes each candle request to the API endpoint that matches its request type.
 */
class CandleRequestDispatcher(
    private val candleApi: CandleApi,
    private val candleRangeApi: CandleRangeApi
) : CandleDataService {

    override suspend fun getStockCandles(
        code: String, requestType: Int, page: Int, interval: Int, startTime: String?
    ): StockCandlesResponse {
        // Stock accepts codes 10 to 15. Only 10 and 11 pass page; for 12 to 15 the page argument
        // is ignored.
        return when (requestType) {
            10 -> candleApi.fetchStockSemidayCandles(page, code, interval, null, startTime)
            11 -> candleApi.fetchStockMonthCandles(page, code, interval, null, startTime)
            12 -> candleApi.fetchStockDayCandles(code, interval, null, startTime)
            13 -> candleApi.fetchStockWeekCandles(code, interval, null, startTime)
            14 -> candleApi.fetchStockMonthLongCandles(code, interval, null, startTime)
            15 -> candleApi.fetchStockYearCandles(code, interval, null, startTime)
            else -> throw IllegalArgumentException()
        }
    }

    override suspend fun getForexCandles(
        code: String, requestType: Int, page: Int, startTime: String?
    ): ForexCandlesResponse {
        // Forex accepts only codes 12 to 14. It passes page to every endpoint and takes no
        // interval.
        return when (requestType) {
            12 -> candleApi.fetchForexDayCandles(code, page, startTime)
            13 -> candleApi.fetchForexWeekCandles(code, page, startTime)
            14 -> candleApi.fetchForexMonthCandles(code, page, startTime)
            else -> throw IllegalArgumentException()
        }
    }

    override suspend fun getFutureCandles(
        code: String, requestType: Int, page: Int, interval: Int, startTime: String?
    ): FutureCandlesResponse {
        // Future accepts codes 11 to 14, so a stock-style code 10 or 15 throws here. Only 11
        // forwards page.
        return when (requestType) {
            11 -> candleApi.fetchFutureMonthCandles(page, code, interval, null, startTime)
            12 -> candleApi.fetchFutureDayCandles(code, interval, null, startTime)
            13 -> candleApi.fetchFutureWeekCandles(code, interval, null, startTime)
            14 -> candleApi.fetchFutureMonthLongCandles(code, interval, null, startTime)
            else -> throw IllegalArgumentException()
        }
    }

    override suspend fun getCandlesList(
        code: String, requestType: Int, count: Int, interval: Int, baseTime: String?
    ): List<CrixCandle> {
        // The code picks the unit string handed to the range API. For example, code 11 calls
        // fetchIntradayCandles("minutes", count, ...). Codes 12 to 14 call fetchPeriodCandles,
        // which takes no count, so count is used only for 10 and 11.
        return when (requestType) {
            10 -> candleRangeApi.fetchIntradayCandles("ticks", count, code, interval, baseTime)
            11 -> candleRangeApi.fetchIntradayCandles("minutes", count, code, interval, baseTime)
            12 -> candleRangeApi.fetchPeriodCandles("days", code, interval, baseTime)
            13 -> candleRangeApi.fetchPeriodCandles("weeks", code, interval, baseTime)
            14 -> candleRangeApi.fetchPeriodCandles("months", code, interval, baseTime)
            else -> throw IllegalArgumentException()
        }
    }
}
