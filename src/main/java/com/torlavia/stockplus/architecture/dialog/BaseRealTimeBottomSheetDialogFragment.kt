/*
 * Ties a RealTimeSubscriber to a bottom sheet's lifecycle and hidden state. Each lifecycle
 * callback and onHiddenChanged records its part of that state, then calls updateSubscriptionState.
 * That method uses the visibility and the last lifecycle state to either start the subscriber,
 * with a chosen isActive value, or stop it. The RealTimeListener callbacks do nothing here, and
 * only the short forex and short recent-stock ones can be overridden.
 */
package com.torlavia.stockplus.architecture.dialog

import androidx.databinding.ViewDataBinding
import com.torlavia.stockplus.core.common.base.BaseBottomSheetDialogFragment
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
import common.RealTimeListener
import common.RealTimeSubscriber

abstract class BaseRealTimeBottomSheetDialogFragment<VB : ViewDataBinding> :
    BaseBottomSheetDialogFragment<VB>(), RealTimeListener {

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
     * Visibility wins over lifecycle: while hidden, the subscriber is stopped even in RESUMED.
     * Otherwise STARTED starts it with isActive false and RESUMED with isActive true; for example,
     * onStart then onResume calls start twice, the second time with isActive true.
     */
    private fun updateSubscriptionState() {
        if (!visible) {
            realtime.stop()
            if (subscribed) subscribed = false
            return
        }

        when (state) {
            State.RESUMED -> {
                realtime.isActive = true
                realtime.start(this)
                if (!subscribed) subscribed = true
            }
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
     * Unlike onStart and onResume, which call super first, this stops the subscriber before super
     * runs.
     */
    override fun onPause() {
        if (subscribed) subscribed = false
        state = State.PAUSED
        updateSubscriptionState()
        super.onPause()
    }

    override fun onStop() {
        if (subscribed) subscribed = false
        state = State.STOPPED
        updateSubscriptionState()
        super.onStop()
    }

    /**
     * 가시 상태 변화를 반영하고 자식 프래그먼트에 전달합니다.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        // Children get the same hidden flag before this fragment re-evaluates; showing again
        // (hidden false) restarts the subscriber only if the last state is STARTED or RESUMED.
        visible = !hidden
        for (child in childFragmentManager.fragments) {
            child.onHiddenChanged(hidden)
        }
        updateSubscriptionState()
    }

    /**
     * Final empty handlers: subclasses cannot receive these kinds of data.
     */
    final override fun onProgramData(data: ProgramData) {}

    final override fun onTradeData(data: TradeData) {}

    final override fun onTraderData(data: TraderData) {}

    final override fun onInvestorData(data: InvestorData) {}

    final override fun onForexData(data: ForexData) {}

    final override fun onIndexData(data: IndexData) {}

    final override fun onShortIndexData(data: ShortIndexData) {}

    /**
     * Left open, unlike the final handlers around it, so subclasses may handle short forex quotes.
     */
    override fun onShortForexData(data: ShortForexData) {}

    final override fun onRecentStockData(data: RecentStockData) {}

    override fun onShortRecentStockData(data: ShortRecentStockData) {}

    final override fun onViData(data: ViData) {}

    final override fun onFutureData(data: FutureData) {}

    final override fun onQuoteSizeData(data: QuoteSizeData) {}
}
