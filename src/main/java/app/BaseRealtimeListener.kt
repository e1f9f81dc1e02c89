/*
 * Supplies an empty handler for every RealtimeListener callback, so a subclass implements only the
 * feeds it uses. Each handler body is empty, so an update that reaches an un-overridden handler is
 * dropped with no side effect. Some handlers are open and some are final, which sets which feeds a
 * subclass can react to.
 */
package app
import o.RealtimeListener

import com.torlavia.stockplus.core.model.realtime.ForexData
import com.torlavia.stockplus.core.model.realtime.FutureData
import com.torlavia.stockplus.core.model.realtime.IndexData
import com.torlavia.stockplus.core.model.realtime.InvestorData
import com.torlavia.stockplus.core.model.realtime.ProgramData
import com.torlavia.stockplus.core.model.realtime.QuoteSizeData
import com.torlavia.stockplus.core.model.realtime.RecentStockData
import com.torlavia.stockplus.core.model.realtime.ShortForexData
import com.torlavia.stockplus.core.model.realtime.ShortIndexData
import com.torlavia.stockplus.core.model.realtime.ShortRecentStockData
import com.torlavia.stockplus.core.model.realtime.TradeData
import com.torlavia.stockplus.core.model.realtime.TraderData
import com.torlavia.stockplus.core.model.realtime.ViData

// Ignores every realtime update; subclasses override the ones they need.
abstract class BaseRealtimeListener : RealtimeListener {

    /**
     * Open handlers like this one can be overridden; without an override the investor update is
     * discarded.
     */
    override fun onInvestorData(data: InvestorData) {

    }

    override fun onProgramData(data: ProgramData) {

    }

    /**
     * Final, like the trader, trade and quote-size handlers, so no subclass can override these
     * four, and every subclass ignores VI, trader, trade and quote-size updates.
     */
    final override fun onViData(data: ViData) {

    }

    final override fun onTraderData(data: TraderData) {

    }

    final override fun onTradeData(data: TradeData) {

    }

    override fun onShortRecentStockData(data: ShortRecentStockData) {
        // Nothing here
    }

    override fun onShortIndexData(data: ShortIndexData) {

    }

    override fun onShortForexData(data: ShortForexData) {

    }

    override fun onRecentStockData(data: RecentStockData) {

    }

    final override fun onQuoteSizeData(data: QuoteSizeData) {

    }

    override fun onIndexData(data: IndexData) {

    }

    override fun onFutureData(data: FutureData) {

    }

    override fun onForexData(data: ForexData) {

    }
}
