/*
 * Serves candle data for charts. Stock and future queries go straight to CandleApi. Crix candles
 * come from CrixCandleRepository and are reshaped into a CandleRepository.CandleChart. The last
 * candle's timestamp lends its date and zone offset to the opening and closing business times,
 * giving the chart's start and end instants in milliseconds. Each candle's timestamp is parsed to
 * milliseconds, and the mapped list is reversed.
 */
package o

import fcl.garnetec.primary.CandleChart

import com.torlavia.stockplus.core.model.quotation.candle.CrixCandleLinesResponse
import com.torlavia.stockplus.core.model.quotation.candle.FutureCandlesLinesContinuousResponse
import com.torlavia.stockplus.core.model.quotation.candle.FutureCandlesLinesResponse
import com.torlavia.stockplus.core.model.quotation.candle.StockCandlesLinesContinuousItem
import com.torlavia.stockplus.core.model.quotation.candle.StockCandlesLinesResponse

import java.util.Calendar
import o.DateFormatter as DateUtil

class CandleRepositoryImpl (
    private val api: CandleApi,
    private val repository: CrixCandleRepository,
) : CandleRepository {
    /**
     * Stock and future queries return the API response unchanged, and count is passed through
     * without checks.
     */
    override suspend fun getStockCandles(
        code: String,
    ): StockCandlesLinesResponse = api.getStockCandles(code = code)

    override suspend fun getStockContinuousCandles(code: String, count: Int): Array<StockCandlesLinesContinuousItem> = api.getStockContinuousCandles(
            code = code, count = count
    )

    override suspend fun getFutureCandles(code: String): FutureCandlesLinesResponse = api.getFutureCandles(code = code)

    override suspend fun getFutureContinuousCandles(code: String, count: Int): Array<FutureCandlesLinesContinuousResponse> =
            api.getFutureContinuousCandles(code = code, count = count)

    override suspend fun getCrixCandles(code: String): CandleRepository.CandleChart {
        val response: CrixCandleLinesResponse = repository.getCrixCandles(
                code = code
        )
        // Puts the opening time between the first 11 characters of the last candle's timestamp
        // (the date plus 'T') and its last 6 characters (an offset such as +hh:mm). The result
        // fits the full pattern parsed below. It is null when there are no candles.
        val todayOpenString = response.candles.lastOrNull()?.candleDateTime?.let {
            // 캔들 일시 앞의 날짜 부분
            val todayCandleHeadString = it.take(n = 1 + 4 + 1 + 2 + 1 + 2) // "yyyy-MM-ddT"값 유지
            // 캔들 일시 끝의 시간대 오프셋("ZZZZZ") 부분
            val endTrimString = it.takeLast(n = 1 + 2 + 1 + 2)
            val opening = response.businessTime.opening
            "$todayCandleHeadString${opening}$endTrimString"
        }
        // Same splice with the closing time; both blocks must cut the same lengths so the two
        // instants share one date and offset.
        val todayCloseString = response.candles.lastOrNull()?.candleDateTime?.let {
            // 캔들 일시 앞의 날짜 부분
            val todayCandleHeadString = it.take(n = 1 + 4 + 1 + 2 + 1 + 2) // "yyyy-MM-ddT"값 유지
            // 캔들 일시 끝의 시간대 오프셋("ZZZZZ") 부분
            val endTrimString = it.takeLast(n = 1 + 2 + 1 + 2)
            val closing = response.businessTime.closing
            "$todayCandleHeadString${closing}$endTrimString"
        }

        // With no candles, the opening is parsed with the time-only pattern alone, so the value
        // carries no candle date.
        val todayOpenLong = todayOpenString?.let {
            val openDate = DateUtil.parseDate(
                    it,
                    "yyyy-MM-dd'T'HH:mm:ssZZZZZ"
            )
            // The Calendar round trip yields the same millisecond value as the parsed date.
            val calendar = Calendar.getInstance().apply { time = openDate }
            calendar.timeInMillis
        } ?: DateUtil.parseDate(
                response.businessTime.opening,
                "HH:mm:ss"
        ).time

        // currentDate holds the closing instant, not the present time, and falls back the same way
        // as the opening.
        val currentDate = todayCloseString?.let {
            val closeDate = DateUtil.parseDate(
                    it,
                    "yyyy-MM-dd'T'HH:mm:ssZZZZZ"
            )
            val calendar = Calendar.getInstance().apply { time = closeDate }
            calendar.timeInMillis
        } ?: DateUtil.parseDate(
                response.businessTime.closing,
                "HH:mm:ss"
        ).time
        val unit = response.unit
        // The chart's closePrice is the previous close, while each candle's closePrice below comes
        // from its trade price.
        val closePrice = response.prevClosingPrice
        return CandleRepository.CandleChart(
            timeUnit = unit,
            todayOpen = todayOpenLong,
            currentDate = currentDate,
            closePrice = closePrice,
            candles = response.candles.map {
                CandleRepository.Candle(
                    openPrice = it.openingPrice,
                    highPrice = it.highPrice,
                    lowPrice = it.lowPrice,
                    closePrice = it.tradePrice,
                    time = DateUtil.parseDate(
                            it.candleDateTime,
                            "yyyy-MM-dd'T'HH:mm:ssZZZZZ"
                    ).time
                )
            }.let(block = List<CandleRepository.Candle>::asReversed)
        )
    }
}
