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

@Suppress("UNCHECKED_CAST")
abstract class RealTimeBindingFragment<ViewModelType : RealTimeViewModel, DataBindingType : ViewDataBinding>(
    private val viewModelClass: Class<ViewModelType>
) : BaseFragment() {
    lateinit var binding: DataBindingType

    @JvmField
    var activityHost: ActivityHost? = null

    private val viewModel by lazy {
        ViewModelProvider(this).get(viewModelClass)
    }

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
        activityHost = activity as ActivityHost
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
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
        val dataFlow = RealTimeDataBus.dataFlow()
        val state = Lifecycle.State.RESUMED
        lifecycleScope.launch {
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

        val uiActions = viewModel.uiActions()
        val uiActionScheduler = UiSchedulers.mainThread()
        val uiActionBufferSize = EventStream.bufferSize()
        Checks.requireNonNull(uiActionScheduler, "scheduler is null")
        Checks.verifyPositive(uiActionBufferSize, "bufferSize")
        var uiActionStream: EventStream<Any> =
            ObserveOnStream(uiActions, uiActionScheduler, false, uiActionBufferSize)
        val uiActionHook = StreamHooks.onAssembly
        if (uiActionHook != null) {
            uiActionStream = StreamHooks.apply(uiActionHook, uiActionStream) as EventStream<Any>
        }
        val owner = this as LifecycleOwner
        val uiActionScope = LifecycleScopeSource.from(owner) as ScopeSource
        val uiActionCompletion = CompletionSource.defer { ScopeRequests.requestScope(uiActionScope) }
        if (uiActionCompletion == null) {
            throw NullPointerException("scope == null")
        }
        val uiActionSubscriber = Checks.requireNonNull(
            ScopedStreamConverter<Any>(uiActionCompletion) as StreamConverter<Any, Any>,
            "converter is null"
        ).apply(uiActionStream) as ScopedSubscriber<Any>
        uiActionSubscriber.subscribe { action ->
            if (isVisible) {
                val currentContext = context
                try {
                    val args = arrayOf<Any?>(currentContext)
                    // The target method is resolved once and cached under its key.
                    var method = ReflectionTable.methodCache.get(1626482981)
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
                    throw e.cause ?: e
                }
            }
        }

        val messages = viewModel.messages()
        val messageScheduler = UiSchedulers.mainThread()
        val messageBufferSize = EventStream.bufferSize()
        Checks.requireNonNull(messageScheduler, "scheduler is null")
        Checks.verifyPositive(messageBufferSize, "bufferSize")
        var messageStream: EventStream<String> =
            ObserveOnStream(messages, messageScheduler, false, messageBufferSize)
        val messageHook = StreamHooks.onAssembly
        if (messageHook != null) {
            messageStream = StreamHooks.apply(messageHook, messageStream) as EventStream<String>
        }
        val messageScope = LifecycleScopeSource.from(owner) as ScopeSource
        val messageCompletion = CompletionSource.defer { ScopeRequests.requestScope(messageScope) }
        if (messageCompletion == null) {
            throw NullPointerException("scope == null")
        }
        val messageSubscriber = Checks.requireNonNull(
            ScopedStreamConverter<String>(messageCompletion) as StreamConverter<String, Any>,
            "converter is null"
        ).apply(messageStream) as ScopedSubscriber<String>
        messageSubscriber.subscribe { message ->
            if (isVisible) {
                showMessage(message)
            }
        }

        val stockArgs = arrayOfNulls<Any>(1)
        stockArgs[0] = viewModel
        val stockLists = RealTimeViewModel.dispatch(
            stockArgs,
            1804022049,
            -1804022047,
            System.identityHashCode(stockArgs[0])
        ) as EventStream<List<StockItem>>
        val stockScheduler = UiSchedulers.mainThread()
        val stockBufferSize = EventStream.bufferSize()
        Checks.requireNonNull(stockScheduler, "scheduler is null")
        Checks.verifyPositive(stockBufferSize, "bufferSize")
        var stockStream: EventStream<List<StockItem>> =
            ObserveOnStream(stockLists, stockScheduler, false, stockBufferSize)
        val stockHook = StreamHooks.onAssembly
        if (stockHook != null) {
            stockStream = StreamHooks.apply(stockHook, stockStream) as EventStream<List<StockItem>>
        }
        val stockScope = LifecycleScopeSource.from(owner) as ScopeSource
        val stockCompletion = CompletionSource.defer { ScopeRequests.requestScope(stockScope) }
        if (stockCompletion == null) {
            throw NullPointerException("scope == null")
        }
        val stockSubscriber = Checks.requireNonNull(
            ScopedStreamConverter<List<StockItem>>(stockCompletion) as StreamConverter<List<StockItem>, Any>,
            "converter is null"
        ).apply(stockStream) as ScopedSubscriber<List<StockItem>>
        stockSubscriber.subscribe { stocks ->
            activityHost?.let { hostActivity ->
                hostActivity.updateStocks(stocks!!)
            }
        }

        val intents = viewModel.navigationIntents()
        val intentScheduler = UiSchedulers.mainThread()
        val intentBufferSize = EventStream.bufferSize()
        Checks.requireNonNull(intentScheduler, "scheduler is null")
        Checks.verifyPositive(intentBufferSize, "bufferSize")
        var intentStream: EventStream<Intent> =
            ObserveOnStream(intents, intentScheduler, false, intentBufferSize)
        val intentHook = StreamHooks.onAssembly
        if (intentHook != null) {
            intentStream = StreamHooks.apply(intentHook, intentStream) as EventStream<Intent>
        }
        val intentScope = LifecycleScopeSource.from(owner) as ScopeSource
        val intentCompletion = CompletionSource.defer { ScopeRequests.requestScope(intentScope) }
        if (intentCompletion == null) {
            throw NullPointerException("scope == null")
        }
        val intentSubscriber = Checks.requireNonNull(
            ScopedStreamConverter<Intent>(intentCompletion) as StreamConverter<Intent, Any>,
            "converter is null"
        ).apply(intentStream) as ScopedSubscriber<Intent>
        intentSubscriber.subscribe { intent ->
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
        RealTimeClient.getInstance()
            .resubscribe()

        activityHost?.let {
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
                binder.extraData()?.let {
                    onExtraData(it)
                }
            }
        }
    }

    fun currentViewModel(): ViewModelType = viewModel

    abstract fun layoutId(): Int

    abstract fun initView()

    /**
     * Called at the beginning of [onStart], before the view model streams are subscribed.
     */
    abstract fun onStartViews()

    open fun onTradeData(data: TradeData) {}
    open fun onRecentStockData(data: RecentStockData) {}
    open fun onQuoteSizeData(data: QuoteSizeData) {}
    open fun onForexData(data: ForexData) {}
    open fun onExtraData(data: RealTimeExtraData) {}

    companion object {
        @JvmStatic
        fun dispatchRealTimeData(
            fragment: RealTimeBindingFragment<*, *>,
            data: RealTimeBaseData
        ) {
            val code = fragment.currentStock()?.code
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
