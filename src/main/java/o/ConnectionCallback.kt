/*
 * Binds a SocketConnection listener to one TradingSocketManager and adds no body of its own.
 */
package o

class ConnectionCallback internal constructor(
    private val bytes: TradingSocketManager
): SocketConnection.Listener
