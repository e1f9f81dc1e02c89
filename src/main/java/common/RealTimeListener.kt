package common

import com.torlavia.stockplus.core.model.realtime.ForexData
import com.torlavia.stockplus.core.model.realtime.FutureData
import com.torlavia.stockplus.core.model.realtime.IndexData
import com.torlavia.stockplus.core.model.realtime.InvestorData
import com.torlavia.stockplus.core.model.realtime.ProgramData
import com.torlavia.stockplus.core.model.realtime.QuoteSizeData
import com.torlavia.stockplus.core.model.realtime.RealTimeBaseData
import com.torlavia.stockplus.core.model.realtime.RecentStockData
import com.torlavia.stockplus.core.model.realtime.ShortForexData
import com.torlavia.stockplus.core.model.realtime.ShortIndexData
import com.torlavia.stockplus.core.model.realtime.ShortRecentStockData
import com.torlavia.stockplus.core.model.realtime.TradeData
import com.torlavia.stockplus.core.model.realtime.TraderData
import com.torlavia.stockplus.core.model.realtime.ViData

/**
 * Gets realtime market data, one method per message type. The market data manager calls the
 * on<Type> form; by default it hands the data on to on<Type>Data, which screens override.
 */
interface RealTimeListener {
    fun onTrade(data: TradeData) = onTradeData(data)
    fun onIndex(data: IndexData) = onIndexData(data)
    fun onQuoteSize(data: QuoteSizeData) = onQuoteSizeData(data)
    fun onRecentStock(data: RecentStockData) = onRecentStockData(data)
    fun onVi(data: ViData) = onViData(data)
    fun onTrader(data: TraderData) = onTraderData(data)
    fun onForex(data: ForexData) = onForexData(data)
    fun onShortRecentStock(data: ShortRecentStockData) = onShortRecentStockData(data)
    fun onShortIndex(data: ShortIndexData) = onShortIndexData(data)
    fun onShortForex(data: ShortForexData) = onShortForexData(data)
    fun onFuture(data: FutureData) = onFutureData(data)
    fun onInvestor(data: InvestorData) = onInvestorData(data)
    fun onProgram(data: ProgramData) = onProgramData(data)

    fun onTradeData(data: TradeData) {}
    fun onIndexData(data: IndexData) {}
    fun onQuoteSizeData(data: QuoteSizeData) {}
    fun onRecentStockData(data: RecentStockData) {}
    fun onViData(data: ViData) {}
    fun onTraderData(data: TraderData) {}
    fun onForexData(data: ForexData) {}
    fun onShortRecentStockData(data: ShortRecentStockData) {}
    fun onShortIndexData(data: ShortIndexData) {}
    fun onShortForexData(data: ShortForexData) {}
    fun onFutureData(data: FutureData) {}
    fun onInvestorData(data: InvestorData) {}
    fun onProgramData(data: ProgramData) {}
}
typealias RealtimeDataCallback = RealTimeListener

/** Calls the on<Type> method that matches [data]'s type; other types are dropped. */
fun RealTimeListener.dispatch(data: RealTimeBaseData) {
    when (data) {
        is TradeData -> onTrade(data)
        is IndexData -> onIndex(data)
        is QuoteSizeData -> onQuoteSize(data)
        is RecentStockData -> onRecentStock(data)
        is ViData -> onVi(data)
        is TraderData -> onTrader(data)
        is ForexData -> onForex(data)
        is ShortRecentStockData -> onShortRecentStock(data)
        is ShortIndexData -> onShortIndex(data)
        is ShortForexData -> onShortForex(data)
        is FutureData -> onFuture(data)
        is InvestorData -> onInvestor(data)
        is ProgramData -> onProgram(data)
    }
}
