/*
 * Global market trend screen on top of MarketTrendBaseFragment. It keeps the reservation view off
 * after each reset, streams the view model's unsigned orders to the order list on the main thread
 * within the fragment's lifecycle scope, and also pushes loaded trend data into that list. Setup
 * restores the saved tab, applies a pending value and triggers the state loader.
 */
package app

import common.FragmentMarketTrendBinding
import o.StreamHooks

import android.content.Context
import java.math.BigDecimal

class MarketTrendGlobalFragment : MarketTrendBaseFragment() {

    override fun onViewReset() {
        super.onViewReset()
        (binding as FragmentMarketTrendBinding).reservationView.setReservation(false)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        val source = viewModel().unsignOrders
        val scheduler = UiSchedulers.mainThread()
        val bufferSize = EventStream.bufferSize()
        // Both checks throw before the stream is built, so a null scheduler or a non-positive
        // buffer size is rejected.
        Checks.requireNonNull(scheduler, "scheduler is null")
        Checks.requirePositive(bufferSize, "bufferSize")
        // Deliver the pending orders on the main thread.
        var stream: EventStream<UnsignOrderList> = ObservedOnStream(source, scheduler, false, bufferSize)
        // When an assembly hook is installed it may replace the stream; otherwise the stream is
        // used unchanged.
        val hook = StreamHooks.onAssembly
        if (hook != null) {
            stream = StreamHooks.apply(hook, stream) as EventStream<UnsignOrderList>
        }
        // Dispose the subscription together with this fragment's lifecycle.
        val provider = LifecycleScopes.from(this) as ScopeSource
        val scope = ScopeCompletion.defer { ScopeRequests.requestScope(provider) }
        // A null scope is rejected with NullPointerException before the converter is built.
        if (scope == null) {
            throw NullPointerException("scope == null")
        }
        val subscribable = Checks.requireNonNull(ScopedStreamConverter(scope), "converter is null")
            .apply(stream) as ScopedSubscribable<UnsignOrderList>
        subscribable.subscribe { orders ->
            (binding as FragmentMarketTrendBinding).orderListView.setUnsignOrderList(orders)
        }
    }

    override fun initViews() {
        // Restore the previously selected tab.
        val preferences = TrendPreferences.getInstance()
        // Saved values 0 to 2 pick a tab, and any other value leaves the group unchanged.
        when (preferences.getInt(TrendPreferences.selectedTabKey())) {
            0 -> (binding as FragmentMarketTrendBinding).tabGroup.check(TrendViews.Id.firstTab)
            1 -> (binding as FragmentMarketTrendBinding).tabGroup.check(TrendViews.Id.secondTab)
            2 -> (binding as FragmentMarketTrendBinding).tabGroup.check(TrendViews.Id.thirdTab)
        }
        super.initViews()
        val pending = pendingValue
        if (pending != null) {
            // When the pending value converts to a non-null BigDecimal, it is applied as RESTORED
            // and then cleared; otherwise it stays.
            val value = PendingValue.dispatch(
                arrayOf<Any?>(pending),
                1455657685, -1455657679,
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.resources
                    .getString(com.torlavia.stockplus.R.string.mtrl_picker_date_header_selected).substring(0, 4)
                    .length + 619720606
            ) as BigDecimal?
            if (value != null) {
                applyValue(TrendValue.Kind.RESTORED, value)
                pendingValue?.clear()
            }
        }
        val viewModel = viewModel()
        // A missing state or loader skips loading; otherwise load gets the view model and true.
        val state = TrendStateLookup.dispatch(
            arrayOf<Any?>(viewModel),
            -1519127078, 1519127078, System.identityHashCode(viewModel)
        ) as TrendScreen.State?
        state?.loader?.load(viewModel, true)
    }

    override fun onDataLoaded(p0: TrendData) {
        super.onDataLoaded(p0)
        (binding as FragmentMarketTrendBinding).orderListView.update(p0)
    }
}
