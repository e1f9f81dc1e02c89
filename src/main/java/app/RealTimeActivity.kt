/*
 * Keeps a real-time quote feed tied to this screen's life cycle through a shared collector use
 * case. Callers enable data types and set codes, then call subscribe, which re-registers each
 * enabled subscription and connects. Data from the event bus is collected only while resumed and
 * goes to the overridable on...Data hooks when its code matches the subscription. Socket errors
 * schedule reconnects with a delay that grows with the retry count, and any received data resets
 * that count.
 */
package app

import android.os.Bundle
import android.os.Handler
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.realtime.ForexData
import com.torlavia.stockplus.core.model.realtime.GBoard
import com.torlavia.stockplus.core.model.realtime.QuoteSizeData
import com.torlavia.stockplus.core.model.realtime.RealTimeBaseData
import com.torlavia.stockplus.core.model.realtime.RecentStockData
import com.torlavia.stockplus.core.model.realtime.TradeData
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class RealTimeActivity : BaseActivity() {

    /**
     * Shared collector; every subscribe, connect, reconnect, clear and disconnect in this class
     * goes through it.
     */
    private val realTimeCollectorUseCase: RealTimeCollectorUseCase =
        RealTimeProvider.getRealTimeCollectorUseCase()
    /**
     * Each subscription holds the codes and slow-mode flag for one data type; the same objects are
     * passed to the collector in subscribe and read by onRealTimeData to filter data.
     */
    private val tradeSubscription = RealTimeSubscription()
    private val boardSubscription = RealTimeSubscription()
    private val quoteSizeSubscription = RealTimeSubscription()
    private val recentStockSubscription = RealTimeSubscription()
    private val jocoSubscription = RealTimeSubscription()
    private val nxtSubscription = RealTimeSubscription()
    private val forexSubscription = RealTimeSubscription()
    /**
     * Last board given to setStockCode, also copied into the board subscription.
     */
    private var board = GBoard.REGULAR_HOURS

    private var isQuoteSizeEnabled = false
    private var isRecentStockEnabled = false
    private var isJocoEnabled = false
    private var isNxtEnabled = false

    /**
     * Called once from onCreate, after the collector is cleared and before the event flow is
     * collected.
     */
    protected abstract fun initRealTime()
    private var isForexEnabled = false
    private var isBoardEnabled = false
    private var isSlowMode = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        realTimeCollectorUseCase.clear()
        initRealTime()

        // repeatOnLifecycle starts collecting each time the activity reaches RESUMED and cancels
        // it when it drops below, so data arriving while paused or stopped never reaches the
        // hooks.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                RealTimeEventBus.getRealTimeFlow().collect { data ->
                    onRealTimeData(data)
                }
            }
        }
    }

    private fun onRealTimeData(data: RealTimeBaseData) {
        // Any received data counts as a healthy connection: the retry count returns to zero and a
        // pending handler reconnect is cancelled, even if the data is then dropped.
        resetRetry()
        when (data) {
            is TradeData -> tradeSubscription.codes?.let {
                if (it.contains(data.code))
                    onTradeData(data)
            }
            is QuoteSizeData -> quoteSizeSubscription.codes?.let {
                if (it.contains(data.code))
                    onQuoteSizeData(data)
            }
            is RecentStockData -> recentStockSubscription.codes?.let {
                if (it.contains(data.code))
                    onRecentStockData(data)
            }
            is ForexData -> forexSubscription.codes?.let {
                if (it.contains(data.code))
                    onForexData(data)
            }
        }
    }

    open fun onTradeData(data: TradeData) {}

    open fun onRecentStockData(data: RecentStockData) {}

    open fun onForexData(data: ForexData) {}

    open fun onQuoteSizeData(data: QuoteSizeData) {}

    private var retryCount = 0
    private val handler = Handler()

    private val reconnectRunnable = Runnable {
        realTimeCollectorUseCase.reconnect()
    }

    private var reconnectJob: Job? = null

    override fun onSocketStateChanged(state: SocketState) {
        super.onSocketStateChanged(state)
        when (state) {
            SocketState.ERROR -> {
                // The count stops at 9, which caps the extra delay below at 3000 ms.
                if (retryCount < 9) {
                    retryCount++
                }
                // one more second of delay for every three retries
                var delayMillis = retryCount / 3 * 1000
                val error = state.error
                // A 403 reconnects through the coroutine job with the bare delay, so retry 4 waits
                // 1000 ms, and the handler is left untouched.
                if (error is ServerError && error.code == 403) {
                    launchReconnect(delayMillis.toLong())
                    return
                }
                AppLogger.d("")
                // Removing the pending runnable first keeps at most one handler reconnect queued
                // when errors arrive in quick succession.
                handler.removeCallbacks(reconnectRunnable)
                delayMillis += 2000
                // Other errors wait 2000 ms longer than a 403: retry 4 gives 1000 + 2000 = 3000
                // ms.
                handler.postDelayed(reconnectRunnable, delayMillis.toLong())
            }
            else -> {}
        }
    }

    /**
     * Reconnects in lifecycleScope after an optional delay, where null means at once; the job is
     * cancelled when the lifecycle is destroyed.
     */
    private fun launchReconnect(delayMillis: Long?) {
        // While an earlier job is still active the call is dropped, not queued, so that job's
        // delay stands.
        reconnectJob?.let {
            if (it.isActive) {
                return
            }
        }

        reconnectJob = lifecycleScope.launch {
            delayMillis?.let { delay(it) }
            realTimeCollectorUseCase.reconnect()
        }
    }

    override fun onStop() {
        super.onStop()
        // Disconnects only when AppStateMonitor reports the app in the background; otherwise the
        // connection stays open after onStop.
        if (AppStateMonitor.isBackground()) {
            disconnectRealTime()
        }
    }

    fun subscribe() {
        // Starts from scratch: unsubscribe also resets the retry state, then each enabled type
        // gets the current slow-mode flag before being subscribed, and connect runs last.
        unsubscribe()

        if (isTradeEnabled) {
            tradeSubscription.isSlowMode = isSlowMode
            realTimeCollectorUseCase.subscribeTrade(tradeSubscription)
        }

        if (isBoardEnabled) {
            boardSubscription.isSlowMode = isSlowMode
            realTimeCollectorUseCase.subscribeBoard(boardSubscription)
        }

        if (isQuoteSizeEnabled) {
            quoteSizeSubscription.isSlowMode = isSlowMode
            realTimeCollectorUseCase.subscribeQuoteSize(quoteSizeSubscription)
        }

        if (isRecentStockEnabled) {
            recentStockSubscription.isSlowMode = isSlowMode
            realTimeCollectorUseCase.subscribeRecentStock(recentStockSubscription)
        }

        if (isJocoEnabled) {
            // The joco subscription is passed without updating its slow-mode flag.
            realTimeCollectorUseCase.subscribeJoco(jocoSubscription)
        }

        if (isNxtEnabled) {
            nxtSubscription.isSlowMode = isSlowMode
            realTimeCollectorUseCase.subscribeNxt(nxtSubscription)
        }

        if (isForexEnabled) {
            forexSubscription.isSlowMode = isSlowMode
            realTimeCollectorUseCase.subscribeForex(forexSubscription)
        }

        connect()
    }

    private fun connect() {
        // The connection target comes from the globally selected stock, not from the codes set
        // through setStockCode.
        val code = stockCodeOf(SelectedStockHolder.getSelectedStock())
        if (code != null) {
            // these codes connect through the coroutine job instead of directly
            if (realTimeCollectorUseCase.isTokenRequired(code) || StockCodes.isExchangeCountry(
                    code,
                    ExchangeCountry.USA
                )
            ) {
                // With a null delay launchReconnect reconnects at once, but does nothing if a
                // reconnect job is already active.
                launchReconnect(null)
            } else {
                // The class's simple name is passed as the caller, matching the name
                // disconnectRealTime uses.
                realTimeCollectorUseCase.connect(code, javaClass.simpleName)
            }
        } else {
            realTimeCollectorUseCase.connect(null, javaClass.simpleName)
        }
    }

    /**
     * Points every enabled stock subscription at this single code, replacing earlier codes;
     * onRealTimeData filters by it immediately, but this method calls neither subscribe nor
     * connect.
     */
    fun setStockCode(code: String, board: GBoard) {
        this.board = board

        if (isTradeEnabled) {
            tradeSubscription.codes = listOf(code)
            tradeSubscription.isSlowMode = isSlowMode
        }

        if (isBoardEnabled) {
            boardSubscription.codes = listOf(code)
            boardSubscription.board = board
            boardSubscription.isSlowMode =
                isSlowMode
        }

        if (isQuoteSizeEnabled) {
            quoteSizeSubscription.codes = listOf(code)
            quoteSizeSubscription.isSlowMode =
                isSlowMode
        }

        if (isRecentStockEnabled) {
            recentStockSubscription.codes = listOf(code)
            recentStockSubscription.isSlowMode =
                isSlowMode
        }

        if (isJocoEnabled) {
            jocoSubscription.codes = listOf(code)
        }

        if (isNxtEnabled) {
            nxtSubscription.codes = listOf(code)
            nxtSubscription.isSlowMode =
                isSlowMode
        }
    }

    fun setForexCode(code: String?) {
        if (isForexEnabled) {
            // A null code keeps the previous forex codes, and nothing is stored while forex is
            // disabled.
            code?.let {
                forexSubscription.codes = listOf(it)
                forexSubscription.isSlowMode =
                    isSlowMode
            }
        }
    }

    /**
     * Enable flags only ever turn on here; they must be set before setStockCode, setForexCode and
     * subscribe, which skip disabled types.
     */
    fun enableTrade() {
        isTradeEnabled = true
    }

    fun enableQuoteSize() {
        isQuoteSizeEnabled = true
    }

    fun enableRecentStock() {
        isRecentStockEnabled = true
    }

    fun enableForex() {
        isForexEnabled = true
    }

    private fun disconnectRealTime() {
        realTimeCollectorUseCase.clear()
        realTimeCollectorUseCase.disconnect(javaClass.simpleName)
    }

    private var isTradeEnabled = false

    /**
     * Runs on every data item and at the start of each subscribe; it does not cancel a coroutine
     * reconnect job already launched.
     */
    private fun resetRetry() {
        retryCount = 0
        handler.removeCallbacks(reconnectRunnable)
    }

    protected fun unsubscribe() {
        // Unsubscribes only the types enabled now and resets the retry state, but does not
        // disconnect.
        resetRetry()
        if (isTradeEnabled) {
            realTimeCollectorUseCase.unsubscribeTrade()
        }
        if (isBoardEnabled) {
            realTimeCollectorUseCase.unsubscribeBoard()
        }
        if (isQuoteSizeEnabled) {
            realTimeCollectorUseCase.unsubscribeQuoteSize()
        }
        if (isRecentStockEnabled) {
            realTimeCollectorUseCase.unsubscribeRecentStock()
        }
        if (isJocoEnabled) {
            realTimeCollectorUseCase.unsubscribeJoco()
        }
        if (isNxtEnabled) {
            realTimeCollectorUseCase.unsubscribeNxt()
        }
        if (isForexEnabled) {
            realTimeCollectorUseCase.unsubscribeForex()
        }
    }
}
