/*
 * Keeps one stock code for each kind of real-time data and passes matching updates from a shared
 * flow to callbacks that subclasses can override. The subclass's onSubscribe runs from onCreate,
 * turns on the kinds it wants and calls subscribe. While the fragment is resumed, each item from
 * the flow is routed by its type to onTrade, onQuoteSize or onRecentStock, but only if the
 * matching slot holds that item's code.
 */
package base

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.torlavia.stockplus.core.model.realtime.GBoard
import com.torlavia.stockplus.core.model.realtime.QuoteSizeData
import com.torlavia.stockplus.core.model.realtime.RealTimeBaseData
import com.torlavia.stockplus.core.model.realtime.RecentStockData
import com.torlavia.stockplus.core.model.realtime.TradeData
import com.torlavia.trading.BaseFragment
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

/**
 * 단일 종목의 실시간 데이터를 구독하고, 구독 중인 종목의 데이터를 하위 클래스로 전달하는 Fragment
 */
@Suppress("EXPERIMENTAL_API_USAGE")
abstract class RealTimeSubscriptionFragment : BaseFragment() {

    /**
     * subscribe reads these flags only while it runs, so a kind enabled after subscribe stays
     * empty until subscribe is called again.
     */
    private var tradeEnabled = false
    private var tradeBoardEnabled = false
    private var quoteEnabled = false
    private var recentEnabled = false
    private var recentBoardEnabled = false
    private var quoteBoardEnabled = false

    private var realtimeEnabled = false

    protected var alphaScale: AlphaAndScale = MapperVersion.defaultAlphaAndScale()

    private val tradeSlot = SubscriptionSlot()
    private val tradeBoardSlot = SubscriptionSlot()
    private val quoteSlot = SubscriptionSlot()
    private val recentSlot = SubscriptionSlot()
    private val recentBoardSlot = SubscriptionSlot()
    private val quoteBoardSlot = SubscriptionSlot()

    /**
     * subscribe copies this board into the board-aware slots when it runs, so changing it later
     * leaves those slots on the old board.
     */
    var currentBoard: GBoard = GBoard.REGULAR_HOURS

    /**
     * onCreate 시점에 호출되어 구독을 설정한다.
     */
    protected abstract fun onSubscribe()

    // region SubscriptionApi

    /**
     * 단일 종목 실시간 구독을 위한 메서드
     */
    protected fun subscribe(code: String) {
        // Each enabled slot gets a new one-element list, so a second call replaces the earlier
        // code instead of adding to it.
        if (tradeEnabled) {
            tradeSlot.codes = listOf(code)
            tradeSlot.realtimeEnabled = realtimeEnabled
        }

        if (tradeBoardEnabled) {
            tradeBoardSlot.codes = listOf(code)
            tradeBoardSlot.board = currentBoard
            tradeBoardSlot.realtimeEnabled = realtimeEnabled
        }

        if (quoteEnabled) {
            quoteSlot.codes = listOf(code)
            quoteSlot.board = currentBoard
            quoteSlot.realtimeEnabled = realtimeEnabled
        }

        if (recentEnabled) {
            recentSlot.codes = listOf(code)
            recentSlot.realtimeEnabled = realtimeEnabled
        }

        if (recentBoardEnabled) {
            recentBoardSlot.codes = listOf(code)
        }

        if (quoteBoardEnabled) {
            quoteBoardSlot.codes = listOf(code)
            quoteBoardSlot.board = currentBoard
            quoteBoardSlot.realtimeEnabled = realtimeEnabled
        }
    }

    /**
     * Unlike the other enable methods, this one can also turn the kind off; the trade slot still
     * keeps any code it already holds.
     */
    fun enableTrade(enabled: Boolean) {
        this.tradeEnabled = enabled
    }

    fun enableQuote() {
        this.quoteEnabled = true
    }

    fun enableRecent() {
        this.recentEnabled = true
    }

    fun enableRecentBoardSlot() {
        this.recentBoardEnabled = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before onViewCreated starts collecting, so slots filled here are ready before
        // any data is dispatched.
        onSubscribe()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val realtimeFlow = RealTimeFlows.realtimeFlow
        lifecycleScope.launch {
            // Callbacks fire only while the fragment is resumed, because collection stops below
            // RESUMED and restarts on resume.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                realtimeFlow.debounce(0L).collect { data ->
                    dispatchRealtime(this@RealTimeSubscriptionFragment, data)
                }
            }
        }
    }

    companion object {
        fun dispatchRealtime(element: RealTimeSubscriptionFragment, data: RealTimeBaseData) {
            // Only the trade, quote-size and recent slots are checked, and other data types are
            // dropped. For example, after subscribe("A") with only quotes enabled, QuoteSizeData
            // for "A" reaches onQuoteSize, while TradeData for "A" (null codes) and quotes for "B"
            // are ignored.
            when (data) {
                is TradeData -> element.takeIf { it.tradeSlot.codes?.contains(data.code) == true }?.onTrade(data)
                is QuoteSizeData -> element.takeIf { it.quoteSlot.codes?.contains(data.code) == true }?.onQuoteSize(data)
                is RecentStockData -> element.takeIf { it.recentSlot.codes?.contains(data.code) == true }?.onRecentStock(data)
            }
        }
    }

    /**
     * 현재가정보
     */
    open fun onTrade(data: TradeData) {
        // nothing.
    }

    /**
     * 최근 체결
     */
    open fun onRecentStock(data: RecentStockData) {
        // nothing
    }

    /**
     * 호가 잔량
     */
    open fun onQuoteSize(data: QuoteSizeData) {
        // nothing
    }

    // endregion

}
