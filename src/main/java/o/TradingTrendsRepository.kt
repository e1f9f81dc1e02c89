/*
 * Fetches investor, program, deposit and per-stock trading-trend series from TradingTrendsService
 * and turns each response into a ChartTooltipData for charting. Each public method switches to the
 * injected dispatcher, builds the request arguments, calls one service method and passes the
 * response to a private mapper in the companion object. Any exception is logged through
 * ErrorLogger and returned as null. Each mapper creates one ValueInfo per point and stores scaled
 * figures in its customValueMap under keys from TradingTrendsChartLineInfo. It sets isNoData
 * through hasNoValues, and for program, investor and deposit charts it then places stock prices
 * onto matching points. candleType, when present, marks a later page; every method except
 * getStockCandles parses it as the last timestamp.
 */
package o

import common.ErrorLogger

import com.torlavia.stockplus.core.model.quotation.candle.StockCandlesResponse
import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsInvestorMarket
import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsLineChartDeposit
import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsLineChartInvestor
import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsLineChartProgram
import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsProgramMarket
import com.torlavia.stockplus.core.model.quotation.trading.trends.investorMarketSubtype
import com.torlavia.stockplus.core.model.quotation.trading.trends.investorMarketType
import com.torlavia.stockplus.core.model.quotation.trading.trends.programMarketType
import com.torlavia.stockplus.util.chart.TradingTrendsChartLineInfo
import fcl.garnetec.ValueInfo
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import o.TradingTrendsChartType.Stock as Candle
import o.TradingTrendsChartType.Point as Deposit
import o.TradingTrendsChartType.TradingTrendsChartTypeInvestor as Investor
import o.TradingTrendsChartType.TradingTrendsChartTypeProgram as Program

/**
 * Holds no mutable state besides the service and dispatcher it is given, and every call builds a
 * fresh ValueInfo list.
 */
class TradingTrendsChartRepository(
    private val service: TradingTrendsService,
    private val dispatcher: CoroutineDispatcher
) : TradingTrendsDataSource {

    /** The intraday investor chart of [market], as the investor overall screen asks for it. */
    suspend fun fetchChart(market: TradingTrendsInvestorMarket, isHundredMillionWon: Boolean): ChartTooltipData? =
        getInvestorTrends(market, isHundredMillionWon)

    /**
     * Intraday investor chart. It is fetched with the market's type and subtype and mapped with
     * lastIndex 11 and no queryCount, so the net-bid fields are used and lastTime stays null.
     */
    override suspend fun getInvestorTrends(
        investorMarket: TradingTrendsInvestorMarket,
        isHundredMillionWon: Boolean
    ): ChartTooltipData? = withContext(dispatcher) {
        try {
            val marketType = investorMarket.investorMarketType()
            val marketCode = investorMarket.investorMarketSubtype()
            service.fetchInvestorTrends(marketType = marketType, marketCode = marketCode)
                .mapInvestor(investorMarket, 11, null, null, isHundredMillionWon)
        } catch (e: Exception) {
            // Any failure, whether from the service call, parsing or mapping, is logged and
            // reported as null rather than thrown to the caller.
            ErrorLogger.logException(e)
            null
        }
    }

    /**
     * Paged investor history. candleType, if present, is the timestamp of the last loaded point
     * and is parsed with toLong, which throws on non-numeric text and so ends in the null result
     * below.
     */
    override suspend fun getInvestorCandleTrends(
        investorMarket: TradingTrendsInvestorMarket,
        queryCount: Int?,
        candleType: String?
    ): ChartTooltipData? = withContext(dispatcher) {
        try {
            // The request falls back to 60 rows, but queryCount itself, not count, is passed to
            // mapInvestor. A null count therefore still selects the net-bid fields, while a given
            // count selects the accumulated ones.
            val count = queryCount ?: 60
            val marketType = investorMarket.investorMarketType()
            val marketCode = investorMarket.investorMarketSubtype()
            service.fetchInvestorCandles(
                marketType = marketType,
                marketCode = marketCode,
                lastTimestamp = candleType?.toLong(),
                queryCount = count,
                true,
                false,
            ).mapInvestor(investorMarket, 12, queryCount, candleType, false)
        } catch (e: Exception) {
            ErrorLogger.logException(e)
            null
        }
    }

    /** The intraday program chart of [market], as the program overview asks for it. */
    suspend fun getChartData(market: TradingTrendsProgramMarket, isHundredMillionWon: Boolean): ChartTooltipData? =
        getProgramTrends(market, isHundredMillionWon)

    /**
     * Intraday program chart. It is mapped with lastIndex 11 and no candleType, so isNoData can
     * become true and lastTime is null.
     */
    override suspend fun getProgramTrends(
        programMarket: TradingTrendsProgramMarket,
        isHundredMillionWon: Boolean
    ): ChartTooltipData? = withContext(dispatcher) {
        try {
            val marketType = programMarket.programMarketType()
            val marketCode = programMarket.programMarketType()
            service.fetchProgramTrends(marketType = marketType, marketCode = marketCode)
                .mapProgram(programMarket, 11, null, isHundredMillionWon)
        } catch (e: Exception) {
            ErrorLogger.logException(e)
            null
        }
    }

    /**
     * Paged program lines. Each request asks for 60 rows, passes candleType as the last timestamp
     * and maps with lastIndex 12 and isHundredMillionWon false, so amounts are in millions and the
     * stock line is drawn.
     */
    override suspend fun getProgramLines(
        programMarket: TradingTrendsProgramMarket,
        candleType: String?
    ): ChartTooltipData? = withContext(dispatcher) {
        try {
            val marketType = programMarket.programMarketType()
            val marketCode = programMarket.programMarketType()
            service.fetchProgramLines(marketType = marketType, marketCode = marketCode, lastTimestamp = candleType?.toLong(), queryCount = 60)
                .mapProgram(programMarket, 12, candleType, false)
        } catch (e: Exception) {
            ErrorLogger.logException(e)
            null
        }
    }

    /**
     * Deposit series, paged the same way with 60 rows per request; mapDeposit scales every amount
     * to hundred-millions.
     */
    override suspend fun getDeposit(candleType: String?): ChartTooltipData? = withContext(dispatcher) {
        try {
            service.fetchDeposit(lastTimestamp = candleType?.toLong(), queryCount = 60)
                .mapDeposit(candleType)
        } catch (e: Exception) {
            ErrorLogger.logException(e)
            null
        }
    }

    /**
     * Per-stock investor candles. Unlike the other pages, candleType is passed on as text rather
     * than parsed, and a null queryCount requests 60 rows while still telling mapCandles to use
     * the straight-purchase fields.
     */
    override suspend fun getStockCandles(
        request: TradingTrendsRequest,
        queryCount: Int?,
        candleType: String?
    ): ChartTooltipData? = withContext(dispatcher) {
        try {
            service.fetchStockCandles(
                request.code,
                queryCount ?: 60,
                null,
                candleType,
                true,
                false,
                true,
            ).mapCandles(request, queryCount, candleType)
        } catch (e: Exception) {
            ErrorLogger.logException(e)
            null
        }
    }

    /**
     * Private mappers from service responses to ChartTooltipData, plus the empty check they all
     * share.
     */
    companion object {

        const val DEFAULT_LIMIT = 8

        // 첫 페이지 요청이고 어떤 키에도 NaN이 아닌 값이 없으면 true
        private fun List<ValueInfo>.hasNoValues(keys: List<String>, candleType: String?): Boolean =
            candleType == null && none { info ->
                keys.any { key -> info.customValueMap[key]?.isNaN() == false }
            }

        /**
         * Builds the stock candle chart with one entry per candle timestamp, filled from
         * investorSummaries and tradePrices at the same index. The list is reversed at the end, so
         * entries run opposite to the response arrays.
         */
        private fun StockCandlesResponse.mapCandles(
            request: TradingTrendsRequest,
            queryCount: Int?,
            candleType: String?
        ): ChartTooltipData {
            val params = Candle(request)
            // 1,000주 단위이면 1,000으로 나누어 변환
            val shareDivider = if (params.unitInfo.isThousandUnit) 1_000.0 else 1.0
            // Prices use the domestic price scale, because isOverseaStock is false.
            val priceDivider = Candle.priceScale(isOverseaStock = false)
            val lineInfos = TradingTrendsChartLineInfo.investorInfos()

            val values = candleTimestamps.mapIndexed { index, timestampMs ->
                val info = ValueInfo(timestampMs)
                // Every entry carries 0.0 under the ZERO line's key, so that line has a value at
                // every timestamp.
                info.customValueMap[TradingTrendsChartLineInfo.ZERO.defaultKey] = 0.0
                // getOrNull lets investorSummaries be shorter than candleTimestamps, and a missing
                // summary gives NaN for all six lines. tradePrices is indexed directly and needs
                // an entry for every timestamp, otherwise the lookup throws and the caller returns
                // null.
                val tradeInfo = investorSummaries.getOrNull(index)

                // With no queryCount the straight-purchase figures are charted; with a count the
                // accumulated net figures are. A null field becomes NaN rather than 0, so
                // hasNoValues counts it as empty.
                if (queryCount == null) {
                    info.customValueMap[lineInfos[0].volumeTypeKey] = (tradeInfo?.individualStraightPurchaseVolume?.toLong()?.div(shareDivider) ?: Double.NaN)
                    info.customValueMap[lineInfos[1].volumeTypeKey] = (tradeInfo?.foreignStraightPurchaseVolume?.toLong()?.div(shareDivider) ?: Double.NaN)
                    info.customValueMap[lineInfos[2].volumeTypeKey] = (tradeInfo?.institutionStraightPurchaseVolume?.toLong()?.div(shareDivider) ?: Double.NaN)
                    info.customValueMap[lineInfos[0].priceTypeKey] = (tradeInfo?.individualStraightPurchasePrice?.toLong()?.div(priceDivider) ?: Double.NaN)
                    info.customValueMap[lineInfos[1].priceTypeKey] = (tradeInfo?.foreignStraightPurchasePrice?.toLong()?.div(priceDivider) ?: Double.NaN)
                    info.customValueMap[lineInfos[2].priceTypeKey] = (tradeInfo?.institutionStraightPurchasePrice?.toLong()?.div(priceDivider) ?: Double.NaN)
                } else {
                    info.customValueMap[lineInfos[0].volumeTypeKey] = (tradeInfo?.individualAccNetVolume?.toLong()?.div(shareDivider) ?: Double.NaN)
                    info.customValueMap[lineInfos[1].volumeTypeKey] = (tradeInfo?.foreignAccNetVolume?.toLong()?.div(shareDivider) ?: Double.NaN)
                    info.customValueMap[lineInfos[2].volumeTypeKey] = (tradeInfo?.institutionAccNetVolume?.toLong()?.div(shareDivider) ?: Double.NaN)
                    info.customValueMap[lineInfos[0].priceTypeKey] = (tradeInfo?.individualAccNetPrice?.toLong()?.div(priceDivider) ?: Double.NaN)
                    info.customValueMap[lineInfos[1].priceTypeKey] = (tradeInfo?.foreignAccNetPrice?.toLong()?.div(priceDivider) ?: Double.NaN)
                    info.customValueMap[lineInfos[2].priceTypeKey] = (tradeInfo?.institutionAccNetPrice?.toLong()?.div(priceDivider) ?: Double.NaN)
                }
                info.customValueMap[TradingTrendsChartLineInfo.INVESTOR_STOCK.defaultKey] = tradePrices[index]
                info
            }.reversed()

            val allKeys = lineInfos.flatMap { listOf(it.volumeTypeKey, it.priceTypeKey) }
            val isNoData = values.hasNoValues(allKeys, candleType)
            // The last candle time is reported only for the request without queryCount.
            val lastTrdTm = if (queryCount != null) null else candleTimes.lastOrNull()

            // Candle charts are always built with lastIndex 12 and unit 0, and a missing basePrice
            // becomes 0.0.
            return ChartTooltipData(
                lastIndex = 12,
                unitESValue = 0,
                values = values,
                params = params,
                candleType = candleType,
                lastTime = lastTrdTm,
                realtimeRequestCode = request.code,
                basePrice = request.basePrice?.toDouble() ?: 0.0,
                isNoData = isNoData
            )
        }

        /**
         * Builds the deposit chart from depositLineChart.dots in reversed order. Each of the four
         * amounts is divided by 100,000,000, so 250,000,000,000 becomes 2500.0.
         */
        private fun TradingTrendsLineChartDeposit.mapDeposit(
            candleType: String?
        ): ChartTooltipData {
            val params = Deposit
            val lineInfos = TradingTrendsChartLineInfo.depositInfos()
            val stockInfo = TradingTrendsChartLineInfo.DEPOSIT_STOCK

            val values = depositLineChart.dots.reversed().map { item ->
                val info = ValueInfo(item.timestamp)
                info.customValueMap[lineInfos[0].defaultKey] = item.depositPrice / 100_000_000.0
                info.customValueMap[lineInfos[1].defaultKey] = item.uncollectedPrice / 100_000_000.0
                info.customValueMap[lineInfos[2].defaultKey] = item.creditTradeFinancingPrice / 100_000_000.0
                info.customValueMap[lineInfos[3].defaultKey] = item.derivativeDepositPrice / 100_000_000.0
                info
            }

            val allKeys = lineInfos.map { it.defaultKey }
            val isNoData = values.hasNoValues(allKeys, candleType)
            // The first entry's time is used as lastTime. With no dots, toString on the null time
            // gives the text "null" rather than a null reference.
            val time = values.firstOrNull()?.timeMs.toString()

            val tooltip = ChartTooltipData(
                lastIndex = 12,
                unitESValue = 0,
                values = values,
                params = params,
                candleType = candleType,
                lastTime = time,
                realtimeRequestCode = null,
                basePrice = stockLineChart.basePrice,
                isNoData = isNoData
            )

            // Each stock dot's tradePrice goes to the first entry, in values order, whose time is
            // at or after the dot's timestamp. With entry times 100, 200, 300, a dot at 150 lands
            // on 200, and a dot at 350 finds no entry and is dropped. Dots are visited in reversed
            // order, so when several land on one entry, the last one visited wins.
            stockLineChart.dots.reversed().forEach { stockItem ->
                val target = tooltip.values.firstOrNull { stockItem.timestamp <= it.timeMs }
                target?.customValueMap?.set(stockInfo.defaultKey, stockItem.tradePrice)
            }
            return tooltip
        }

        /**
         * Builds the program chart. lastIndex 11 marks the intraday request and 12 a page.
         */
        private fun TradingTrendsLineChartProgram.mapProgram(
            programMarket: TradingTrendsProgramMarket,
            lastIndex: Int,
            candleType: String?,
            isHundredMillionWon: Boolean,
        ): ChartTooltipData {
            val params = Program(programMarket)
            // Volumes are always in thousands of shares.
            val shareDivider = 1_000.0
            // Amounts are shown in hundred-millions or millions, so 3,500,000,000 becomes 35.0 or
            // 3500.0.
            val priceDivider = if (isHundredMillionWon) 100_000_000.0 else 1_000_000.0
            // The stock price line is added only when amounts are in millions.
            val chartStockInfo = if (isHundredMillionWon) null else TradingTrendsChartLineInfo.PROGRAM_STOCK
            val lineInfos = TradingTrendsChartLineInfo.programInfos()

            val values = programLineChart.dots.reversed().map { item ->
                val info = ValueInfo(item.timestamp)
                info.customValueMap[TradingTrendsChartLineInfo.ZERO.defaultKey] = 0.0
                info.customValueMap[lineInfos[0].volumeTypeKey] = item.totalTradeVolume / shareDivider
                info.customValueMap[lineInfos[1].volumeTypeKey] = item.profitTradeVolume / shareDivider
                info.customValueMap[lineInfos[2].volumeTypeKey] = item.nonProfitTradeVolume / shareDivider
                info.customValueMap[lineInfos[0].priceTypeKey] = item.totalTradePrice / priceDivider
                info.customValueMap[lineInfos[1].priceTypeKey] = item.profitTradePrice / priceDivider
                info.customValueMap[lineInfos[2].priceTypeKey] = item.nonProfitTradePrice / priceDivider
                info
            }

            val allKeys = lineInfos.flatMap { listOf(it.volumeTypeKey, it.priceTypeKey) }
            val isNoData = values.hasNoValues(allKeys, candleType)
            // Intraday charts send no lastTime, while pages send the first entry's time.
            val time = if (lastIndex == 11) null else values.firstOrNull()?.timeMs.toString()

            val tooltip = ChartTooltipData(
                lastIndex = lastIndex,
                unitESValue = programLineChart.unit,
                values = values,
                params = params,
                candleType = candleType,
                lastTime = time,
                realtimeRequestCode = realtimeRequestCode,
                basePrice = stockLineChart.basePrice,
                isNoData = isNoData
            )

            if (chartStockInfo != null) {
                // For intraday charts, the first entry starts at the base price, so the stock line
                // has a value there even when no stock dot maps to it. A dot that lands on that
                // entry overwrites it.
                if (lastIndex == 11) {
                    tooltip.values.firstOrNull()?.customValueMap?.set(chartStockInfo.defaultKey, stockLineChart.basePrice)
                }
                // Same placement as in mapDeposit: each dot goes to the first entry at or after
                // its timestamp, and later-visited dots overwrite earlier ones.
                stockLineChart.dots.reversed().forEach { item ->
                    val target = tooltip.values.firstOrNull { item.timestamp <= it.timeMs }
                    target?.customValueMap?.set(chartStockInfo.defaultKey, item.tradePrice)
                }
            }

            return tooltip
        }

        /**
         * Builds the investor chart. A null queryCount selects the per-interval net-bid fields,
         * which are divided directly. A count selects the accumulated fields, where a null value
         * becomes NaN.
         */
        private fun TradingTrendsLineChartInvestor.mapInvestor(
            investorMarket: TradingTrendsInvestorMarket,
            lastIndex: Int,
            queryCount: Int?,
            candleType: String?,
            isHundredMillionWon: Boolean
        ): ChartTooltipData {
            val params = Investor(investorMarket)
            // Volumes are divided by the market's own scale rather than a fixed 1,000.
            val shareDivider = params.market.scale
            val priceDivider = if (isHundredMillionWon) 100_000_000.0 else 1_000_000.0
            val chartStockInfo = if (isHundredMillionWon) null else TradingTrendsChartLineInfo.INVESTOR_STOCK
            val lineInfos = TradingTrendsChartLineInfo.investorInfos()

            val values = investorLineChart.dots.reversed().map { item ->
                val info = ValueInfo(item.timestamp)
                info.customValueMap[TradingTrendsChartLineInfo.ZERO.defaultKey] = 0.0

                if (queryCount == null) {
                    info.customValueMap[lineInfos[0].volumeTypeKey] = (item.individualNetBidTradeVolume / shareDivider)
                    info.customValueMap[lineInfos[1].volumeTypeKey] = (item.foreignNetBidTradeVolume / shareDivider)
                    info.customValueMap[lineInfos[2].volumeTypeKey] = (item.institutionNetBidTradeVolume / shareDivider)
                    info.customValueMap[lineInfos[0].priceTypeKey] = (item.individualNetBidTradePrice / priceDivider)
                    info.customValueMap[lineInfos[1].priceTypeKey] = (item.foreignNetBidTradePrice / priceDivider)
                    info.customValueMap[lineInfos[2].priceTypeKey] = (item.institutionNetBidTradePrice / priceDivider)
                } else {
                    info.customValueMap[lineInfos[0].volumeTypeKey] = (item.individualAccNetVolume?.div(shareDivider) ?: Double.NaN)
                    info.customValueMap[lineInfos[1].volumeTypeKey] = (item.foreignAccNetVolume?.div(shareDivider) ?: Double.NaN)
                    info.customValueMap[lineInfos[2].volumeTypeKey] = (item.institutionAccNetVolume?.div(shareDivider) ?: Double.NaN)
                    info.customValueMap[lineInfos[0].priceTypeKey] = (item.individualAccNetPrice?.div(priceDivider) ?: Double.NaN)
                    info.customValueMap[lineInfos[1].priceTypeKey] = (item.foreignAccNetPrice?.div(priceDivider) ?: Double.NaN)
                    info.customValueMap[lineInfos[2].priceTypeKey] = (item.institutionAccNetPrice?.div(priceDivider) ?: Double.NaN)
                }
                info
            }

            val allKeys = lineInfos.flatMap { listOf(it.volumeTypeKey, it.priceTypeKey) }
            val isNoData = values.hasNoValues(allKeys, candleType)
            val timezone = investorLineChart.unit
            // lastTime is sent only for a page request without queryCount, which happens when
            // getInvestorCandleTrends is called with a null count.
            val time = if (queryCount != null || lastIndex == 11) null else values.firstOrNull()?.timeMs.toString()

            val tooltip = ChartTooltipData(
                lastIndex = lastIndex,
                unitESValue = timezone,
                values = values,
                params = params,
                candleType = candleType,
                lastTime = time,
                realtimeRequestCode = realtimeRequestCode,
                basePrice = stockLineChart.basePrice,
                isNoData = isNoData
            )

            // Base-price seeding for intraday charts and stock-dot placement work as in
            // mapProgram.
            if (chartStockInfo != null) {
                    if (lastIndex == 11) {
                        tooltip.values.firstOrNull()?.customValueMap?.set(chartStockInfo.defaultKey, stockLineChart.basePrice)
                    }
                    stockLineChart.dots.reversed().forEach { item ->
                        val target = tooltip.values.firstOrNull { item.timestamp <= it.timeMs }
                        target?.customValueMap?.set(chartStockInfo.defaultKey, item.tradePrice)
                    }
                }

            return tooltip
        }
    }
}
