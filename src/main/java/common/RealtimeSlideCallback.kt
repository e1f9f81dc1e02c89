package common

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

/**
 * The session listener form of the realtime callbacks ([RealTimeSubscriber.addSessionListener]):
 * one method per message type; the short recent stock tick is the "session" update.
 */
interface RealtimeSlideCallback {
    fun onSessionReceived(data: ShortRecentStockData)
    fun onInvestorReceived(data: InvestorData)
    fun onProgramReceived(data: ProgramData)
    fun onViReceived(data: ViData)
    fun onTraderReceived(data: TraderData)
    fun onTradeReceived(data: TradeData)
    fun onShortIndexReceived(data: ShortIndexData)
    fun onShortForexReceived(data: ShortForexData)
    fun onRecentStockReceived(data: RecentStockData)
    fun onQuoteSizeReceived(data: QuoteSizeData)
    fun onIndexReceived(data: IndexData)
    fun onFutureReceived(data: FutureData)
    fun onForexReceived(data: ForexData)

    /** The same callbacks as a [RealTimeListener], for [RealTimeSubscriber.start]. */
    fun asRealTimeListener(): RealTimeListener {
        val callback = this
        return object : RealTimeListener {
            override fun onShortRecentStockData(data: ShortRecentStockData) = callback.onSessionReceived(data)
            override fun onInvestorData(data: InvestorData) = callback.onInvestorReceived(data)
            override fun onProgramData(data: ProgramData) = callback.onProgramReceived(data)
            override fun onViData(data: ViData) = callback.onViReceived(data)
            override fun onTraderData(data: TraderData) = callback.onTraderReceived(data)
            override fun onTradeData(data: TradeData) = callback.onTradeReceived(data)
            override fun onShortIndexData(data: ShortIndexData) = callback.onShortIndexReceived(data)
            override fun onShortForexData(data: ShortForexData) = callback.onShortForexReceived(data)
            override fun onRecentStockData(data: RecentStockData) = callback.onRecentStockReceived(data)
            override fun onQuoteSizeData(data: QuoteSizeData) = callback.onQuoteSizeReceived(data)
            override fun onIndexData(data: IndexData) = callback.onIndexReceived(data)
            override fun onFutureData(data: FutureData) = callback.onFutureReceived(data)
            override fun onForexData(data: ForexData) = callback.onForexReceived(data)
        }
    }
}
