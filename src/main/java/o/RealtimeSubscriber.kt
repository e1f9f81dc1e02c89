/*
 * Bridges one downstream realtime listener to the shared market data manager by keeping thirteen
 * single-type subscription commands, one per realtime data kind. Each setter stores codes in its
 * command, adds it to the manager's composite command and publishes the composite on
 * commandSubject. Incoming callbacks from the manager are forwarded only when their code appears
 * in the matching command's list. The instance registers itself with the manager when it is built
 * and again on attach if needed, and detach withdraws every command before unregistering. Set
 * isVisible and snapshotOnly before attach or a setter, since they are read only while commands
 * are being applied.
 */
package o

import com.torlavia.stockplus.core.model.realtime.ForexData
import com.torlavia.stockplus.core.model.realtime.FutureData
import com.torlavia.stockplus.core.model.realtime.GBoard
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
import com.torlavia.stockplus.core.model.realtime.command.CommandType
import com.torlavia.stockplus.core.model.realtime.command.RealTimeSingleCommand
import com.torlavia.stockplus.manager.StockMarketDataManager
import common.RealTimeListener as RealtimeListener
import o.Logger as StaticLogger

/**
 * Plays two roles: it receives every realtime callback from the manager's registry and passes a
 * filtered subset on to at most one listener.
 */
class RealtimeSubscriber(
) : SessionAwareObject, RealtimeListener {
    /**
     * While null, every callback below returns at once, so data reaching a registered but detached
     * instance is dropped.
     */
    private var listener: RealtimeListener? = null

    /**
     * The singleton's composite command and command subject are reached from every instance, so
     * adds and removals here change what the shared subscription carries.
     */
    private val stockMarketDataManager = StockMarketDataManager.getInstance()

    /**
     * Changing this flag alone publishes nothing; it takes effect on the next addCommands or
     * setter call, where it forces onlySnapshot to true.
     */
    var snapshotOnly = false

    /**
     * Each command holds the code list for its data kind, which serves both as the subscription
     * sent to the manager and as the filter applied in the matching callback.
     */
    private val tradeCommand = RealTimeSingleCommand(CommandType.Trade)
    private val indexCommand = RealTimeSingleCommand(CommandType.Index)
    private val quoteSizeCommand = RealTimeSingleCommand(CommandType.QuoteSize)
    private val recentStockCommand = RealTimeSingleCommand(CommandType.RecentStock)
    private val viCommand = RealTimeSingleCommand(CommandType.Vi)
    private val traderCommand = RealTimeSingleCommand(CommandType.Trader)
    private val forexCommand = RealTimeSingleCommand(CommandType.Forex)
    private val futureCommand = RealTimeSingleCommand(CommandType.Future)
    private val shortRecentStockCommand = RealTimeSingleCommand(CommandType.ShortRecentStock)
    private val shortIndexCommand = RealTimeSingleCommand(CommandType.ShortIndex)
    private val shortForexCommand = RealTimeSingleCommand(CommandType.ShortForex)
    private val investorCommand = RealTimeSingleCommand(CommandType.Investor)
    private val programCommand = RealTimeSingleCommand(CommandType.Program)


    /**
     * Registration at construction means callbacks can arrive before attach, but they are
     * discarded until a listener is set.
     */
    init {
        stockMarketDataManager.listenerRegistry.listeners.add(this)
    }

    /**
     * Read by addCommands and the setters to choose between snapshot-only and live data, and by
     * setViCodes to decide whether the VI command is added at all.
     */
    override var isVisible = false


    /**
     * The contains check keeps a second registration from happening when attach follows
     * construction without a detach in between. The listener is stored before addCommands
     * publishes, so data produced by those publishes can already be forwarded.
     */
    override fun attach(listener: RealtimeListener?) {
        StaticLogger.instance.debug("isVisibile : %s", isVisible)
        if (!stockMarketDataManager.listenerRegistry.listeners.contains(this)) {
            stockMarketDataManager.listenerRegistry.listeners.add(this)
        }

        this.listener = listener

        addCommands()
    }

    /**
     * Commands are withdrawn first, then the listener is cleared and the instance unregistered, so
     * the shared composite no longer carries this subscriber's commands once it stops receiving
     * callbacks.
     */
    override fun detach() {
        StaticLogger.instance.debug("isVisibile : %s", isVisible)
        removeCommands()
        this.listener = null

        stockMarketDataManager.listenerRegistry.listeners.remove(this)
    }

    /**
     * Code lists are not touched here, so an attach after a detach re-subscribes with whatever
     * codes were last set.
     */
    private fun addCommands() {
        // For example, isVisible true with snapshotOnly false gives false, a live subscription;
        // isVisible false gives true whatever snapshotOnly holds. The VI command is not assigned
        // this flag here.
        tradeCommand.onlySnapshot = !isVisible || snapshotOnly
        indexCommand.onlySnapshot = !isVisible || snapshotOnly
        quoteSizeCommand.onlySnapshot = !isVisible || snapshotOnly
        recentStockCommand.onlySnapshot = !isVisible || snapshotOnly
        traderCommand.onlySnapshot = !isVisible || snapshotOnly
        forexCommand.onlySnapshot = !isVisible || snapshotOnly
        futureCommand.onlySnapshot = !isVisible || snapshotOnly
        shortRecentStockCommand.onlySnapshot = !isVisible || snapshotOnly
        shortIndexCommand.onlySnapshot = !isVisible || snapshotOnly
        shortForexCommand.onlySnapshot = !isVisible || snapshotOnly
        investorCommand.onlySnapshot = !isVisible || snapshotOnly
        programCommand.onlySnapshot = !isVisible || snapshotOnly

        // The composite is published after every single add, so one attach emits thirteen times,
        // each emission carrying the commands added so far plus any already present from
        // elsewhere.
        stockMarketDataManager.compositeCommand.add(tradeCommand)
        stockMarketDataManager.commandSubject.onNext(stockMarketDataManager.compositeCommand)
        stockMarketDataManager.compositeCommand.add(indexCommand)
        stockMarketDataManager.commandSubject.onNext(stockMarketDataManager.compositeCommand)
        stockMarketDataManager.compositeCommand.add(quoteSizeCommand)
        stockMarketDataManager.commandSubject.onNext(stockMarketDataManager.compositeCommand)
        stockMarketDataManager.compositeCommand.add(recentStockCommand)
        stockMarketDataManager.commandSubject.onNext(stockMarketDataManager.compositeCommand)
        stockMarketDataManager.compositeCommand.add(viCommand)
        stockMarketDataManager.commandSubject.onNext(stockMarketDataManager.compositeCommand)
        stockMarketDataManager.compositeCommand.add(traderCommand)
        stockMarketDataManager.commandSubject.onNext(stockMarketDataManager.compositeCommand)
        stockMarketDataManager.compositeCommand.add(forexCommand)
        stockMarketDataManager.commandSubject.onNext(stockMarketDataManager.compositeCommand)
        stockMarketDataManager.compositeCommand.add(futureCommand)
        stockMarketDataManager.commandSubject.onNext(stockMarketDataManager.compositeCommand)
        stockMarketDataManager.compositeCommand.add(shortRecentStockCommand)
        stockMarketDataManager.commandSubject.onNext(stockMarketDataManager.compositeCommand)
        stockMarketDataManager.compositeCommand.add(shortIndexCommand)
        stockMarketDataManager.commandSubject.onNext(stockMarketDataManager.compositeCommand)
        stockMarketDataManager.compositeCommand.add(shortForexCommand)
        stockMarketDataManager.commandSubject.onNext(stockMarketDataManager.compositeCommand)
        stockMarketDataManager.compositeCommand.add(investorCommand)
        stockMarketDataManager.commandSubject.onNext(stockMarketDataManager.compositeCommand)
        stockMarketDataManager.compositeCommand.add(programCommand)
        stockMarketDataManager.commandSubject.onNext(stockMarketDataManager.compositeCommand)
    }

    /**
     * Mirrors addCommands in the same order, publishing after each removal; the code lists stay in
     * the commands, so only the subscription is withdrawn.
     */
    override fun removeCommands() {
        stockMarketDataManager.compositeCommand.remove(tradeCommand)
        stockMarketDataManager.commandSubject.onNext(stockMarketDataManager.compositeCommand)
        stockMarketDataManager.compositeCommand.remove(indexCommand)
        stockMarketDataManager.commandSubject.onNext(stockMarketDataManager.compositeCommand)
        stockMarketDataManager.compositeCommand.remove(quoteSizeCommand)
        stockMarketDataManager.commandSubject.onNext(stockMarketDataManager.compositeCommand)
        stockMarketDataManager.compositeCommand.remove(recentStockCommand)
        stockMarketDataManager.commandSubject.onNext(stockMarketDataManager.compositeCommand)
        stockMarketDataManager.compositeCommand.remove(viCommand)
        stockMarketDataManager.commandSubject.onNext(stockMarketDataManager.compositeCommand)
        stockMarketDataManager.compositeCommand.remove(traderCommand)
        stockMarketDataManager.commandSubject.onNext(stockMarketDataManager.compositeCommand)
        stockMarketDataManager.compositeCommand.remove(forexCommand)
        stockMarketDataManager.commandSubject.onNext(stockMarketDataManager.compositeCommand)
        stockMarketDataManager.compositeCommand.remove(futureCommand)
        stockMarketDataManager.commandSubject.onNext(stockMarketDataManager.compositeCommand)
        stockMarketDataManager.compositeCommand.remove(shortRecentStockCommand)
        stockMarketDataManager.commandSubject.onNext(stockMarketDataManager.compositeCommand)
        stockMarketDataManager.compositeCommand.remove(shortIndexCommand)
        stockMarketDataManager.commandSubject.onNext(stockMarketDataManager.compositeCommand)
        stockMarketDataManager.compositeCommand.remove(shortForexCommand)
        stockMarketDataManager.commandSubject.onNext(stockMarketDataManager.compositeCommand)
        stockMarketDataManager.compositeCommand.remove(investorCommand)
        stockMarketDataManager.commandSubject.onNext(stockMarketDataManager.compositeCommand)
        stockMarketDataManager.compositeCommand.remove(programCommand)
        stockMarketDataManager.commandSubject.onNext(stockMarketDataManager.compositeCommand)
    }

    /**
     * Union of every command's code list, so a code subscribed under several kinds, say both trade
     * and index, appears once in the result.
     */
    override fun getAllCodes(): Set<String> {
        return buildSet {
            addAll(tradeCommand.copyOfCodeList)
            addAll(indexCommand.copyOfCodeList)
            addAll(quoteSizeCommand.copyOfCodeList)
            addAll(recentStockCommand.copyOfCodeList)
            addAll(viCommand.copyOfCodeList)
            addAll(traderCommand.copyOfCodeList)
            addAll(forexCommand.copyOfCodeList)
            addAll(futureCommand.copyOfCodeList)
            addAll(shortRecentStockCommand.copyOfCodeList)
            addAll(shortIndexCommand.copyOfCodeList)
            addAll(shortForexCommand.copyOfCodeList)
            addAll(investorCommand.copyOfCodeList)
            addAll(programCommand.copyOfCodeList)
        }
    }

    /**
     * Each setter re-adds its command and publishes, so clearing leaves the commands in the
     * composite with empty lists rather than removing them. The quote size board is reset to null
     * as well, and the VI list is emptied even when it is not re-added because the view is hidden.
     */
    override fun clearCodes() {
        setTradeCodes(emptyList())
        setIndexCodes(emptyList())
        setQuoteSizeCodes(emptyList(), null)
        setRecentStockCodes(emptyList())
        setViCodes(emptyList())
        setTraderCodes(emptyList())
        setForexCodes(emptyList())
        setFutureCodes(emptyList())
        setShortRecentStockCodes(emptyList())
        setShortIndexCodes(emptyList())
        setShortForexCodes(emptyList())
        setInvestorCodes(emptyList())
        setProgramCodes(emptyList())
    }

    /**
     * Every public setter follows this pattern: replace the list, recompute the snapshot flag from
     * the current visibility, add the command and publish the composite once.
     */
    fun setTradeCodes(codes: List<String>) {
        tradeCommand.codeList = codes
        tradeCommand.onlySnapshot = !isVisible || snapshotOnly
        stockMarketDataManager.compositeCommand.add(tradeCommand)
        stockMarketDataManager.commandSubject.onNext(stockMarketDataManager.compositeCommand)
    }

    /**
     * Same pattern as setTradeCodes for index data; an empty list subscribes the command with no
     * codes and makes onIndex drop everything.
     */
    override fun setIndexCodes(codes: List<String>) {
        indexCommand.codeList = codes
        indexCommand.onlySnapshot = !isVisible || snapshotOnly
        stockMarketDataManager.compositeCommand.add(indexCommand)
        stockMarketDataManager.commandSubject.onNext(stockMarketDataManager.compositeCommand)
    }

    /**
     * Recent-stock codes follow the same replace, flag, add and publish sequence.
     */
    override fun setRecentStockCodes(codes: List<String>) {
        recentStockCommand.codeList = codes
        recentStockCommand.onlySnapshot = !isVisible || snapshotOnly
        stockMarketDataManager.compositeCommand.add(recentStockCommand)
        stockMarketDataManager.commandSubject.onNext(stockMarketDataManager.compositeCommand)
    }

    /**
     * The board travels with the codes in the same command, so passing null clears any board set
     * earlier; clearCodes relies on that.
     */
    fun setQuoteSizeCodes(codes: List<String>, board: GBoard?) {
        quoteSizeCommand.codeList = codes
        quoteSizeCommand.gBoard = board
        quoteSizeCommand.onlySnapshot = !isVisible || snapshotOnly
        stockMarketDataManager.compositeCommand.add(quoteSizeCommand)
        stockMarketDataManager.commandSubject.onNext(stockMarketDataManager.compositeCommand)
    }

    /**
     * Trader codes follow the same sequence and filter onTrader.
     */
    fun setTraderCodes(codes: List<String>) {
        traderCommand.codeList = codes
        traderCommand.onlySnapshot = !isVisible || snapshotOnly
        stockMarketDataManager.compositeCommand.add(traderCommand)
        stockMarketDataManager.commandSubject.onNext(stockMarketDataManager.compositeCommand)
    }

    /**
     * Inside this class only clearCodes calls it. Unlike the other setters it leaves onlySnapshot
     * untouched.
     */
    private fun setViCodes(codes: List<String>) {
        viCommand.codeList = codes

        // VI is only subscribed while visible
        if(isVisible) {
            stockMarketDataManager.compositeCommand.add(viCommand)
            stockMarketDataManager.commandSubject.onNext(stockMarketDataManager.compositeCommand)
        }
    }

    /**
     * Forex, future and the three short variants below each own a separate command, so filling one
     * list never subscribes or filters another.
     */
    override fun setForexCodes(codes: List<String>) {
        forexCommand.codeList = codes
        forexCommand.onlySnapshot = !isVisible || snapshotOnly
        stockMarketDataManager.compositeCommand.add(forexCommand)
        stockMarketDataManager.commandSubject.onNext(stockMarketDataManager.compositeCommand)
    }

    override fun setFutureCodes(codes: List<String>) {
        futureCommand.codeList = codes
        futureCommand.onlySnapshot = !isVisible || snapshotOnly
        stockMarketDataManager.compositeCommand.add(futureCommand)
        stockMarketDataManager.commandSubject.onNext(stockMarketDataManager.compositeCommand)
    }

    override fun setShortRecentStockCodes(codes: List<String>) {
        shortRecentStockCommand.codeList = codes
        shortRecentStockCommand.onlySnapshot = !isVisible || snapshotOnly
        stockMarketDataManager.compositeCommand.add(shortRecentStockCommand)
        stockMarketDataManager.commandSubject.onNext(stockMarketDataManager.compositeCommand)
    }

    override fun setShortIndexCodes(codes: List<String>) {
        shortIndexCommand.codeList = codes
        shortIndexCommand.onlySnapshot = !isVisible || snapshotOnly
        stockMarketDataManager.compositeCommand.add(shortIndexCommand)
        stockMarketDataManager.commandSubject.onNext(stockMarketDataManager.compositeCommand)
    }

    override fun setShortForexCodes(codes: List<String>) {
        shortForexCommand.codeList = codes
        shortForexCommand.onlySnapshot = !isVisible || snapshotOnly
        stockMarketDataManager.compositeCommand.add(shortForexCommand)
        stockMarketDataManager.commandSubject.onNext(stockMarketDataManager.compositeCommand)
    }

    /**
     * Investor codes use the same sequence and filter onInvestor.
     */
    override fun setInvestorCodes(codes: List<String>) {
        investorCommand.codeList = codes
        investorCommand.onlySnapshot = !isVisible || snapshotOnly
        stockMarketDataManager.compositeCommand.add(investorCommand)
        stockMarketDataManager.commandSubject.onNext(stockMarketDataManager.compositeCommand)
    }

    /**
     * Program codes use the same sequence and filter onProgram.
     */
    override fun setProgramCodes(codes: List<String>) {
        programCommand.codeList = codes
        programCommand.onlySnapshot = !isVisible || snapshotOnly
        stockMarketDataManager.compositeCommand.add(programCommand)
        stockMarketDataManager.commandSubject.onNext(stockMarketDataManager.compositeCommand)
    }

    /**
     * Each callback follows this pattern: return when no listener is attached, otherwise forward
     * only codes in that kind's command. With a trade list of ["A"], trade data for "A" is passed
     * on and data for "B" is dropped, even if another kind subscribes "B".
     */
    override fun onTrade(data: TradeData) {
        val listener = listener ?: return

        if (tradeCommand.contains(data.code)) {
            listener.onTrade(data)
        }
    }

    /**
     * Index data is checked against the index list only, not against the short index list.
     */
    override fun onIndex(data: IndexData) {
        val listener = listener ?: return

        if (indexCommand.contains(data.code)) {
            listener.onIndex(data)
        }
    }

    /**
     * Only the code is checked here; the board set in setQuoteSizeCodes plays no part in
     * filtering.
     */
    override fun onQuoteSize(data: QuoteSizeData) {
        val listener = listener ?: return

        if (quoteSizeCommand.contains(data.code)) {
            listener.onQuoteSize(data)
        }
    }

    override fun onRecentStock(data: RecentStockData) {
        val listener = listener ?: return

        if (recentStockCommand.contains(data.code)) {
            listener.onRecentStock(data)
        }
    }

    /**
     * Forwarded whenever the code is in the VI list, whether or not the command is currently in
     * the composite.
     */
    override fun onVi(data: ViData) {
        val listener = listener ?: return

        if (viCommand.contains(data.code)) {
            listener.onVi(data)
        }
    }

    /**
     * Trader data passes only for codes set through setTraderCodes.
     */
    override fun onTrader(data: TraderData) {
        val listener = listener ?: return

        if (traderCommand.contains(data.code)) {
            listener.onTrader(data)
        }
    }

    /**
     * Forex and short forex are filtered by separate lists, so a code set only for one is dropped
     * by the other's callback.
     */
    override fun onForex(data: ForexData) {
        val listener = listener ?: return

        if (forexCommand.contains(data.code)) {
            listener.onForex(data)
        }
    }

    /**
     * Checked against the short recent-stock list, independent of the full recent-stock list.
     */
    override fun onShortRecentStock(data: ShortRecentStockData) {
        val listener = listener ?: return

        if (shortRecentStockCommand.contains(data.code)) {
            listener.onShortRecentStock(data)
        }
    }

    /**
     * Checked against the short index list only.
     */
    override fun onShortIndex(data: ShortIndexData) {
        val listener = listener ?: return

        if (shortIndexCommand.contains(data.code)) {
            listener.onShortIndex(data)
        }
    }

    override fun onShortForex(data: ShortForexData) {
        val listener = listener ?: return

        if (shortForexCommand.contains(data.code)) {
            listener.onShortForex(data)
        }
    }

    /**
     * Future data passes only for codes in the future command's list.
     */
    override fun onFuture(data: FutureData) {
        val listener = listener ?: return

        if (futureCommand.contains(data.code)) {
            listener.onFuture(data)
        }
    }

    /**
     * Investor data uses the investor list; clearCodes empties it, after which nothing is
     * forwarded here.
     */
    override fun onInvestor(data: InvestorData) {
        val listener = listener ?: return

        if (investorCommand.contains(data.code)) {
            listener.onInvestor(data)
        }
    }

    /**
     * Last of the filters; a program code present only in another kind's list is still dropped.
     */
    override fun onProgram(data: ProgramData) {
        val listener = listener ?: return

        if (programCommand.contains(data.code)) {
            listener.onProgram(data)
        }
    }

}
