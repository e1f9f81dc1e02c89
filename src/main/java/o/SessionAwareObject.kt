package o

import common.RealTimeListener

/**
 * A screen's realtime session on the shared market data connection: the codes it watches per feed,
 * whether the screen is shown (live updates) or not (snapshots), and the listener the data goes to
 * while attached. The stock detail view model is handed one by the dependency component.
 */
interface SessionAwareObject {
    /** While false the feeds ask for a snapshot only. */
    var isVisible: Boolean

    /** Registers with the market data manager and sends the commands; data goes to [listener]. */
    fun attach(listener: RealTimeListener?)

    /** Removes the commands and the registration; the codes are kept for the next [attach]. */
    fun detach()

    fun removeCommands()

    fun getAllCodes(): Set<String>

    fun clearCodes()

    fun setIndexCodes(codes: List<String>)

    fun setRecentStockCodes(codes: List<String>)

    fun setForexCodes(codes: List<String>)

    fun setFutureCodes(codes: List<String>)

    fun setShortRecentStockCodes(codes: List<String>)

    fun setShortIndexCodes(codes: List<String>)

    fun setShortForexCodes(codes: List<String>)

    fun setInvestorCodes(codes: List<String>)

    fun setProgramCodes(codes: List<String>)
}
