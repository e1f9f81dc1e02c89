/*
 * Reacts to a socket failure by tearing down the socket and marking the manager NotInitialized. It
 * then either starts a reconnect or reports the error. A 403 failure also gets its config
 * reapplied and its backoff reset before the report.
 */
package o

import o.Logger as AppLogger

internal class SocketErrorHandler(
    private val bytes: TradingSocketManager
): (SocketFailure) -> Unit {

    override fun invoke(it: SocketFailure) {
        // Disconnect errors, including the one !! throws on a null socket, are only printed, so
        // cleanup continues.
        try {
            AppLogger.Default.debug("ExceptionSubject socketException [webSocket] disconnect : ${it.code}")
            SocketConnection.disconnect(TradingSocketManager.getSocket(bytes)!!)
        } catch (e : Exception) {
            e.printStackTrace()
        }
        TradingSocketManager.clearSocket(bytes)
        TradingSocketManager.setConnectionState(
            bytes,
            TradingSocketManager.ConnectionState.NotInitialized
        )
        // When the reconnect policy accepts this failure, the config is reapplied, the event
        // becomes Reconnecting, the backoff returns to the default and a reconnect starts. The
        // return then skips error reporting.
        if (TradingSocketManager.shouldReconnect(
                TradingSocketManager.getReconnectPolicy(
                    bytes
                ), it
            )
        ) {
            TradingSocketManager.applyConfig(
                bytes,
                TradingSocketManager.getConfig(bytes)
            )
            TradingSocketManager.setEvent(
                bytes,
                SocketEvent.Reconnecting
            )
            TradingSocketManager.setBackoff(
                bytes,
                TradingSocketManager.defaultBackoff()
            )
            TradingSocketManager.reconnect(bytes)
            return
        }
        // 403: the session is refreshed but no reconnect is attempted
        if (it.code == 403) {
            TradingSocketManager.applyConfig(
                bytes,
                TradingSocketManager.getConfig(bytes)
            )
            TradingSocketManager.setBackoff(
                bytes,
                TradingSocketManager.defaultBackoff()
            )
        }
        // Runs for every failure the policy rejects, 403 included.
        ErrorReporter.report(SocketError.Factory.fromFailure(it))
    }
}
