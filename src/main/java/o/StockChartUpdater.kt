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

/** Draws the stock tab's realtime trades onto its chart's shown series. */
object StockChartUpdater {

    fun isTradingSuspended(master: AssetMaster): Boolean = ChartDataMapper.isTradingSuspended(master)

    fun updateStock(manager: ChartCandleDataManager, period: SearchResultStockChartPeriod, data: RecentStockData) {
        manager.select(period.type, period.interval)
        manager.applyRealtimeInfo(ValueRealtimeInfo(data.tradePrice, data.timestamp))
    }

    fun updateIndex(manager: ChartCandleDataManager, period: SearchResultStockChartPeriod, data: IndexData) {
        manager.select(period.type, period.interval)
        manager.applyRealtimeInfo(ValueRealtimeInfo(data.tradePrice, data.timestamp))
    }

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
    fun updateForex(manager: ChartCandleDataManager, data: ForexData) {
        manager.applyRealtimeInfo(ValueRealtimeInfo(data.tradePrice, data.timestamp))
    }
}
