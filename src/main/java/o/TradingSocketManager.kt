package o

import com.torlavia.stockplus.core.network.realtime.RealtimeDataParser
import realtime.FrontModelParser

/**
 * The trading module's realtime socket: whether its connection is ready, and the parser its frames
 * go through ([MessageHandler] posts each parsed frame). The handlers built on one manager reach its
 * state through the companion's accessors.
 */
class TradingSocketManager(
    private val messageParser: RealtimeDataParser = FrontModelParser(),
) {
    enum class ConnectionState { NotInitialized, Ready }

    var connectionState: ConnectionState = ConnectionState.NotInitialized
        private set

    companion object {
        @JvmStatic
        fun getMessageParser(manager: TradingSocketManager): RealtimeDataParser = manager.messageParser

        @JvmStatic
        fun setConnectionState(manager: TradingSocketManager, state: ConnectionState) {
            manager.connectionState = state
        }
    }
}
