package realtime

import com.torlavia.stockplus.core.model.master.AssetType
import com.torlavia.stockplus.core.model.quotation.candle.ForexCandlesResponse
import com.torlavia.stockplus.core.model.quotation.candle.FutureCandlesResponse
import com.torlavia.stockplus.core.model.quotation.candle.StockCandlesResponse
import common.AssetMaster
import fcl.garnetec.ValueInfo
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.withContext
import o.QuotationApi

/**
 * The app's [ChartRepository] over the quotation service's candle arrays. The chart types map to
 * its endpoints: 10 ticks and 11 minutes (of [interval] units), 12 days, 13 weeks, 14 months and
 * 15 years; stocks and indices use the stock arrays, futures the future arrays (no years), forex
 * the forex arrays (days, weeks and months only). A type an asset has no endpoint for gives an
 * empty page. A page's key is its oldest candle's date and time, sent as `to` for the page before.
 */
class ChartRepositoryImpl(
    private val quotationApi: QuotationApi,
    private val dispatcher: CoroutineDispatcher,
) : ChartRepository {

    private val updates = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    override fun updates(): Flow<Unit> = updates.asSharedFlow()

    override suspend fun fetchChartData(
        asset: AssetMaster,
        type: Int,
        interval: Int,
        chartLastKey: String?,
    ): ChartDataResult = withContext(dispatcher) {
        fetchPage(asset, type, interval, PAGE_SIZE, chartLastKey).also { updates.tryEmit(Unit) }
    }

    override suspend fun fetchCompareChartData(
        assets: List<AssetMaster>,
        type: Int,
        interval: Int,
        count: Int,
        chartLastKey: String?,
    ): List<ChartDataResult> = withContext(dispatcher) {
        coroutineScope {
            assets.map { asset -> async { fetchPage(asset, type, interval, count, chartLastKey) } }.awaitAll()
        }
    }

    override suspend fun getChartData(master: AssetMaster, type: Int, interval: Int, count: Int): ChartCandles =
        withContext(dispatcher) { ChartCandles(fetchPage(master, type, interval, count, null).chartData) }

    private suspend fun fetchPage(
        asset: AssetMaster,
        type: Int,
        interval: Int,
        count: Int,
        lastKey: String?,
    ): ChartDataResult {
        val code = asset.code
        val to = lastKey.orEmpty()
        val page = when (asset.assetType) {
            AssetType.Forex -> forexPage(code, type, count, to)
            AssetType.Future -> futurePage(code, type, interval, count, to)
            AssetType.Stock, AssetType.Unknown -> stockPage(code, type, interval, count, to)
            else -> null
        } ?: return ChartDataResult(code, emptyList(), null)
        return ChartDataResult(code, page.first, page.second)
    }

    private suspend fun stockPage(code: String, type: Int, interval: Int, count: Int, to: String) =
        when (type) {
            10 -> quotationApi.getStockCandlesTicks(interval, code, count, "", to)
            11 -> quotationApi.getStockCandlesMinutes(interval, code, count, "", to)
            12 -> quotationApi.getStockCandlesDays(code, count, "", to)
            13 -> quotationApi.getStockCandlesWeeks(code, count, "", to)
            14 -> quotationApi.getStockCandlesMonths(code, count, "", to)
            15 -> quotationApi.getStockCandlesYears(code, count, "", to)
            else -> null
        }?.let { toValues(it) }

    private suspend fun futurePage(code: String, type: Int, interval: Int, count: Int, to: String) =
        when (type) {
            10 -> quotationApi.getFutureTicks(code, count, "", to)
            11 -> quotationApi.getFutureCandlesMinutes(interval, code, count, "", to)
            12 -> quotationApi.getFutureCandlesDays(code, count, "", to)
            13 -> quotationApi.getFutureCandlesWeeks(code, count, "", to)
            14 -> quotationApi.getFutureCandlesMonths(code, count, "", to)
            else -> null
        }?.let { toValues(it) }

    private suspend fun forexPage(code: String, type: Int, count: Int, to: String) =
        when (type) {
            12 -> quotationApi.getForexCandlesDays(code, count, to)
            13 -> quotationApi.getForexCandlesWeeks(code, count, to)
            14 -> quotationApi.getForexCandlesMonths(code, count, to)
            else -> null
        }?.let { toValues(it) }

    /** The service lists the newest candle first; the chart takes them oldest first. */
    private fun toValues(r: StockCandlesResponse): Pair<List<ValueInfo>, String?> {
        val n = minOf(r.candleTimestamps.size, r.openingPrices.size, r.highPrices.size, r.lowPrices.size,
            r.tradePrices.size)
        val values = (n - 1 downTo 0).map { i ->
            ValueInfo(r.candleTimestamps[i]).apply {
                open = r.openingPrices[i]
                high = r.highPrices[i]
                low = r.lowPrices[i]
                close = r.tradePrices[i]
                volume = r.candleAccTradeVolumes.getOrNull(i) ?: 0.0
                tradedVolume = r.candleAccTradePrices.getOrNull(i) ?: 0.0
                dateString = r.dates.getOrNull(i).orEmpty()
            }
        }
        return values to keyOf(r.dates, r.candleTimes, n)
    }

    private fun toValues(r: FutureCandlesResponse): Pair<List<ValueInfo>, String?> {
        val n = minOf(r.candleTimestamps.size, r.openingPrices.size, r.highPrices.size, r.lowPrices.size,
            r.tradePrices.size)
        val values = (n - 1 downTo 0).map { i ->
            ValueInfo(r.candleTimestamps[i]).apply {
                open = r.openingPrices[i]
                high = r.highPrices[i]
                low = r.lowPrices[i]
                close = r.tradePrices[i]
                volume = r.candleAccTradeVolumes.getOrNull(i) ?: 0.0
                tradedVolume = r.candleAccTradePrices.getOrNull(i) ?: 0.0
                dateString = r.baseDates.getOrNull(i).orEmpty()
            }
        }
        return values to keyOf(r.baseDates, r.candleTimes, n)
    }

    private fun toValues(r: ForexCandlesResponse): Pair<List<ValueInfo>, String?> {
        val n = minOf(r.candleTimestamps.size, r.openingPrices.size, r.highPrices.size, r.lowPrices.size,
            r.basePrices.size)
        val values = (n - 1 downTo 0).map { i ->
            ValueInfo(r.candleTimestamps[i]).apply {
                open = r.openingPrices[i]
                high = r.highPrices[i]
                low = r.lowPrices[i]
                close = r.basePrices[i]
                dateString = r.dates.getOrNull(i).orEmpty()
            }
        }
        return values to keyOf(r.dates, r.candleTimes, n)
    }

    /** The oldest candle's date and time (null for an empty page: the start of the data). */
    private fun keyOf(dates: List<String>, times: List<String>, n: Int): String? =
        if (n == 0) null else dates.getOrNull(n - 1).orEmpty() + times.getOrNull(n - 1).orEmpty()

    private companion object {
        const val PAGE_SIZE = 300
    }
}
