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
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * One screen's realtime subscription: the codes it wants, kept per kind (quotes, indices,
 * investors, program trading), and the realtime data for those codes as a flow. The session asks
 * the market data connection for its codes while it holds any ([connection]), and the connection
 * hands every received item to it as a [RealTimeListener]; items for codes not subscribed are
 * dropped.
 */
open class RealtimeSession @Inject constructor() : RealTimeListener {

    /** The kinds of subscription a screen can hold; each kind replaces only its own codes. */
    enum class Kind { QUOTE, INDEX, INVESTOR, PROGRAM }

    private val codesByKind = LinkedHashMap<Kind, Set<String>>()

    /** One spare slot so the dispatcher never blocks; a tick arriving while it is full is dropped. */
    private val _data = MutableSharedFlow<RealTimeBaseData>(extraBufferCapacity = 64)
    val data: SharedFlow<RealTimeBaseData> = _data.asSharedFlow()

    private val _count = MutableStateFlow(0)
    /** How many distinct codes are subscribed now. */
    val count: StateFlow<Int> = _count.asStateFlow()

    /** The session's hold on the market data connection: started while the session holds codes. */
    internal val connection = RealTimeSubscriber().apply { isActive = true }

    /** Called after each change that leaves at least one code subscribed. */
    var onSubscribed: (() -> Unit)? = null

    /** Quote codes (stocks, forex). */
    fun subscribe(codes: List<String>) = set(Kind.QUOTE, codes)

    fun subscribeIndices(codes: List<String>) = set(Kind.INDEX, codes)

    fun subscribeInvestors(codes: List<String>) = set(Kind.INVESTOR, codes)

    fun subscribeProgram(codes: List<String>) = set(Kind.PROGRAM, codes)

    @Synchronized
    fun unsubscribeAll() {
        codesByKind.clear()
        _count.value = 0
        connection.releaseResources()
    }

    @Synchronized
    fun isSubscribed(): Boolean = codesByKind.values.any { it.isNotEmpty() }

    @Synchronized
    fun getSubscribedCodes(): Set<String> = codesByKind.values.flatten().toSet()

    private fun set(kind: Kind, codes: List<String>) {
        val subscribed = synchronized(this) {
            if (codes.isEmpty()) codesByKind.remove(kind) else codesByKind[kind] = codes.toSet()
            _count.value = codesByKind.values.flatten().toSet().size
            _count.value > 0
        }
        when (kind) {
            // Forex codes (FRX.*) go to the forex request, whose ticks the connection lets through.
            Kind.QUOTE -> codes.partition { it.startsWith("FRX.") }.let { (forex, stocks) ->
                connection.subscribeForex(forex)
                connection.subscribeStocks(stocks)
            }
            // The screens on a session read full index ticks (IndexData), so the full index request.
            Kind.INDEX -> connection.setIndexCodes(codes)
            Kind.INVESTOR -> connection.setInvestorCodes(codes)
            Kind.PROGRAM -> connection.setProgramCodes(codes)
        }
        if (subscribed) connection.start(this) else connection.stop()
        if (subscribed) onSubscribed?.invoke()
    }

    /** Hands [data] on when its code is subscribed under any kind. */
    fun publish(data: RealTimeBaseData) {
        val code = data.code ?: return
        val wanted = synchronized(this) { codesByKind.values.any { code in it } }
        if (wanted) _data.tryEmit(data)
    }

    override fun onTrade(data: TradeData) = publish(data)
    override fun onIndex(data: IndexData) = publish(data)
    override fun onQuoteSize(data: QuoteSizeData) = publish(data)
    override fun onRecentStock(data: RecentStockData) = publish(data)
    override fun onVi(data: ViData) = publish(data)
    override fun onTrader(data: TraderData) = publish(data)
    override fun onForex(data: ForexData) = publish(data)
    override fun onShortRecentStock(data: ShortRecentStockData) = publish(data)
    override fun onShortIndex(data: ShortIndexData) = publish(data)
    override fun onShortForex(data: ShortForexData) = publish(data)
    override fun onFuture(data: FutureData) = publish(data)
    override fun onInvestor(data: InvestorData) = publish(data)
    override fun onProgram(data: ProgramData) = publish(data)
}
