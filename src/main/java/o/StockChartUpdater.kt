package o

import app.FutureMaster
import com.torlavia.stockplus.core.model.realtime.ForexData
import com.torlavia.stockplus.core.model.realtime.FutureData
import com.torlavia.stockplus.core.model.realtime.IndexData
import com.torlavia.stockplus.core.model.realtime.RecentStockData
import com.torlavia.stockplus.ui.integrated.result.stock.SearchResultStockChartPeriod
import common.AssetMaster
import fcl.garnetec.ChartCandleDataManager
import fcl.garnetec.ValueRealtimeInfo
import shared.ChartDataMapper
import common.applyForex
import common.applyIndexData
import common.applyRecentStock

/**
 * Draws the search tabs' realtime trades onto their chart (the chart functions of
 * common/ChartDataUtils; a future's trade goes onto the shown series).
 */
object StockChartUpdater {

    fun isTradingSuspended(master: AssetMaster): Boolean = ChartDataMapper.isTradingSuspended(master)

    /** A stock trade: a new day rebuilds the one-day chart, otherwise the trade goes on the candle. */
    fun updateStock(manager: ChartCandleDataManager, period: SearchResultStockChartPeriod, data: RecentStockData) =
        applyRecentStock(manager, period, data)

    fun updateIndex(manager: ChartCandleDataManager, period: SearchResultStockChartPeriod, data: IndexData) =
        applyIndexData(manager, period, data)

    /** A future's trade onto the shown series of the future's chart. */
    fun updateFuture(
        manager: ChartCandleDataManager,
        period: SearchResultStockChartPeriod,
        data: FutureData,
        master: FutureMaster,
    ) {
        manager.select(period.type, period.interval)
        manager.applyRealtimeInfo(ValueRealtimeInfo(data.tradePrice, data.timestamp))
    }

    /** Forex trades go onto whichever series is shown. */
    fun updateForex(manager: ChartCandleDataManager, data: ForexData) = applyForex(manager, data)
}
