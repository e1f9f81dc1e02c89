package o

import com.torlavia.stockplus.core.model.realtime.RecentStockData
import common.AssetMaster

/** Whether a search row shows the market-session badge: for a trade made outside the regular board. */
object MarketBadgeResolver {

    fun resolve(master: AssetMaster, data: RecentStockData): Boolean =
        TradingSessionLabels.boardLabel(data.gBoard) != null
}
