package o

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.CrixSubscription as Subscription
import com.torlavia.stockplus.realtime.CrixCommandType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import realtime.Ticker

/**
 * Fragment, FragmentActivity 등의 [LifecycleOwner]를 RealtimeManager의 구독 범위와 연결하고,
 * 들어오는 데이터를 처리하는 역할을 함.
 *
 * - Invalidation을 [invalidations]를 통해 구독자에게 전달함.
 * - 들어온 데이터를 각 데이터 타입의 [SharedFlow]를 통해 구독자에게 전달함.
 *
 * ## Invalidation을 모니터링 하는 방법 ([invalidations])
 * ```
 * realtime.invalidations.collectLatest { invalidation ->
 *   // ...
 * }
 * ```
 * ## 데이터를 전달받는 방법 ([quotes], [trades], [orderbooks], [tickers])
 * ```
 * realtime.quotes.collectLatest { quote ->
 *   // ...
 * }
 * realtime.trades.collectLatest { trade ->
 *   // ...
 * }
 * realtime.orderbooks.collectLatest { orderbook ->
 *   // ...
 * }
 * realtime.tickers.collectLatest { ticker ->
 *   // ...
 * }
 * ```
 * 각 데이터 타입 별로 [SharedFlow]를 통해 데이터를 전달받음.
 * [SharedFlow]는 현재 구독자들에게만 데이터를 전달하고, 새로운 구독자에게는 데이터를 전달하지 않음.
 * 따라서 새로운 구독자가 생겼을 때, 이전에 전달받은 데이터를 다시 전달받을 수 없음.
 *
 * @see [RealtimeCache.attach]를 참조하세요.
 */
class RealtimeCache internal constructor(
  private val manager: RealtimeManager,
  private val scope: CoroutineScope,
  private val dispatcher: CoroutineDispatcher,
  private val service: RealtimeService,
) : DefaultLifecycleObserver {

  private var listener: RealtimeManager.Listener? = null
  private var collectJob: Job? = null

  /**
   * Default MutableSharedFlow: no replay and no buffer, so values emitted while nobody collects
   * are lost.
   */
  internal val invalidationFlow = MutableSharedFlow<Invalidation>()
  @JvmField
  val invalidations: SharedFlow<Invalidation> = invalidationFlow.asSharedFlow()

  internal val quoteFlow = MutableSharedFlow<Quote>()
  @JvmField
  val quotes: SharedFlow<Quote> = quoteFlow.asSharedFlow()

  internal val tradeFlow = MutableSharedFlow<Trade>()
  @JvmField
  val trades: SharedFlow<Trade> = tradeFlow.asSharedFlow()

  internal val orderbookFlow = MutableSharedFlow<Orderbook>()
  @JvmField
  val orderbooks: SharedFlow<Orderbook> = orderbookFlow.asSharedFlow()

  internal val tickerFlow = MutableSharedFlow<Ticker>()
  @JvmField
  val tickers: SharedFlow<Ticker> = tickerFlow.asSharedFlow()

  private val subscriptions = ArrayList<Subscription>()

  /**
   * 지정된 [owner]의 Lifecycle에 [RealtimeCache]를 연동하고 [block]를 통해 데이터 구독을 설정합니다.
   *
   * @param owner realtime를 연결할 LifecycleOwner
   * @param block 구독을 설정하는 람다 함수
   */
  fun attach(owner: LifecycleOwner, block: RealtimeCache.() -> Unit) {
    // addObserver replays the missed lifecycle events at once, so onCreate registers the listener
    // before block sets subscriptions.
    owner.lifecycle.addObserver(this)
    block(this)
  }

  override fun onCreate(owner: LifecycleOwner) {
    val listener = LifecycleKeyListener(owner, this)
    manager.listeners.add(listener)
    this.listener = listener
  }

  override fun onResume(owner: LifecycleOwner) {
    Logger.log("owner.onResume()")
    // Empty subscriptions are not sent on resume; onPause has already cleared them with null.
    if (subscriptions.isNotEmpty()) {
      manager.update(owner, subscriptions)
    }
  }

  // LifecycleObserver의 onPause 시점에 구독을 해지합니다. onResume 시점에 구독을 재개합니다.
  override fun onPause(owner: LifecycleOwner) {
    Logger.log("owner.onPause()")
    // Sends null so the manager drops this owner's subscriptions while paused; the local list is
    // kept for onResume.
    manager.update(owner = owner, subscriptions = null)
  }

  override fun onDestroy(owner: LifecycleOwner) {
    // Unregisters the listener so the manager stops delivering keys for a destroyed owner.
    listener?.let { manager.listeners.remove(it) }
    owner.lifecycle.removeObserver(this)
    super.onDestroy(owner)
  }

  /**
   * 구독을 설정하는 함수입니다.
   * [Subscription]의 codes가 비어있으면 기존 구독을 모두 해지합니다.
   * @param owner 구독을 설정할 LifecycleOwner
   * @param subscription 구독 정보를 담은 [Subscription] 인스턴스
   */
  fun setSubscription(
    owner: LifecycleOwner,
    subscription: Subscription,
  ) {
    if (subscription.codes.isNotEmpty()) {
      // Replaces every existing subscription with this single one, not appended.
      subscriptions.clear()
      subscriptions += subscription
      // When not resumed, the list is only stored; onResume sends it later.
      if (owner.lifecycle.currentState == Lifecycle.State.RESUMED) {
        manager.update(owner, subscriptions)
      }
    } else {
      subscriptions.clear()
      if (owner.lifecycle.currentState == Lifecycle.State.RESUMED) {
        manager.update(owner, null)
      }
    }

    // 구독 설정 후 구독 설정 정보를 다시 수집합니다.
    collectSubscribedSymbols()
  }

  fun setSubscriptions(
    owner: LifecycleOwner,
    subscriptions: List<Subscription>,
    restart: Boolean = true,
  ) {
    this.subscriptions.clear()
    // Subscriptions without symbols are dropped, so an all-empty list becomes a null update.
    this.subscriptions += subscriptions.filter { it.codes.isNotEmpty() }
    if (owner.lifecycle.currentState == Lifecycle.State.RESUMED) {
      if (this.subscriptions.isNotEmpty()) {
        manager.update(owner, this.subscriptions)
      } else {
        manager.update(owner = owner, subscriptions = null)
      }
    }
    if (restart) {
      // 구독 설정 후 구독 설정 정보를 다시 수집합니다.
      collectSubscribedSymbols()
    }
  }

  private fun collectSubscribedSymbols() {
    collectJob?.cancel()
    // Cancelling the previous job first means only the latest subscription set's fetch can emit; a
    // slower older fetch can't emit stale orderbooks.
    collectJob = scope.launch(dispatcher) {
      // A set, so a symbol listed in several subscriptions is fetched once, e.g. [A,B] and [B,C]
      // give "A,B,C".
      val symbols = mutableSetOf<String>()
      val recentCrixSubscriptions =
        subscriptions.filter { it.type == CrixCommandType.recentCrix }
      for (subscription in recentCrixSubscriptions) {
        symbols.addAll(subscription.codes)
      }

      // Nothing to fetch, so no empty request is sent.
      if (symbols.isEmpty()) return@launch

      // 조회에 실패하면 빈 목록으로 처리합니다.
      val orderbooks = service.runCatching { fetch(symbols.joinToString(",")) }
        .getOrElse { emptyList() }
      if (orderbooks.isEmpty()) return@launch

      for (orderbook in orderbooks) {
        // emit suspends until every current collector takes the orderbook, since these flows have
        // no buffer; with no collectors it is dropped.
        orderbookFlow.emit(orderbook)
      }
    }
  }

  fun stop(owner: LifecycleOwner) {
    collectJob?.cancel()
    subscriptions.clear()
    // Sent regardless of lifecycle state, unlike setSubscription.
    manager.update(owner, null)
  }
}
