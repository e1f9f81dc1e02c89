/*
 * Handles a socket throwable by marking the manager NotInitialized, trying to disconnect, clearing
 * the socket and reporting an error built from the throwable.
 */
package o

import o.Logger as AppLogger

internal class FailureHandler(
    private val bytes: TradingSocketManager
): (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        TradingSocketManager.setConnectionState(
            bytes,
            TradingSocketManager.ConnectionState.NotInitialized
        )
        // A null socket makes !! throw, and the catch only logs it, so the clearing and reporting
        // below still run.
        try {
            AppLogger.Default.debug("ExceptionSubject throwable [webSocket] disconnect")
            SocketConnection.disconnect(TradingSocketManager.getSocket(bytes)!!)
        } catch (e : Exception) {
            AppLogger.Default.error(e)
        }
        TradingSocketManager.clearSocket(bytes)
        ErrorReporter.report(SocketError.Factory.fromThrowable(throwable))
    }
}
