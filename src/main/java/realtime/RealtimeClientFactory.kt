package realtime

import com.torlavia.stockplus.manager.StockMarketDataManager
import o.Allocation

/**
 * The app's realtime client as the service locator builds it over its preferences (o.Allocation):
 * the socket is the market data connection (StockMarketDataManager), reconnected through its
 * filtered reconnect path, and the poller has that connection send the current subscriptions
 * again, so the server answers with fresh data.
 */
fun RealtimeClient(preferences: Allocation): RealtimeClient = RealtimeClient(
    socket = object : RealtimeClient.Socket {
        override fun reconnect() = StockMarketDataManager.getInstance().reconnect(false)
    },
    poller = object : RealtimeClient.Poller {
        override fun refresh() = StockMarketDataManager.getInstance().requestCommand()
    },
)
