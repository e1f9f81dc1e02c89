package common

import com.torlavia.stockplus.core.model.asset.Asset
import kotlin.coroutines.CoroutineContext
import realtime.FenvoZa

/**
 * The detail screen's assets and chart settings: the asset comes from the master data (the asset
 * finder, on its dispatcher), a chart setting is the current ticker of a market code (the ticker repository), keyed by that code.
 */
class FenvoZaRepositoryImpl(
    private val assetFinder: AssetFinder,
    private val tickers: TickerRepository,
) : FenvoZaRepository {
    override val context: CoroutineContext
        get() = assetFinder.dispatcher

    override suspend fun findAsset(symbol: String?): Asset? =
        symbol?.let { assetFinder.findChartItem(it) }?.let { Asset.fromMaster(it) }

    override suspend fun getChartSettings(keys: String): List<FenvoZa> =
        tickers.getTickers(keys).map { FenvoZa(it.code, it.tradePrice) }
}
