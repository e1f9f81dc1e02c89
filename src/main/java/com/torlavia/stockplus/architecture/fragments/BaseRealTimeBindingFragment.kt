package com.torlavia.stockplus.architecture.fragments

import androidx.databinding.ViewDataBinding
import com.torlavia.stockplus.core.model.realtime.ForexData
import com.torlavia.stockplus.core.model.realtime.FutureData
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
import common.BaseBindingFragment
import common.RealTimeListener
import common.RealTimeSubscriber
import common.StockDetail

/**
 * Base for binding fragments that receive real-time data; it follows the same lifecycle and
 * visibility rules as the bottom sheet base. Here the subscribed flag changes only through
 * overridable hooks.
 */
abstract class BaseRealTimeBindingFragment<VB : ViewDataBinding> : BaseBindingFragment<VB>(), RealTimeListener {

    @JvmField
    val realtime: RealTimeSubscriber = RealTimeSubscriber()
    private var visible = true
    private var state = State.STOPPED
    private var subscribed = false

    enum class State {
        STARTED,
        RESUMED,
        PAUSED,
        STOPPED
    }

    /**
     * Subscription is decided by visibility first and lifecycle state second. Hiding a resumed
     * fragment stops the subscriber and calls clearSubscribed; showing it again starts it only
     * when the state allows.
     */
    private fun updateSubscriptionState() {
        if (!visible) {
            realtime.stop()
            // The hook runs only when the flag actually changes, so each mark is paired with at
            // most one clear.
            if (subscribed) clearSubscribed()
            return
        }

        when (state) {
            State.RESUMED -> {
                realtime.isActive = true
                realtime.start(this)
                if (!subscribed) markSubscribed()
            }
            // STARTED keeps the subscriber running but inactive, and markSubscribed is not called.
            State.STARTED -> {
                realtime.isActive = false
                realtime.start(this)
            }
            State.PAUSED, State.STOPPED -> realtime.stop()
        }
    }

    override fun onStart() {
        super.onStart()
        state = State.STARTED
        updateSubscriptionState()
    }

    override fun onResume() {
        super.onResume()
        state = State.RESUMED
        updateSubscriptionState()
    }

    /**
     * Cleanup runs before super.onPause, so overrides of clearSubscribed see the fragment before
     * the base pause completes.
     */
    override fun onPause() {
        if (subscribed) clearSubscribed()
        state = State.PAUSED
        updateSubscriptionState()
        super.onPause()
    }

    override fun onStop() {
        if (subscribed) clearSubscribed()
        state = State.STOPPED
        updateSubscriptionState()
        super.onStop()
    }

    /**
     * 가시 상태 변화를 반영하고 자식 프래그먼트에 전달합니다.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        visible = !hidden
        for (child in childFragmentManager.fragments) {
            child.onHiddenChanged(hidden)
        }
        updateSubscriptionState()
    }

    /**
     * Every handler is open and does nothing by default; subclasses override only the types they
     * consume.
     */
    override fun onProgramData(data: ProgramData) {}

    override fun onTradeData(data: TradeData) {}

    override fun onTraderData(data: TraderData) {}

    override fun onInvestorData(data: InvestorData) {}

    override fun onForexData(data: ForexData) {}

    override fun onIndexData(data: IndexData) {}

    override fun onShortIndexData(data: ShortIndexData) {}

    override fun onShortForexData(data: ShortForexData) {}

    override fun onRecentStockData(data: RecentStockData) {}

    override fun onShortRecentStockData(data: ShortRecentStockData) = onStockUpdate(data)

    /** A subscribed stock's short quote; the list screens update their rows in place. */
    open fun onStockUpdate(stock: ShortRecentStockData) {}

    override fun onViData(data: ViData) {}

    override fun onFutureData(data: FutureData) {}

    override fun onQuoteSizeData(data: QuoteSizeData) {}

    /**
     * RealTimeSubscriber를 즉시 중단합니다.
     */
    protected fun stopRealTime() {
        realtime.stop()
    }

    fun flushTracking() = realtime.flush()

    /**
     * 종목 목록을 구독합니다.
     * @param symbols 구독할 종목 코드
     */
    fun subscribeAll(symbols: List<String>) = realtime.subscribeAll(symbols)

    /**
     * Called only from the resumed path of updateSubscriptionState when the flag is false.
     */
    open fun markSubscribed() {
        subscribed = true
    }

    /**
     * Called on pause, stop or hide, and only while the flag is true.
     */
    open fun clearSubscribed() {
        subscribed = false
    }

    /** The asset shown was set or changed: the page shows [symbol] (fromUser: changed after the first one). */
    open fun onSymbolSelected(symbol: StockDetail, fromUser: Boolean) {}

    override fun onInfoChanged(detailInfo: StockDetail, isInit: Boolean) {
        super.onInfoChanged(detailInfo, isInit)
        onSymbolSelected(detailInfo, !isInit)
    }

    /** The page is asked to show its first rows again (the detail screen's tab was reselected). */
    open fun onScrollToTop() {}

    /**
     * 구독할 실시간 종목을 추가합니다.
     */
    fun subscribeSymbol(symbol: String) = realtime.subscribe(listOf(symbol))

    /**
     * 구독 중인 실시간 종목을 해제합니다.
     */
    fun unsubscribeSymbol(symbol: String) = realtime.unsubscribe(listOf(symbol))

    fun unsubscribeAll(symbols: List<String>) = realtime.unsubscribeAll(symbols)

    /**
     * 전체 구독 목록을 교체합니다.
     */
    fun replaceSubscriptions(symbols: List<String>) = realtime.replaceSubscriptions(symbols)

    /** Subscribes the stocks of the rows on screen, in place of those subscribed before. */
    fun subscribeStockCodes(codes: List<String>) = replaceSubscriptions(codes)

    fun subscribeRealtime(codes: List<String>) = subscribeStockCodes(codes)

    /** Drops the subscriptions; the rows on screen are subscribed again when the list is idle. */
    fun unsubscribeRealtime() = replaceSubscriptions(emptyList())

    /**
     * A quote came while the screen is not resumed: delivery stops until it resumes, when the
     * subscriber starts again and the rows are refreshed from the next quotes.
     */
    fun scheduleUpdate() = realtime.stop()

    /** While a list scrolls, its quotes are dropped; its idle handler subscribes the rows on screen again. */
    inner class ScrollPause {
        fun onScrollStart() = unsubscribeRealtime()

        fun loadMore() = onScrollStart()
    }

    val scrollHandler: ScrollPause by lazy { ScrollPause() }

    val scrollLoader: ScrollPause get() = scrollHandler
}
