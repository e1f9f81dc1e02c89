/*
 * Base fragment that inflates a data-binding layout, connects a lazily created view model's Rx
 * streams to the UI, and passes real-time market data to overridable hooks. onCreateView sets
 * binding, onViewCreated calls initView and collects the real-time bus while resumed, and onStart
 * calls onStartViews before subscribing to the view model's actions, messages, stock lists and
 * navigation intents. Live data reaches the hooks through dispatchRealTimeData, which filters most
 * types by the current stock's code. onRefresh replays the host's latest cached data into the same
 * hooks. The host activity, set in onAttach, supplies the current stock and receives stock updates
 * and navigation.
 */
package common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.torlavia.stockplus.core.model.realtime.ForexData
import com.torlavia.stockplus.core.model.realtime.QuoteSizeData
import com.torlavia.stockplus.core.model.realtime.RealTimeBaseData
import com.torlavia.stockplus.core.model.realtime.RecentStockData
import com.torlavia.stockplus.core.model.realtime.TradeData
import com.torlavia.trading.BaseFragment

import java.lang.reflect.Method

import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import o.ReflectionTable
import app.CallDispatcher
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

@Suppress("UNCHECKED_CAST")
abstract class RealTimeBindingFragment<ViewModelType : RealTimeViewModel, DataBindingType : ViewDataBinding>(
    private val viewModelClass: Class<ViewModelType>
) : BaseFragment() {
    /**
     * Assigned in onCreateView, so reading it before the view is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DataBindingType

    /**
     * Set in onAttach; every use goes through a null-safe call, so work is skipped while it is
     * null.
     */
    @JvmField
    var activityHost: ActivityHost? = null

    /**
     * Built on first access, normally in onStart, and scoped to this fragment through
     * ViewModelProvider(this).
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(viewModelClass)
    }

    /**
     * Returns null when no host is attached; otherwise the first entry of the host's list is the
     * current stock, and an empty list makes first() throw.
     */
    fun currentStock(): StockItem? {
        // The host's stock list is fetched through the call dispatcher.
        return activityHost?.let {
            CallDispatcher.dispatch(
                arrayOf<Any?>(it),
                -1050868388,
                1050868389,
                (Class.forName("android.app.ActivityThread").getMethod(
                    "currentApplication"
                ).invoke(null) as Context).applicationContext.packageName.length - 360107211
            ) as List<StockItem>?
        }?.first()
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // The cast requires the activity to implement ActivityHost and throws ClassCastException
        // otherwise.
        activityHost = activity as ActivityHost
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework adds the returned root view to the
        // container itself.
        return DataBindingUtil.inflate<DataBindingType>(
            inflater,
            layoutId(),
            container,
            false
        ).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        // initView runs first, so views are ready before any real-time data is delivered.
        val dataFlow = RealTimeDataBus.dataFlow()
        val state = Lifecycle.State.RESUMED
        lifecycleScope.launch {
            // Collection starts each time the fragment reaches RESUMED and is cancelled when it
            // drops below, so hooks only fire while resumed.
            repeatOnLifecycle(state) {
                dataFlow.debounce(0L).collect { data ->
                    dispatchRealTimeData(this@RealTimeBindingFragment, data as RealTimeBaseData)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()

        onStartViews()

        // Each subscription here is disposed by AutoDispose at the matching lifecycle event,
        // onStop for a subscription made in onStart.
        viewModel.uiActions()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe { action ->
            if (isVisible) {
                val currentContext = context
                // Actions are only applied while the fragment is visible; the reflected method is
                // invoked on the action with the current context as its single argument.
                try {
                    val args = arrayOf<Any?>(currentContext)
                    // The target method is resolved once and cached under its key.
                    var method = ReflectionTable.methodCache.get(1626482981)
                    // On a cache miss the class is loaded, its method looked up with a Context
                    // parameter, and stored so later actions skip the lookup.
                    if (method == null) {
                        method = (ReflectionTable.loadClass(
                            (Color.blue(0) + 24374).toChar(),
                            33 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                            1759 - (ViewConfiguration.getScrollBarSize() shr 8)
                        ) as Class<*>).getMethod("ProtoBufTypeBuilder", Context::class.java)
                        ReflectionTable.methodCache.put(1626482981, method)
                    }
                    (method as Method).invoke(action, *args)
                } catch (e: Throwable) {
                    // Rethrowing the cause unwraps the InvocationTargetException from
                    // Method.invoke, so the original exception propagates.
                    throw e.cause ?: e
                }
            }
        }

        // Messages that arrive while the fragment is not visible are dropped, not queued.
        viewModel.messages()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe { message ->
            if (isVisible) {
                showMessage(message)
            }
        }

        val stockArgs = arrayOfNulls<Any>(1)
        stockArgs[0] = viewModel
        // The view model is passed as the single argument, and its identity hash is the last
        // dispatch argument; the result is treated as a stream of stock lists.
        val stockLists = RealTimeViewModel.dispatch(
            stockArgs,
            1804022049,
            -1804022047,
            System.identityHashCode(stockArgs[0])
        ) as Observable<List<StockItem>>
        // Each emitted list is handed to the host so it can update its stocks.
        stockLists
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe { stocks ->
            activityHost?.let { hostActivity ->
                hostActivity.updateStocks(stocks!!)
            }
        }

        // Each navigation intent is dispatched together with the host activity; intents are
        // ignored while no host is attached.
        viewModel.navigationIntents()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe { intent ->
            activityHost?.let { hostActivity ->
                ActivityHost.dispatch(
                    arrayOf<Any?>(hostActivity, intent),
                    -510736226,
                    510736227,
                    (Class.forName("android.app.ActivityThread").getMethod(
                        "currentApplication"
                    ).invoke(null) as Context).applicationContext.packageName.length - 1603097314
                )
            }
        }
    }

    override fun onRefresh() {
        super.onRefresh()
        ScreenTracker.track(TrackingScreens.currentScreen)
        // Subscriptions on the shared real-time client are renewed before cached data is replayed.
        RealTimeClient.getInstance()
            .resubscribe()

        activityHost?.let {
            // Replay skips the stock-code filter of dispatchRealTimeData, so cached data reaches
            // the hooks whichever stock is current.
            it.latestRealTimeData()?.let { binder ->
                binder.tradeData()?.let {
                    onTradeData(it)
                }
                binder.recentStockData()?.let {
                    onRecentStockData(it)
                }
                binder.quoteSizeData()?.let {
                    onQuoteSizeData(it)
                }
                binder.forexData()?.let {
                    onForexData(it)
                }
                // Extra data reaches onExtraData only through this replay, since
                // dispatchRealTimeData has no branch for it.
                binder.extraData()?.let {
                    onExtraData(it)
                }
            }
        }
    }

    /**
     * Accessing the view model here creates it if onStart has not done so yet.
     */
    fun currentViewModel(): ViewModelType = viewModel

    abstract fun layoutId(): Int

    abstract fun initView()

    /**
     * Called at the beginning of [onStart], before the view model streams are subscribed.
     */
    abstract fun onStartViews()

    /**
     * Default no-op hooks; subclasses override only the data types they display.
     */
    open fun onTradeData(data: TradeData) {}
    open fun onRecentStockData(data: RecentStockData) {}
    open fun onQuoteSizeData(data: QuoteSizeData) {}
    open fun onForexData(data: ForexData) {}
    open fun onExtraData(data: RealTimeExtraData) {}

    companion object {
        /**
         * Routes one bus item to the matching hook on the given fragment, in the collecting
         * coroutine.
         */
        @JvmStatic
        fun dispatchRealTimeData(
            fragment: RealTimeBindingFragment<*, *>,
            data: RealTimeBaseData
        ) {
            // The code is null when no current stock is known, so only items whose code is also
            // null pass the checks below.
            val code = fragment.currentStock()?.code
            // Trade, recent-stock and quote-size items are filtered by code, so with current code
            // 2330 a TradeData for 2317 is dropped. Forex data is always delivered, and any other
            // type is ignored.
            when (data) {
                is TradeData -> {
                    if (code == data.code) {
                        fragment.onTradeData(data)
                    }
                }
                is ForexData -> fragment.onForexData(data)
                is RecentStockData -> {
                    if (code == data.code) {
                        fragment.onRecentStockData(data)
                    }
                }
                is QuoteSizeData -> {
                    if (code == data.code) {
                        fragment.onQuoteSizeData(data)
                    }
                }
                else -> Unit
            }
        }
    }
}
