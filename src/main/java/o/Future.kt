/*
 * Fetches candle data from a CandleApi for stock, forex, CrixMaster and future symbols, and turns
 * it into the chart's value types. All work runs on the injected dispatcher. fetchCandles maps one
 * symbol's response into a CandleResult of ValueInfo points, in the reverse of the response order.
 * fetchAccounts builds a reversed price and time series for each symbol in a list. A failure in
 * fetchCandles is logged and gives a null-valued result; a failure in fetchAccounts gives an empty
 * account for that symbol only.
 */
package o

import common.ErrorLogger

import com.torlavia.stockplus.core.database.asset.model.CrixMaster
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.ui.chart.BaseChart
import fcl.garnetec.ValueInfo
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Implements CandleSource by branching on the runtime type of each symbol; the class keeps no
 * mutable state between calls.
 */
class Future(
    private val api: CandleApi,
    private val dispatcher: CoroutineDispatcher,
) : CandleSource {
    /**
     * Each branch reads the response's parallel arrays by the same index i and assumes they are at
     * least as long as candleTimestamps. An unsupported symbol type, a failed cast or an index out
     * of range is caught below, so the caller gets CandleResult(null, "") instead of an exception.
     */
    override suspend fun fetchCandles(
        symbol: Symbol,
        interval: Int,
        volume: Int,
        size: Int,
        boolean: String,
    ): CandleResult = withContext(dispatcher) {
        try {
            when (symbol) {
                is StockSymbol -> {
                    val resp = api.stockCandles(symbol.code(), interval, volume, size, boolean)
                    val values = ArrayList<ValueInfo>()
                    val len = resp.candleTimestamps.size
                    for (i in 0 until len) {
                        // Korean symbols take the server timestamp unchanged; other exchanges
                        // parse the candleTimes string in the system default zone. For example, a
                        // parsed instant of 1_700_000_000 epoch seconds becomes 1_700_000_000_000.
                        val ts = if (ExchangeCountry.KOREA == symbol.exchangeCountry()) {
                            (resp.candleTimestamps[i] as Number).toLong()
                        } else {
                            // Outside Korea only the local candle time is given; convert it to epoch millis.
                            ChartTimeConversions.toInstant(
                                ChartDateTime.parse(resp.candleTimes[i], BaseChart.dateTimeFormat()),
                                ChartTimeZone.systemDefault(),
                                null,
                            ).epochSeconds() * 1000L
                        }
                        val v = ValueInfo(ts).apply {
                            open = (resp.openingPrices[i] as Number).toDouble()
                            high = (resp.highPrices[i] as Number).toDouble()
                            low = (resp.lowPrices[i] as Number).toDouble()
                            close = (resp.tradePrices[i] as Number).toDouble()
                            // Inside apply, a bare `volume` would resolve to the function
                            // parameter, which shadows the receiver's property, so `this.` is
                            // needed to set the ValueInfo field.
                            this.volume = (resp.candleAccTradeVolumes[i] as Number).toDouble()
                            tradedVolume = (resp.candleAccTradePrices[i] as Number).toDouble()
                            // The extra fields below are filled only when interval is 12, the
                            // exchange is Korea and the symbol is not suspended; otherwise they
                            // keep ValueInfo's defaults.
                            if (interval == 12 && ExchangeCountry.KOREA == symbol.exchangeCountry() && !symbol.isSuspended) {
                                // The length check guards the index: if the tRadars array has a
                                // different length from the candles, the tradar fields are skipped
                                // rather than misaligned.
                                if (resp.tRadars.size == resp.candleTimestamps.size) {
                                    tradar = resp.tRadars[i].strength?.toInt() ?: 0
                                    tradarTrend = resp.tRadars[i].trend?.toInt() ?: 0
                                }
                                if (resp.investorSummaries.size == resp.candleTimestamps.size) {
                                    // A null investor value becomes Long.MIN_VALUE, while a null
                                    // tradar value above becomes 0.
                                    stockForeignTrans = resp.investorSummaries[i].foreignStraightPurchaseVolume?.toLong() ?: Long.MIN_VALUE
                                    stockForeignAccTrans = resp.investorSummaries[i].foreignStraightPurchaseAccVolume?.toLong() ?: Long.MIN_VALUE
                                    stockOrganTrans = resp.investorSummaries[i].institutionStraightPurchaseVolume?.toLong() ?: Long.MIN_VALUE
                                    stockOrganAccTrans = resp.investorSummaries[i].institutionStraightPurchaseAccVolume?.toLong() ?: Long.MIN_VALUE
                                    stockIndividualTrans = resp.investorSummaries[i].individualStraightPurchaseVolume?.toLong() ?: Long.MIN_VALUE
                                    stockIndividualAccTrans = resp.investorSummaries[i].individualStraightPurchaseAccVolume?.toLong() ?: Long.MIN_VALUE
                                }
                            }
                        }
                        // Inserting at index 0 reverses the response order: response candles A, B,
                        // C end up as C, B, A.
                        values.add(0, v)
                    }
                    // The second field is the last candleTimes entry in response order, or "" when
                    // there are no candles. A null lastTickCount becomes 0.
                    CandleResult(values, resp.candleTimes.lastOrNull() ?: "", resp.lastTickCount?.toInt() ?: 0)
                }
                is ForexSymbol -> {
                    val resp = api.forexCandles(symbol.code(), interval, size, boolean)
                    val values = ArrayList<ValueInfo>()
                    val len = resp.candleTimestamps.size
                    for (i in 0 until len) {
                        val ts = (resp.candleTimestamps[i] as Number).toLong()
                        val v = ValueInfo(ts).apply {
                            open = (resp.openingPrices[i] as Number).toDouble()
                            high = (resp.highPrices[i] as Number).toDouble()
                            low = (resp.lowPrices[i] as Number).toDouble()
                            // Forex closes come from basePrices, and volume is fixed at 0.0;
                            // tradedVolume keeps its default.
                            close = (resp.basePrices[i] as Number).toDouble()
                            this.volume = 0.0
                        }
                        values.add(0, v)
                    }
                    CandleResult(values, resp.candleTimes.lastOrNull() ?: "")
                }
                is CrixMaster -> {
                    val items = api.crixCandles(symbol.code(), interval, volume, size, boolean)
                    // The CrixMaster mapping, including its ordering and time handling, is done
                    // entirely by CandleMapper.toResult.
                    CandleMapper.toResult(items, interval)
                }
                is FutureSymbol -> {
                    val resp = api.futureCandles(symbol.code(), interval, volume, size, boolean)
                    val values = ArrayList<ValueInfo>()
                    val len = resp.candleTimestamps.size
                    for (i in 0 until len) {
                        val ts = (resp.candleTimestamps[i] as Number).toLong()
                        val v = ValueInfo(ts).apply {
                            open = (resp.openingPrices[i] as Number).toDouble()
                            high = (resp.highPrices[i] as Number).toDouble()
                            low = (resp.lowPrices[i] as Number).toDouble()
                            close = (resp.tradePrices[i] as Number).toDouble()
                            // Future volumes tolerate null entries by using 0.0, whereas a null
                            // entry in the stock branch fails the cast and sends the whole call to
                            // the catch.
                            this.volume = (resp.candleAccTradeVolumes[i] as Number?)?.toDouble() ?: 0.0
                            tradedVolume = (resp.candleAccTradePrices[i] as Number?)?.toDouble() ?: 0.0
                        }
                        values.add(0, v)
                    }
                    CandleResult(values, resp.candleTimes.lastOrNull() ?: "")
                }
                else -> throw IllegalArgumentException()
            }
        } catch (e: Exception) {
            // The exception is logged before the fallback result is built, so a failure is
            // recorded even though the caller only sees a null value list.
            ErrorLogger.log(e)
            CandleResult(null, "")
        }
    }

    /**
     * Requests a fixed 300 candles per symbol and returns one SymbolCandleAccount per input
     * symbol, in input order.
     */
    override suspend fun fetchAccounts(
        symbols: List<Symbol>,
        interval: Int,
        volume: Int,
        size: Int,
        boolean: String,
    ): List<SymbolCandleAccount> = withContext(dispatcher) {
        val out = ArrayList<SymbolCandleAccount>(symbols.size)
        for (symbol in symbols) {
            val account = try {
                when (symbol) {
                    is StockSymbol -> {
                        val resp = api.stockCandles(symbol.code(), interval, volume, 300, boolean)
                        // asReversed gives a reversed view of the response list, which matches the
                        // ordering used in fetchCandles.
                        val prices = resp.tradePrices.asReversed()
                        val times = if (ExchangeCountry.KOREA == symbol.exchangeCountry()) {
                            resp.candleTimestamps.asReversed()
                        } else {
                            // Non-Korean times are converted to epoch millis in the same way as in
                            // fetchCandles.
                            resp.candleTimes.asReversed().map { v ->
                                ChartTimeConversions.toInstant(
                                    ChartDateTime.parse(v, BaseChart.dateTimeFormat()),
                                    ChartTimeZone.systemDefault(),
                                    null,
                                ).epochSeconds() * 1000L
                            }
                        }
                        SymbolCandleAccount(symbol.displayName(), prices, times, resp.candleTimes.lastOrNull() ?: "")
                    }
                    is ForexSymbol -> {
                        // The forex endpoint takes no volume argument.
                        val resp = api.forexCandles(symbol.code(), interval, 300, boolean)
                        SymbolCandleAccount(symbol.displayName(), resp.basePrices.asReversed(), resp.candleTimestamps.asReversed(), resp.candleTimes.lastOrNull() ?: "")
                    }
                    is CrixMaster -> {
                        val items = api.crixCandles(symbol.code(), interval, volume, 300, boolean)
                        val prices = ArrayList<Double?>()
                        val times = ArrayList<Long>()
                        // Prepending each item reverses the API order, and the price and time
                        // lists stay index-aligned.
                        items.forEach { c ->
                            prices.add(0, c.tradePrice)
                            times.add(0, CandleMapper.toEpochMillis(c))
                        }
                        SymbolCandleAccount(symbol.displayName(), prices, times, items.lastOrNull()?.candleDateTime ?: "")
                    }
                    else -> throw IllegalArgumentException()
                }
            } catch (e: Exception) {
                // Unlike fetchCandles, this failure is not logged; the symbol still gets an entry
                // with its display name and empty series.
                SymbolCandleAccount(symbol.displayName(), emptyList<Double>(), emptyList<Long>(), "")
            }
            // Because each symbol appends exactly one account, the output list has the same length
            // and order as the input.
            out.add(account)
        }
        out
    }
}
