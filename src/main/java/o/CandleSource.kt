package o

import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.quotation.candle.ForexCandlesResponse
import com.torlavia.stockplus.core.model.quotation.candle.FutureCandlesResponse
import com.torlavia.stockplus.core.model.quotation.candle.StockCandlesResponse
import com.torlavia.stockplus.model.data.CrixCandle
import com.torlavia.stockplus.ui.chart.BaseChart
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * Loads a chart's candles: those of one symbol ([fetchCandles]), and the close-price lines of
 * several symbols drawn together ([fetchAccounts]).
 */
interface CandleSource {
    suspend fun fetchCandles(symbol: Symbol, interval: Int, volume: Int, size: Int, boolean: String): CandleResult

    suspend fun fetchAccounts(symbols: List<Symbol>, interval: Int, volume: Int, size: Int, boolean: String): List<SymbolCandleAccount>
}

/** A chart's candles: the values (null when the load failed), the latest candle time and the tick count. */
typealias CandleResult = ChartData

/** The asset a chart loads candles for: the code the candle calls take, and the name the chart shows. */
interface Symbol {
    fun code(): String

    fun displayName(): String
}

/** A stock; Korean stocks give epoch candle times, others local times in their market. */
data class StockSymbol(
    private val code: String,
    private val name: String,
    private val exchangeCountry: ExchangeCountry,
    val isSuspended: Boolean = false,
) : Symbol {
    override fun code(): String = code

    override fun displayName(): String = name

    fun exchangeCountry(): ExchangeCountry = exchangeCountry
}

/** A currency pair. */
data class ForexSymbol(private val code: String, private val name: String) : Symbol {
    override fun code(): String = code

    override fun displayName(): String = name
}

/** A future. */
data class FutureSymbol(private val code: String, private val name: String) : Symbol {
    override fun code(): String = code

    override fun displayName(): String = name
}

/**
 * One symbol's close-price line: its name, the prices and the candle times (index-aligned, newest
 * first) and the latest candle time; empty lists when the load failed.
 */
data class SymbolCandleAccount(
    val displayName: String,
    val prices: List<Double?>,
    val times: List<Long>,
    val lastDateTime: String,
)

/** Crypto candles as the chart takes them (see [toChartInput] and [time]). */
object CandleMapper {
    fun toResult(items: List<CrixCandle>, interval: Int): CandleResult = items.toChartInput(interval)

    fun toEpochMillis(candle: CrixCandle): Long = candle.time()
}

/** A local candle time placed in a zone ([ZonedDateTime.ofLocal]). */
object ChartTimeConversions {
    fun toInstant(dateTime: LocalDateTime, zone: ZoneId, preferredOffset: ZoneOffset?): ZonedDateTime =
        ZonedDateTime.ofLocal(dateTime, zone, preferredOffset)
}

object ChartDateTime {
    fun parse(text: CharSequence, formatter: DateTimeFormatter): LocalDateTime = LocalDateTime.parse(text, formatter)
}

object ChartTimeZone {
    fun systemDefault(): ZoneId = ZoneId.systemDefault()
}

fun ZonedDateTime.epochSeconds(): Long = toEpochSecond()

/** The chart's "yyyy-MM-dd HH:mm:ss" candle time format. */
internal fun BaseChart.Companion.dateTimeFormat(): DateTimeFormatter = BaseChart.dateTimeFormat

/*
 * The candle calls under the names the chart's candle source uses; the arguments go on in order.
 */
internal suspend fun CandleApi.stockCandles(code: String, period: Int, limit: Int, offset: Int, startDate: String): StockCandlesResponse =
    getStockCandles(code, period, limit, offset, startDate)

internal suspend fun CandleApi.forexCandles(code: String, period: Int, limit: Int, startDate: String): ForexCandlesResponse =
    getForexCandles(code, period, limit, startDate)

internal suspend fun CandleApi.crixCandles(code: String, period: Int, limit: Int, offset: Int, startDate: String): List<CrixCandle> =
    getCrixCandles(code, period, limit, offset, startDate)

internal suspend fun CandleApi.futureCandles(code: String, period: Int, limit: Int, offset: Int, startDate: String): FutureCandlesResponse =
    getFutureCandles(code, period, limit, offset, startDate)
