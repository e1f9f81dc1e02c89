/*
 * Hosts the chart area of the detail screen: it feeds realtime and snapshot market data into a
 * ChartLayout supplied by the subclass, runs a popup whose four rows set a chart count of one to
 * four, and routes crosshair prices and tooltip buttons into the simple trade flow. initView wires
 * the buttons, the popup and the layout callbacks. initObservers, bound to the view lifecycle,
 * then pushes realtime data, refresh requests, order-status changes and the chart count into the
 * layout. onMasterChanged rebuilds the layout config and reloads the charts when the asset code
 * changes or full reload is on, and the master, the last simple-order flag and the lazily built
 * ToggleActions are the state these paths share.
 */
package com.torlavia.stockplus.ui.chart

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.realtime.ForexData
import com.torlavia.stockplus.core.model.realtime.FutureData
import com.torlavia.stockplus.core.model.realtime.IndexData
import com.torlavia.stockplus.core.model.realtime.RecentStockData
import com.torlavia.stockplus.model.data.trading.TradeParams
import com.torlavia.stockplus.ui.chartanalysis.ChartAnalysisHelper
import com.torlavia.stockplus.ui.fenvoza.FenvoZaActivity
import com.torlavia.stockplus.util.trade.SimpleTradeLauncher
import com.torlavia.stockplus.view.activity.detail.DetailViewModel
import com.torlavia.stockplus.view.fragment.detail.DetailFragment
import com.torlavia.stockplus.view.widget.ToggleActions
import fcl.garnetec.ChartCommon
import fcl.garnetec.ChartCustomActionLayout
import fcl.garnetec.ValueInfo
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import common.AnalyticsLogger
import common.ChartInfoView
import common.ChartOption
import realtime.AppPreferences
import o.ChartLayoutPopupBinding
import o.Dimens as DimensionUtil
import o.IndexMaster
import o.IndexMasterInfoStore as IndexMasterInfoRepository
import common.Injected
import realtime.LiveDataHelper
import o.MasterInfo
import o.MasterInfoHelper
import o.OrderStatus
import common.CrixRealtimeLifecycleSubscriber as RealtimeLifecycleSubscriber
import app.StockMaster
import o.ToastHelper
import o.ToggleActionType
import o.UserAgreementManager
import common.VibrateWrapper
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Base for the detail chart screens. Subclasses supply the views through the abstract accessors at
 * the end, and this class drives the ChartLayout through them, acting as its push-price delegate
 * and its simple-order listener.
 */
abstract class DetailChartFragment<BindingType : ViewDataBinding> : DetailFragment<BindingType>(),
    BaseChart.PushPriceDelegate, ChartLayout.OnChartLayoutSimpleOrderListener {

    /**
     * Set in initView and unbound in onDestroyView. Touching it before initView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var layoutPopupBinding: ChartLayoutPopupBinding

    /**
     * Created in initView. The count observer, the layout button and onDestroyView all dismiss it
     * or toggle it.
     */
    protected lateinit var layoutPopup: PopupWindow

    /**
     * The asset now charted, written only by onMasterChanged. It stays null until the first master
     * arrives, and most handlers return early or skip work while it is null.
     */
    protected var master: MasterInfo? = null
        private set

    @Injected
    lateinit var crixRealtimeLifecycleSubscriber: RealtimeLifecycleSubscriber

    @Injected
    lateinit var indexMasterInfoRepository: IndexMasterInfoRepository

    /**
     * The last flag passed to onSimpleOrderVisibilityChanged. updateOrderButton and the
     * order-status collector replay it.
     */
    private var simpleOrderVisible = false

    @Injected
    lateinit var userAgreementManager: UserAgreementManager

    @Injected
    lateinit var vibrateWrapper: VibrateWrapper

    private val detailViewModel: DetailViewModel by activityViewModels()

    protected val chartViewModel: DetailChartViewModel by viewModels()

    /**
     * Backing field for toggleActions. It is cleared in onDestroyView so that the next view gets a
     * fresh instance.
     */
    private var toggleActionsInstance: ToggleActions? = null

    /**
     * This is built on first use because it needs the activity and chartLayout(). It must first be
     * touched only after the view exists, and it is built again for each new view.
     */
    private val toggleActions: ToggleActions
        get() = toggleActionsInstance ?: ToggleActions(requireActivity(), chartLayout(), toggleActionType(), chartLayout().toggleContainer, true)
            .also { toggleActionsInstance = it }

    /**
     * Read only when onMasterChanged builds the layout config, so disableLayoutSelection has to
     * run before the master arrives to take effect.
     */
    private var layoutSelectable = true

    // Restores the crosshair box once the simple trade screen hands control back to the chart.
    private val launcherCallback = object : SimpleTradeLauncher.LauncherCallback {
        // Finishing the trade is handled the same way as dismissing it.
        override fun onFinished() = onTradeDismissed()

        override fun onTradeDismissed() {
            val layout = chartLayout()
            // The box is put back only if it is hidden now, and it returns to the state the layout
            // last recorded, so a box the user set some other way is left alone.
            if (layout.customActionLayout().crosshairBoxState == ChartCustomActionLayout.BoxState.HIDE) {
                layout.customActionLayout().changeCrosshairBoxState(layout.lastCrosshairBoxState)
            }
        }
    }

    protected fun disableLayoutSelection() {
        layoutSelectable = false
    }

    /**
     * Must run before initObservers and before any master arrives, because both use the popup
     * binding and the layout callbacks set here.
     */
    override fun initView() {
        layoutButton().setOnClickListener { view ->
            if (!isChartSplitAvailable()) {
                ToastHelper.show("차트예측 상태에서는 차트 분할을 실행하실 수 없습니다.")
            } else if (layoutPopup.isShowing) {
                layoutPopup.dismiss()
            } else {
                layoutPopup.showAsDropDown(view)
            }
            master?.let {
                AnalyticsLogger.logEvent("종목상세_시세_차트", "차트설정_레이아웃버튼선택", null,
                    MasterInfoHelper.analyticsParams(it))
            }
        }
        layoutButton().setOnLongClickListener {
            onChartExpandRequested()
            true
        }
        expandButton().setOnClickListener { onChartExpandRequested() }

        layoutPopupBinding = ChartLayoutPopupBinding.inflate(LayoutInflater.from(requireContext()))
        val popup = PopupWindow()
        popup.width = DimensionUtil.dpToPx(162.0f)
        popup.height = DimensionUtil.dpToPx(83.0f)
        popup.contentView = layoutPopupBinding.root
        popup.isOutsideTouchable = true
        layoutPopup = popup

        // Row index 0 to 3 maps to a chart count of 1 to 4 in onLayoutCountSelected.
        listOf(
            layoutPopupBinding.layoutOne,
            layoutPopupBinding.layoutTwo,
            layoutPopupBinding.layoutThree,
            layoutPopupBinding.layoutFour
        ).forEachIndexed { index, layout ->
            layout.setOnClickListener { onLayoutCountSelected(index) }
        }
        // Icons are taken by position, so layoutIconResIds must return at least four entries.
        listOf(
            layoutPopupBinding.iconOne,
            layoutPopupBinding.iconTwo,
            layoutPopupBinding.iconThree,
            layoutPopupBinding.iconFour
        ).forEachIndexed { index, icon ->
            icon.setImageResource(layoutIconResIds()[index])
        }
        layoutPopupBinding.settingText.text = fenvoZaLabel()
        layoutPopupBinding.settingText.setOnClickListener { openFenvoZa() }

        // The layout observes the fragment lifecycle, not the view lifecycle. The observer is
        // removed again in onDestroyView.
        chartLayout().setPushPriceDelegate(this)
        lifecycle.addObserver(chartLayout())
        // Any change to the layout refreshes the toggle actions. The first such call builds them,
        // which needs the view to exist.
        chartLayout().setLayoutCallback { _, _ ->
            toggleActions.update()
        }
        // Arguments are reordered for onChartIntervalChanged, which takes the index last. The
        // order button is re-evaluated once the chart has loaded.
        chartLayout().setInitialChartUpdateCallback { chartIndex, chartType, chartInterval ->
            onInitialChartUpdated(chartIndex, chartType, chartInterval)
            onChartIntervalChanged(chartType, chartInterval, chartIndex)
            updateOrderButton()
        }
        chartLayout().setOnChartLayoutSimpleOrderListener(this)
        simpleTradeLauncher.addLauncherCallback(launcherCallback)
    }

    override fun initObservers() {
        // Index requested by the launching activity; applied once on the first layout update.
        var selectedIndex = requireActivity().intent.getIntExtra("selected_index", -1)
        val owner = viewLifecycleOwner

        // Realtime ticks are collected while the view is at least CREATED and go straight into the
        // layout.
        crixRealtimeLifecycleSubscriber.subscribe(owner) { subscriber ->
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    subscriber.realtimeFlow.collect { data ->
                        chartLayout().pushRealtimeData(data)
                    }
                }
            }
        }

        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Each refresh signal from the activity's view model resumes the charts.
                detailViewModel.chartRefreshFlow.collect {
                    chartLayout().resumeCharts()
                }
            }
        }

        // distinctUntilChanged means only a real change in order status re-applies the button
        // visibility, not every trade-state emission.
        val orderStatusFlow = detailViewModel.tradeState.map { it.orderStatus }.distinctUntilChanged()
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                orderStatusFlow.collect {
                    onSimpleOrderVisibilityChanged(simpleOrderVisible)
                }
            }
        }

        // Example: a count of 3 shows icon index 2 and selects only the third row and icon. A
        // count of 0 or less leaves the icon alone but clears every selection.
        LiveDataHelper.observe(owner, chartViewModel.chartCount) { count ->
            if (count > 0) {
                layoutIcon().setImageResource(layoutIconResIds()[count - 1])
            }
            layoutPopupBinding.layoutOne.isSelected = count == 1
            layoutPopupBinding.iconOne.isSelected = count == 1
            layoutPopupBinding.layoutTwo.isSelected = count == 2
            layoutPopupBinding.iconTwo.isSelected = count == 2
            layoutPopupBinding.layoutThree.isSelected = count == 3
            layoutPopupBinding.iconThree.isSelected = count == 3
            layoutPopupBinding.layoutFour.isSelected = count == 4
            layoutPopupBinding.iconFour.isSelected = count == 4
            if (layoutPopup.isShowing) {
                layoutPopup.dismiss()
            }
            // The layout receives the count before the toggle actions update, so they reflect the
            // new split. Any pending selected index is applied after the charts exist.
            chartLayout().setCount(count)
            toggleActions.update()
            if (selectedIndex >= 0) {
                chartLayout().setCurrentActivatedIndex(selectedIndex)
                selectedIndex = -1
            }
        }
        // Full reload rebuilds the charts, while the other mode only resets them. In both cases
        // the order button is re-evaluated afterwards.
        LiveDataHelper.observe(owner, chartViewModel.reloadEvent) { _ ->
            if (isFullReloadEnabled()) {
                chartLayout().reloadCharts(true)
            } else {
                chartLayout().resetCharts(true)
            }
            updateOrderButton()
        }
    }

    override fun onResume() {
        super.onResume()
        // Nothing happens until a master is loaded. With full reload on, the charts resume and the
        // crosshair step is skipped.
        if (master != null) {
            if (isFullReloadEnabled()) {
                chartLayout().resumeCharts()
                return
            }
            if (shouldCloseCrosshairOnResume()) {
                val layout = chartLayout()
                // Only the activated chart has its crosshair and drawing tool closed.
                layout.charts[layout.activatedIndex].closeCrosshairAndTool()
            }
        }
    }

    /**
     * Teardown order: trade callbacks are removed first, then toggle actions are released and
     * cleared, the lifecycle observer is removed, the popup is dismissed and the binding is
     * unbound, all before super tears the view down.
     */
    override fun onDestroyView() {
        simpleTradeLauncher.removeLauncherCallback()
        simpleTradeLauncher.removeSimpleTradeCallback()
        toggleActions.release()
        toggleActionsInstance = null
        lifecycle.removeObserver(chartLayout())
        if (layoutPopup.isShowing) {
            layoutPopup.dismiss()
        }
        layoutPopupBinding.unbind()
        super.onDestroyView()
    }

    override fun onMasterChanged(master: MasterInfo, isRefresh: Boolean) {
        super.onMasterChanged(master, isRefresh)
        // The previous code is captured before the field is overwritten so the two can be compared
        // below.
        val previousCode = this.master?.code()
        this.master = master
        (master as? ChartOption)?.let { onChartOptionChanged(it, false) }
        // With full reload off, a master with the same code only updates the chart option and
        // logs. It does not rebuild or reload the charts.
        if (master.code() != previousCode || isFullReloadEnabled()) {
            // && binds tighter than ||, so simple mode is a restricted stock or any index.
            val simpleMode = master is StockMaster && master.isRestricted || master is IndexMaster
            val layout = chartLayout()
            val config = ChartLayout.Config(
                "종목상세_시세_차트",
                crosshairEnabled = true,
                toolEnabled = true,
                layoutSelectable = layoutSelectable,
                realtimeEnabled = true,
                simpleMode = simpleMode
            )
            var orderButtonEnabled = true
            if (master is StockMaster) {
                // The order button is off for any non-stock master, for stocks outside Korea and
                // the USA, and for restricted stocks.
                if (ExchangeCountry.KOREA != master.exchangeCountry()
                    && ExchangeCountry.USA != master.exchangeCountry() || master.isRestricted
                ) {
                    orderButtonEnabled = false
                }
            } else {
                orderButtonEnabled = false
            }
            config.orderButtonEnabled = orderButtonEnabled
            layout.setConfig(config)
            // Loading runs in a coroutine. The layout is told the master has loaded, and only
            // after that do the toggle actions receive the master and update.
            lifecycleScope.launch {
                chartLayout().loadMaster(master)
                ChartLayout.onMasterLoaded(chartLayout())
                toggleActions.setMaster(master)
                toggleActions.update()
            }
        }
        AnalyticsLogger.logEvent("종목상세_시세_차트", "화면진입",
            MasterInfoHelper.analyticsLabel(master), MasterInfoHelper.analyticsParams(master))
    }

    override fun onRecentStockData(data: RecentStockData) {
        chartLayout().pushStockData(data)
        onSecuritiesDataEvent(data)
    }

    override fun onIndexData(data: IndexData) {
        chartLayout().pushIndexData(data)
        onIndexDataEvent(data)
    }

    final override fun onForexData(data: ForexData) {
        chartLayout().pushForexData(data)
    }

    final override fun onFutureData(data: FutureData) {
        chartLayout().pushFutureData(data)
    }

    final override fun onSimpleOrderVisibilityChanged(visible: Boolean) {
        // If no master is loaded yet, the call returns before the flag is stored.
        val master = master ?: return
        simpleOrderVisible = visible
        if (MasterInfoHelper.isSimpleOrderSupported(master)) {
            // A null status counts as NORMAL. The button shows only for NORMAL, whatever the
            // visible flag says.
            val status = detailViewModel.tradeState.value.orderStatus ?: OrderStatus.NORMAL
            chartLayout().setOrderButtonVisibility(status == OrderStatus.NORMAL)
        }
    }

    final override fun onCrosshairPriceSelected(valueInfo: ValueInfo, price: Float) {
        // A crosshair price is passed on only while a simple trade is open and the master is a
        // stock.
        if (simpleTradeLauncher.simpleTrade.openedCount() > 0) {
            val stock = master as? StockMaster
            if (stock != null) {
                if (ExchangeCountry.USA == stock.exchangeCountry()) {
                    val value = price.toDouble()
                    // USA prices: negatives become 0, prices under 1 keep four decimals, the rest
                    // keep two, all rounded half up. Example: 152.456 becomes 152.46 and 0.5
                    // becomes 0.5000.
                    val decimal: BigDecimal = if (0.0 > value) {
                        BigDecimal.ZERO
                    } else if (value < 1.0) {
                        BigDecimal.valueOf(value).setScale(4, RoundingMode.HALF_UP)
                    } else {
                        BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP)
                    }
                    simpleTradeLauncher.simpleTrade.setDecimalPrice(decimal)
                    return
                }
                // Other markets are rounded to a whole number. NaN or infinite prices make
                // BigDecimal.valueOf throw, and runCatching turns that into 0.
                val roundedPrice = runCatching {
                    BigDecimal.valueOf(price.toDouble()).setScale(0, 4).toDouble()
                }.getOrDefault(0.0)
                simpleTradeLauncher.simpleTrade.setLongPrice(roundedPrice.toLong())
            }
        }
    }

    final override fun onSimpleOrderButtonClicked(tag: ChartCommon.ButtonTag, price: Double) {
        val stock = master as? StockMaster ?: return
        // Each tooltip button logs the active chart's type and interval, then picks sell, buy or
        // holding inquiry. Any other tag is ignored.
        val params = when (tag) {
            ChartCommon.ButtonTag.SELL -> {
                val layout = chartLayout()
                val chartType = layout.charts[layout.activatedIndex].chartType
                val layout1 = chartLayout()
                AnalyticsLogger.logEvent("종목상세_시세_차트", "간편주문_툴팁매도_버튼클릭",
                    ChartAnalysisHelper.chartLabel(chartType, layout1.charts[layout1.activatedIndex].chartInterval),
                    MasterInfoHelper.analyticsParams(stock))
                TradeParams.Sell
            }
            ChartCommon.ButtonTag.BUY -> {
                val layout = chartLayout()
                val chartType = layout.charts[layout.activatedIndex].chartType
                val layout1 = chartLayout()
                AnalyticsLogger.logEvent("종목상세_시세_차트", "간편주문_툴팁매수_버튼클릭",
                    ChartAnalysisHelper.chartLabel(chartType, layout1.charts[layout1.activatedIndex].chartInterval),
                    MasterInfoHelper.analyticsParams(stock))
                TradeParams.Buy
            }
            ChartCommon.ButtonTag.INQUIRY -> {
                val layout = chartLayout()
                val chartType = layout.charts[layout.activatedIndex].chartType
                val layout1 = chartLayout()
                AnalyticsLogger.logEvent("종목상세_시세_차트", "간편주문_툴팁조회_버튼클릭",
                    ChartAnalysisHelper.chartLabel(chartType, layout1.charts[layout1.activatedIndex].chartInterval),
                    MasterInfoHelper.analyticsParams(stock))
                TradeParams.Holding
            }
            else -> return
        }
        // The same rounding as the crosshair path. Example: a USA price of 0.12345 becomes 0.1235,
        // and a Korean price of 71250.6 becomes 71251.
        val decimal: BigDecimal = if (ExchangeCountry.USA == stock.exchangeCountry()) {
            if (0.0 > price) {
                BigDecimal.ZERO
            } else if (price < 1.0) {
                BigDecimal.valueOf(price).setScale(4, RoundingMode.HALF_UP)
            } else {
                BigDecimal.valueOf(price).setScale(2, RoundingMode.HALF_UP)
            }
        } else {
            runCatching { BigDecimal.valueOf(price).setScale(0, 4) }.getOrDefault(BigDecimal.ZERO)
        }
        // With no simple trade open, one is started with the rounded price. Otherwise the price is
        // only written into the open trade.
        if (simpleTradeLauncher.simpleTrade.openedCount() <= 0) {
            simpleTradeLauncher.startTrade(stock, params, resultLauncher, decimal.toDouble())
            return
        }
        if (ExchangeCountry.USA == stock.exchangeCountry()) {
            simpleTradeLauncher.simpleTrade.setDecimalPrice(decimal)
            return
        }
        simpleTradeLauncher.simpleTrade.setLongPrice(decimal.toDouble().toLong())
    }

    private fun openFenvoZa() {
        detailViewModel.onFenvoZaClicked()
        // The view model is notified even when the layout has no master, but the screen opens and
        // the event is logged only if it has one.
        val layoutMaster = chartLayout().master
        if (layoutMaster != null) {
            startActivity(FenvoZaActivity.createIntent(requireActivity(), chartLayout()))
            AnalyticsLogger.logEvent("종목상세_시세_차트", "차트설정_버튼클릭", "",
                MasterInfoHelper.analyticsParams(layoutMaster))
        }
    }

    // Stores the chosen chart count (1-based) and publishes it to the view model.
    private fun onLayoutCountSelected(index: Int) {
        // The count is saved to preferences before it is published, so it persists across screens.
        // Publishing it triggers the chartCount observer in initObservers.
        val count = index + 1
        val editor = AppPreferences.preferences().edit()
        editor.putInt("MULTI_CHART_COUNT", count)
        editor.apply()
        chartViewModel.mutableChartCount.value = count
        master?.let {
            AnalyticsLogger.logEvent("종목상세_시세_차트", "차트설정_레이아웃변경", count.toString(),
                MasterInfoHelper.analyticsParams(it))
        }
    }

    /**
     * launchWhenCreated holds the work until the lifecycle is at least CREATED, so calls from
     * layout callbacks run safely.
     */
    private fun updateOrderButton(): Job = lifecycleScope.launchWhenCreated {
        onSimpleOrderVisibilityChanged(simpleOrderVisible)
    }

    /** The subclass's layout resource; the binding base inflates it as its layoutId. */
    open val resId: Int = 0

    override val layoutId: Int
        get() = resId

    /** The inflated binding, under the name the chart subclasses use. */
    protected val customBinding: BindingType
        get() = binding

    protected fun chartViewModel(): DetailChartViewModel = chartViewModel

    /** The chart layout/setting popup. */
    protected fun settingPopup(): PopupWindow = layoutPopup

    /** The toggle actions built over the chart layout (one per fragment). */
    protected fun sharedToggleActions(): ToggleActions = toggleActions

    /**
     * Updated only inside onChartOptionChanged, so overrides must call super for
     * currentChartOption to stay current.
     */
    private var chartOption: ChartOption? = null

    /** The option of the asset now charted; null before the first master. */
    protected fun currentChartOption(): ChartOption? = chartOption

    /** Runs when the charted asset changes; subclasses show the option's own areas. */
    protected open fun onChartOptionChanged(chartOption: ChartOption, testMode: Boolean) {
        this.chartOption = chartOption
    }

    /** A stock's realtime data, after the chart has taken it. */
    protected open fun onSecuritiesDataEvent(realtime: RecentStockData) {}

    /** An index's realtime data, after the chart has taken it. */
    protected open fun onIndexDataEvent(event: IndexData) {}

    /** Runs when a chart's type or interval is (re)loaded. */
    open fun onChartIntervalChanged(chartType: Int, chartInterval: Int, activatedIndex: Int) {}

    /**
     * Public access to the layout for outside helpers. It defaults to the abstract chartLayout().
     */
    open fun getChartLayout(): ChartLayout = chartLayout()

    open fun getChartInfoView(): ChartInfoView? = null

    open fun getChartContainerView(): View? = null

    open fun getLandscapeButton(): ImageView? = null

    open fun getFenvoZaButton(): View? = null

    open fun getLandscapeChartLabel(): String = ""

    open fun getSettingTypes(): List<Int> = emptyList()

    open fun isChartAnalysisInactive(): Boolean = true

    open fun isIdleOnFirstPage(): Boolean = false

    open fun isTradeEntryAllowed(): Boolean = true

    open fun openLandscapeChart() {}

    /**
     * Only the layout popup is dismissed here. Subclasses with more popups override this.
     */
    open fun dismissPopups() {
        layoutPopup.dismiss()
    }

    protected abstract fun chartLayout(): ChartLayout

    protected abstract fun layoutIconResIds(): List<Int>

    /**
     * Returning false makes the layout button show a toast instead of the popup.
     */
    protected open fun isChartSplitAvailable(): Boolean = true

    protected open fun onInitialChartUpdated(chartIndex: Int, chartType: Int, chartInterval: Int) {}

    protected abstract fun toggleActionType(): ToggleActionType

    abstract fun onChartExpandRequested()

    protected abstract fun fenvoZaLabel(): String

    /**
     * Used in onResume only when full reload is off.
     */
    protected open fun shouldCloseCrosshairOnResume(): Boolean = false

    /**
     * Switches three paths: onResume resumes the charts instead of closing the crosshair, reload
     * events rebuild the charts instead of resetting them, and onMasterChanged reloads even when
     * the code is unchanged.
     */
    protected open fun isFullReloadEnabled(): Boolean = true

    protected abstract fun layoutButton(): View

    protected abstract fun layoutIcon(): ImageView

    protected abstract fun expandButton(): View

    companion object {
        /** The layout button's long click (it expands the chart), as [o.DetailChartLongClickListener] hands it on. */
        @JvmStatic
        fun handleLongClick(fragment: DetailChartFragment<*>): Boolean {
            fragment.onChartExpandRequested()
            return true
        }

        /** The expand button's click, as [o.ChartClickListenerHandleClick] hands it on. */
        @JvmStatic
        fun handleClick(fragment: DetailChartFragment<*>) = fragment.onChartExpandRequested()

        /** The layout popup's setting text click, as [o.DetailChartFragmentClickListener] hands it on. */
        @JvmStatic
        fun handleButtonClick(fragment: DetailChartFragment<*>) = fragment.openFenvoZa()

        /** A chart count option's click (row [position]), as [o.DetailChartClickListener] hands it on. */
        @JvmStatic
        fun onPositionClick(fragment: DetailChartFragment<*>, position: Int) {
            fragment.onLayoutCountSelected(position)
        }
    }
}
