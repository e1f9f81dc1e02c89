package common

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed
import app.CrixSubscription
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import o.Logger
import o.Orderbook
import o.Quote
import o.RealtimeKey
import o.RealtimeManager
import o.Trade
import realtime.Ticker

/**
 * Ties one screen's lifecycle to the crypto (Crix) realtime feed: it keeps the screen's
 * [CrixSubscription]s, hands them to the [RealtimeManager] while the owner is resumed (and drops
 * them on pause), and emits each update the manager delivers on the flow of its kind.
 *
 * ```
 * subscriber.subscribe(viewLifecycleOwner) { it.recentCrixFlow.collect { ... } }
 * subscriber.subscribe(viewLifecycleOwner, listOf(CrixSubscription(CrixCommandType.recentCrix, codes)))
 * ```
 */
class CrixRealtimeLifecycleSubscriber @Inject constructor(
    private val manager: RealtimeManager,
) : DefaultLifecycleObserver {

    private var listener: RealtimeManager.Listener? = null

    private val subscriptions = ArrayList<CrixSubscription>()

    // No replay and no buffer: updates emitted while nobody collects are lost.
    private val quoteFlow = MutableSharedFlow<Quote>()
    private val tradeUpdates = MutableSharedFlow<Trade>()
    private val orderbookUpdates = MutableSharedFlow<Orderbook>()
    private val tickerUpdates = MutableSharedFlow<Ticker>()
    private val crixEventUpdates = MutableSharedFlow<CrixEvent>()

    /** Price updates ([Quote]) of the subscribed codes. */
    val realtimeFlow: SharedFlow<Quote> = quoteFlow.asSharedFlow()
    val events: SharedFlow<Quote> get() = realtimeFlow

    val tradeFlow: SharedFlow<Trade> = tradeUpdates.asSharedFlow()

    val orderbookFlow: SharedFlow<Orderbook> = orderbookUpdates.asSharedFlow()

    /** The recent-crix ticks: code, trade price and change of each subscribed asset. */
    val tickerFlow: SharedFlow<Ticker> = tickerUpdates.asSharedFlow()
    val recentCrixFlow: SharedFlow<Ticker> get() = tickerFlow
    val crixDataFlow: SharedFlow<Ticker> get() = tickerFlow

    /** The market events (warnings, suspensions, soaring volume ...) of the subscribed codes. */
    val crixEventFlow: SharedFlow<CrixEvent> = crixEventUpdates.asSharedFlow()
    val eventFlow: SharedFlow<CrixEvent> get() = crixEventFlow

    /**
     * Binds this subscriber to [owner]'s lifecycle and hands it to [block], where the screen starts
     * collecting its flows.
     */
    fun subscribe(owner: LifecycleOwner, block: (CrixRealtimeLifecycleSubscriber) -> Unit) {
        // addObserver replays the missed events at once, so onCreate registers the listener before
        // block runs.
        owner.lifecycle.addObserver(this)
        block(this)
    }

    fun observe(owner: LifecycleOwner, block: (CrixRealtimeLifecycleSubscriber) -> Unit) =
        subscribe(owner, block)

    fun bind(owner: LifecycleOwner, block: (CrixRealtimeLifecycleSubscriber) -> Unit) =
        subscribe(owner, block)

    fun register(owner: LifecycleOwner, block: (CrixRealtimeLifecycleSubscriber) -> Unit) =
        subscribe(owner, block)

    fun onReady(owner: LifecycleOwner, block: (CrixRealtimeLifecycleSubscriber) -> Unit) =
        subscribe(owner, block)

    fun onConnected(owner: LifecycleOwner, block: (CrixRealtimeLifecycleSubscriber) -> Unit) =
        subscribe(owner, block)

    /**
     * Replaces the screen's subscriptions with [subscription]; empty codes drop them all. While the
     * owner is not resumed the list is only kept, and onResume sends it.
     */
    fun subscribe(owner: LifecycleOwner, subscription: CrixSubscription) {
        subscriptions.clear()
        if (subscription.codes.isNotEmpty()) subscriptions += subscription
        sendIfResumed(owner)
    }

    fun request(owner: LifecycleOwner, subscription: CrixSubscription) = subscribe(owner, subscription)

    /**
     * Replaces the screen's subscriptions with [subscriptions] (those without codes are dropped).
     * The previous list is always replaced; [restart] is taken for the callers that pass it.
     */
    fun subscribe(
        owner: LifecycleOwner,
        subscriptions: List<CrixSubscription>,
        restart: Boolean = true,
    ) {
        this.subscriptions.clear()
        this.subscriptions += subscriptions.filter { it.codes.isNotEmpty() }
        sendIfResumed(owner)
    }

    /** Drops every subscription of the screen, whatever its lifecycle state. */
    fun unsubscribe(owner: LifecycleOwner) {
        subscriptions.clear()
        manager.update(owner, null)
    }

    private fun sendIfResumed(owner: LifecycleOwner) {
        if (owner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            manager.update(owner, subscriptions.takeIf { it.isNotEmpty() })
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        listener?.let { manager.listeners.remove(it) }
        val listener = object : RealtimeManager.Listener {
            override fun onKey(key: RealtimeKey) {
                owner.lifecycleScope.launch {
                    // Keys that arrive while paused wait and are emitted after resume.
                    owner.lifecycle.whenResumed {
                        when (key) {
                            is Quote -> quoteFlow.emit(key)
                            is Trade -> tradeUpdates.emit(key)
                            is Orderbook -> orderbookUpdates.emit(key)
                            is Ticker -> tickerUpdates.emit(key)
                            is CrixEvent -> crixEventUpdates.emit(key)
                            else -> Unit
                        }
                    }
                }
            }
        }
        manager.listeners.add(listener)
        this.listener = listener
    }

    override fun onResume(owner: LifecycleOwner) {
        Logger.log("crix owner.onResume()")
        if (subscriptions.isNotEmpty()) manager.update(owner, subscriptions)
    }

    override fun onPause(owner: LifecycleOwner) {
        Logger.log("crix owner.onPause()")
        // The local list is kept for onResume.
        manager.update(owner, null)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        listener?.let { manager.listeners.remove(it) }
        listener = null
        owner.lifecycle.removeObserver(this)
    }

    companion object {
        @JvmStatic
        fun subscribe(
            subscriber: CrixRealtimeLifecycleSubscriber,
            owner: LifecycleOwner,
            subscription: CrixSubscription,
        ) = subscriber.subscribe(owner, subscription)
    }
}
