/*
 * Turns a socket open or closed flag into Ready or NotInitialized on the manager, then pushes the
 * same flag to the StateSubject that dispatch returns for that manager.
 */
package o

import o.Logger as AppLogger

internal class ConnectionStateHandler(
    private val bytes: TradingSocketManager
): (Boolean) -> Unit {

    override fun invoke(it: Boolean) {
        val state = if (it) {
            AppLogger.Default.debug("[거래모듈] connectToStockMarketDataServer socket isOpen -> true")
            TradingSocketManager.ConnectionState.Ready
        } else {
            AppLogger.Default.debug("[거래모듈] connectToStockMarketDataServer socket isOpen -> false")
            TradingSocketManager.ConnectionState.NotInitialized
        }
        // The state is stored before onNext, so subscribers reacting to the flag already see the
        // matching connection state.
        TradingSocketManager.setConnectionState(
            bytes,
            state
        )
        (TradingSocketManager.dispatch(
            arrayOf<Any?>(bytes),
            1257233374,
            -1257233364,
            System.currentTimeMillis().toInt()
        ) as StateSubject).onNext(it)
    }
}
