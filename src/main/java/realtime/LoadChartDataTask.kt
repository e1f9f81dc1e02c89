/*
 * Picks the candle source by the item's runtime type and builds chart data through the loader.
 * Stock and future items with a cache key merge freshly fetched candles with cached ones. Crypto
 * items use a separate candle API and parser, plus a timestamp from the first matching setting
 * row. Any exception while loading is logged and gives null. The loader is notified and a snapshot
 * is built from the last chart point only after a successful load.
 */
package realtime

import com.torlavia.stockplus.core.database.asset.model.CrixMaster
import com.torlavia.stockplus.core.model.quotation.candle.FutureCandlesLinesContinuousResponse
import com.torlavia.stockplus.core.model.quotation.candle.StockCandlesLinesContinuousItem
import kotlinx.coroutines.CoroutineScope
import common.ErrorLogger
import common.StockItem

/**
 * Loads the candles of a stock, future or crypto item and turns them into a chart snapshot.
 *
 * Returns null for a null or unsupported item, or when loading the candles fails.
 */
private class LoadChartDataTask(
	private val item: ChartItem?,
	private val loader: ChartDataLoader,
	private val skipCache: Boolean,
) {

	suspend operator fun invoke(scope: CoroutineScope): ChartSnapshot? {
		val item = item ?: return null
		val chartData: ChartDataLoader.ChartData
		try {
			chartData = when (item) {
				is StockItem -> {
					val cacheKey = loader.cacheKeyOf(item)
					if (cacheKey == null) {
						// Without a cache key nothing is read or written in the cache; the larger
						// fetch argument is always used.
						loader.buildStockChart(item, loader.candleApi.fetchStockCandles(item.code, 3))
					} else {
						// With cached candles only the latest candle has to be fetched again
						val cached = if (skipCache) null else loader.candleCache.loadStockCandles(cacheKey)
						// skipCache only skips the read, so a forced reload still rewrites the
						// cache below.
						val fetched = loader.candleApi.fetchStockCandles(item.code, if (cached != null) 1 else 3)
						val candles = ArrayList<StockCandlesLinesContinuousItem>()
						candles.addAll(fetched)
						if (cached != null) {
							candles.addAll(cached)
						} else if (fetched.size > 1) {
							// Fetched candles come first, cached ones after. With no cached list,
							// all but the first fetched entry are saved, so the first entry is
							// refetched next time. Example: fetched [a, b, c] saves [b, c]; the
							// next call fetches [a'] and builds from [a', b, c].
							loader.candleCache.saveStockCandles(cacheKey, fetched.toList().subList(1, fetched.size))
						}
						loader.buildStockChart(item, candles.toTypedArray())
					}
				}
				is FutureItem -> {
					val cacheKey = loader.cacheKeyOf(item)
					if (cacheKey == null) {
						loader.buildFutureChart(item, loader.candleApi.fetchFutureCandles(item.code, 3))
					} else {
						// With cached candles only the latest candle has to be fetched again
						val cached = if (skipCache) null else loader.candleCache.loadFutureCandles(cacheKey)
						// Same fetch, merge and save order as the stock branch.
						val fetched = loader.candleApi.fetchFutureCandles(item.code, if (cached != null) 1 else 3)
						val candles = ArrayList<FutureCandlesLinesContinuousResponse>()
						candles.addAll(fetched)
						if (cached != null) {
							candles.addAll(cached)
						} else if (fetched.size > 1) {
							loader.candleCache.saveFutureCandles(cacheKey, fetched.toList().subList(1, fetched.size))
						}
						loader.buildFutureChart(item, candles.toTypedArray())
					}
				}
				is CrixMaster -> {
					val response = loader.cryptoCandleApi.fetchCandles(
						item.code,
						11,
						ChartDataLoader.intervalOf(item),
						ChartDataLoader.countOf(item),
						null,
					)
					// A null candle list becomes empty, so the chart is built from no candles
					// instead of failing.
					val candles = CryptoCandleParser.parse(response, 11).candles ?: emptyList()
					// Only the first matching row counts; with no row the timestamp passed is
					// null.
					val setting = loader.fenvoZaDao.findByCode(item.code).firstOrNull()
					loader.buildCryptoChart(item, candles, setting?.timestamp)
				}
				else -> return null
			}
		} catch (e: Exception) {
			ErrorLogger.log(e)
			return null
		}

		loader.onChartLoaded(item, chartData)

		val points = ChartDataLoader.toPoints(chartData, ChartDataLoader.countOf(item))
		// With no points, the value falls back to NaN, and the timestamp and index fall back to
		// -1.
		val lastValue = chartData.points.lastOrNull()?.value ?: Double.NaN
		val scale = chartData.scale
		val lastTimestamp = chartData.points.lastOrNull()?.timestamp ?: -1L
		val lastIndex = chartData.points.lastOrNull()?.index ?: -1L
		return ChartSnapshot(points, lastValue, scale, lastTimestamp, lastIndex, item)
	}
}
