package common

import com.torlavia.stockplus.core.model.realtime.ForexData
import com.torlavia.stockplus.core.model.realtime.FutureData
import com.torlavia.stockplus.core.model.realtime.IndexData
import com.torlavia.stockplus.core.model.realtime.InvestorData
import com.torlavia.stockplus.core.model.realtime.ProgramData
import com.torlavia.stockplus.core.model.realtime.RealTimeBaseData
import com.torlavia.stockplus.core.model.realtime.RecentStockData
import com.torlavia.stockplus.core.model.realtime.ShortForexData
import com.torlavia.stockplus.core.model.realtime.ShortIndexData
import com.torlavia.stockplus.core.model.realtime.ShortRecentStockData
import com.torlavia.stockplus.core.model.realtime.TradeData
import com.torlavia.stockplus.core.model.realtime.command.CommandType
import com.torlavia.stockplus.core.model.realtime.command.RealTimeSingleCommand
import com.torlavia.stockplus.manager.StockMarketDataManager
import javax.inject.Inject
import o.SessionAwareObject

/**
 * One screen's quote subscription on the shared market data connection.
 *
 * The codes are kept per kind (stocks, indices, forex, futures), one command each; the same
 * command objects are added to and removed from the manager's composite command, so a restart
 * re-subscribes what was asked for before. While started, received data for the subscribed codes
 * is handed to the listener given to [start]; after [stop] nothing is delivered. When not
 * [isActive] (started but not resumed) the commands ask for a snapshot only.
 */
class RealTimeSubscriber internal constructor(
    private val manager: () -> StockMarketDataManager,
) : RealTimeListener, SessionAwareObject {

    @Inject
    constructor() : this({ StockMarketDataManager.getInstance() })

    private val stockCommand = RealTimeSingleCommand(CommandType.ShortRecentStock)
    private val indexCommand = RealTimeSingleCommand(CommandType.ShortIndex)
    private val fullIndexCommand = RealTimeSingleCommand(CommandType.Index)
    private val forexCommand = RealTimeSingleCommand(CommandType.ShortForex)
    private val futureCommand = RealTimeSingleCommand(CommandType.Future)
    private val investorCommand = RealTimeSingleCommand(CommandType.Investor)
    private val programCommand = RealTimeSingleCommand(CommandType.Program)
    private val commands =
        listOf(stockCommand, indexCommand, fullIndexCommand, forexCommand, futureCommand, investorCommand, programCommand)

    @Volatile
    private var listener: RealTimeListener? = null

    /** Live updates while true; a snapshot only while false. */
    var isActive: Boolean = false
        set(value) {
            field = value
            commands.forEach { it.isOnlySnapshot = !value }
        }

    val isStarted: Boolean
        get() = listener != null

    /** Registers with the manager and sends this subscriber's commands, delivering to [listener]. */
    fun start(listener: RealTimeListener) {
        commands.forEach { it.isOnlySnapshot = !isActive }
        this.listener = listener
        val manager = manager()
        if (!manager.requestScope.listeners.contains(this)) {
            manager.requestScope.listeners.add(this)
        }
        flush()
    }

    /** Removes the commands and the registration; the codes are kept for the next [start]. */
    fun stop() {
        if (listener == null) return
        listener = null
        val manager = manager()
        manager.requestScope.listeners.remove(this)
        commands.forEach { manager.realTimeCommand.remove(it) }
        manager.requestCommand()
    }

    /**
     * Puts this subscriber's commands into the manager's composite command again and sends it (only
     * while started). The composite drops a command without codes, so a kind whose codes were
     * cleared leaves the request, and one that got codes after [start] joins it.
     */
    fun flush() {
        if (listener == null) return
        val manager = manager()
        commands.forEach { manager.realTimeCommand.add(it) }
        manager.requestCommand()
    }

    private fun changed() = flush()

    /** Adds stock codes to the subscription. */
    fun subscribe(codes: List<String>) {
        stockCommand.addCodeList(codes)
        changed()
    }

    fun subscribeAll(codes: List<String>) = subscribe(codes)

    /** Drops [codes] from every kind. */
    fun unsubscribe(codes: List<String>) {
        for (command in commands) {
            val left = command.copyOfCodeList - codes.toSet()
            command.setCodeList(left)
        }
        changed()
    }

    fun unsubscribeAll(codes: List<String>) = unsubscribe(codes)

    /** Drops every code of every kind. */
    fun unsubscribeAll() {
        for (command in commands) {
            command.setCodeList(emptyList())
        }
        changed()
    }

    /** Replaces the stock codes with [codes]. */
    fun replaceSubscriptions(codes: List<String>) {
        stockCommand.setCodeList(codes)
        changed()
    }

    /** Each of these replaces the codes of its own kind only. */
    fun subscribeStocks(codes: List<String>) = set(stockCommand, codes)

    fun subscribeIndices(codes: List<String>) = set(indexCommand, codes)

    fun subscribeForex(codes: List<String>) = set(forexCommand, codes)

    fun subscribeFutures(codes: List<String>) = set(futureCommand, codes)

    fun subscribeStock(codes: List<String>) = subscribeStocks(codes)

    fun subscribeForexes(codes: List<String>) = subscribeForex(codes)

    fun subscribeIndex(codes: List<String>) = subscribeIndices(codes)

    fun subscribeFuture(codes: List<String>) = subscribeFutures(codes)

    private fun set(command: RealTimeSingleCommand, codes: List<String>) {
        command.setCodeList(codes)
        changed()
    }

    // The session-listener form (certification sheet): live or snapshot, one callback, release.

    /** Live updates when [live], a snapshot only otherwise; takes effect on the next send. */
    fun tickerRequestBySubscription(live: Boolean) {
        isActive = live
        changed()
    }

    /** Starts delivering to [callback]. */
    fun addSessionListener(callback: RealtimeSlideCallback) = start(callback.asRealTimeListener())

    /** Stops delivering; the codes are kept. */
    fun removeSessionListener() = stop()

    /** Stops and drops every code. */
    fun releaseResources() {
        stop()
        commands.forEach { it.setCodeList(emptyList()) }
    }

    /** Every code subscribed now, of any kind. */
    override fun getAllCodes(): Set<String> = commands.flatMapTo(LinkedHashSet()) { it.copyOfCodeList }

    // The session form (SessionAwareObject): shown = live, attach/detach = start/stop. Full and
    // short stock, index and forex codes share the command of their kind.

    override var isVisible: Boolean
        get() = isActive
        set(value) {
            isActive = value
        }

    /** A null listener stops delivering, as [stop] does. */
    override fun attach(listener: RealTimeListener?) {
        if (listener != null) start(listener) else stop()
    }

    override fun detach() = stop()

    /** Takes the commands out of the manager's request; the listener and the codes stay. */
    override fun removeCommands() {
        val manager = manager()
        commands.forEach { manager.realTimeCommand.remove(it) }
        manager.requestCommand()
    }

    override fun clearCodes() {
        commands.forEach { it.setCodeList(emptyList()) }
        changed()
    }

    /** Full index ticks ([IndexData]), apart from the short ones of [subscribeIndices]. */
    override fun setIndexCodes(codes: List<String>) = set(fullIndexCommand, codes)

    override fun setRecentStockCodes(codes: List<String>) = subscribeStocks(codes)

    override fun setForexCodes(codes: List<String>) = subscribeForex(codes)

    override fun setFutureCodes(codes: List<String>) = subscribeFutures(codes)

    override fun setShortRecentStockCodes(codes: List<String>) = subscribeStocks(codes)

    override fun setShortIndexCodes(codes: List<String>) = subscribeIndices(codes)

    override fun setShortForexCodes(codes: List<String>) = subscribeForex(codes)

    override fun setInvestorCodes(codes: List<String>) = set(investorCommand, codes)

    override fun setProgramCodes(codes: List<String>) = set(programCommand, codes)

    private fun wants(command: RealTimeSingleCommand, code: String?): Boolean =
        code != null && code in command

    // Incoming data: passed on only for subscribed codes and while started. Full stock ticks and
    // index/forex data are matched against the kind they belong to.
    override fun onShortRecentStock(data: ShortRecentStockData) {
        val listener = listener ?: return
        if (wants(stockCommand, data.code)) listener.onShortRecentStock(data)
    }

    override fun onRecentStock(data: RecentStockData) {
        val listener = listener ?: return
        if (wants(stockCommand, data.code)) listener.onRecentStock(data)
    }

    override fun onTrade(data: TradeData) {
        val listener = listener ?: return
        if (wants(stockCommand, data.code)) listener.onTrade(data)
    }

    override fun onShortIndex(data: ShortIndexData) {
        val listener = listener ?: return
        if (wants(indexCommand, data.code) || wants(stockCommand, data.code)) listener.onShortIndex(data)
    }

    override fun onIndex(data: IndexData) {
        val listener = listener ?: return
        if (wants(fullIndexCommand, data.code) || wants(indexCommand, data.code)) listener.onIndex(data)
    }

    override fun onShortForex(data: ShortForexData) {
        val listener = listener ?: return
        if (wants(forexCommand, data.code)) listener.onShortForex(data)
    }

    override fun onForex(data: ForexData) {
        val listener = listener ?: return
        if (wants(forexCommand, data.code)) listener.onForex(data)
    }

    override fun onFuture(data: FutureData) {
        val listener = listener ?: return
        if (wants(futureCommand, data.code)) listener.onFuture(data)
    }

    override fun onInvestor(data: InvestorData) {
        val listener = listener ?: return
        if (wants(investorCommand, data.code)) listener.onInvestor(data)
    }

    override fun onProgram(data: ProgramData) {
        val listener = listener ?: return
        if (wants(programCommand, data.code)) listener.onProgram(data)
    }

    companion object {
        /** Hands one received item to [owner], which passes it on when its code is subscribed. */
        @JvmStatic
        fun handleRealTimeData(owner: RealTimeSubscriber, data: RealTimeBaseData) = owner.dispatch(data)
    }
}
