/*
 * Hosts one or four charts, chosen by the layout attributes, and links them all to one shared
 * ChartCandleDataManager. A screen calls setConfig first and then setAsset (or loadMaster);
 * refresh then asks the data manager to reload, and the manager calls back requestChartData, which
 * fetches the main series and any comparison series in the view's lifecycle scope. Realtime quotes
 * come in through the push and onRealtime methods and are turned into realtime infos for the same
 * manager. Callbacks from ChartActionListener drive tracking events, the tutorial tooltips, the
 * alarm lines and the alarm or order buttons. While the view is attached, EventBus alarm events
 * trigger a reload of the alarm lines.
 */
package com.torlavia.stockplus.ui.chart

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.database.asset.model.CrixMaster
import com.torlavia.stockplus.core.model.alarm.StockAlarmGroups
import com.torlavia.stockplus.core.model.base.StockResponseWrapper
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.realtime.ForexData
import com.torlavia.stockplus.core.model.realtime.FutureData
import com.torlavia.stockplus.core.model.realtime.GBoard
import com.torlavia.stockplus.core.model.realtime.IndexData
import com.torlavia.stockplus.core.model.realtime.RecentStockData
import com.torlavia.stockplus.core.model.realtime.RegularHoursStatus
import com.torlavia.stockplus.core.model.realtime.StreamType
import com.torlavia.stockplus.manager.StockAlarm
import com.torlavia.stockplus.ui.alarm.AlarmModifyActivity
import com.torlavia.stockplus.ui.notification.NotificationSettingActivity
import com.torlavia.stockplus.ui.notification.bottomsheet.NotificationGuideBottomSheet
import com.torlavia.stockplus.util.TooltipType
import fcl.garnetec.AccVolumeRealtimeInfo
import fcl.garnetec.ChartCandleDataManager
import fcl.garnetec.ChartCommon
import fcl.garnetec.ChartCustomActionLayout
import fcl.garnetec.ChartView
import fcl.garnetec.CustomValueRealtimeInfo
import fcl.garnetec.GestureType
import fcl.garnetec.ValueInfo
import fcl.garnetec.ValueRealtimeInfo
import fcl.garnetec.overlay.CustomLineChart
import fcl.garnetec.setting.SettingInfo
import fcl.garnetec.setting.SubChartBundle
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import o.AlarmLimitChecker
import realtime.AlarmLimitDialog
import o.AmplitudeTracker
import common.ApiCalls
import common.ChartPageInfo
import common.ApiErrorHandler
import o.ApiResult
import common.AssetMaster as Asset
import common.AssetFinder
import o.Logger as AppLogger
import app.MarketScheduleDao as BusinessDateMarketScheduleDao
import realtime.ChartContainerLayout
import realtime.ChartEventTracker
import realtime.ChartIndexIndicator
import realtime.ChartDataResult
import realtime.ChartRepository
import realtime.ChartResources
import o.DateChangeTimeZones as ChartTimeSettings
import o.ContextUtils
import o.ActivityResolver
import app.CrixApi as CrixApiService
import common.parseDateTime
import common.parseDateTimeInDefaultZone
import common.todayDate
import java.time.ZonedDateTime as DateTimeValue
import app.FutureMaster as DerivedAsset
import common.DimensionUtils as DisplayUnits
import com.torlavia.stockplus.core.model.master.AssetType
import o.GlobalPref
import o.IndexMasterInfoStore as IndexMasterInfoRepository
import realtime.LandscapeChartIndexIndicator
import realtime.LandscapeMultiChartBinding
import java.time.LocalDateTime as LocalDateTimeValue
import java.time.ZoneId
import common.TimeZones as MarketZones
import app.StockMasterDao as MasterDao
import realtime.PortraitChartIndexIndicator
import realtime.PortraitMultiChartBinding
import realtime.RecentCrix
import common.QuotationApiService
import realtime.RealtimeConnectionChecker
import realtime.SingleChartBinding
import realtime.StockAlarmRepository
import o.StockPlusApi as StockApiService
import app.StockMaster as StockAsset
import fenvoza.StockplusSubFenvoZaFragment as SubFenvoZaDialog
import common.ToastUtil as Toasts
import realtime.marketCountry
import realtime.trackingAssetType
import realtime.alarmCode
import realtime.marketCode
import realtime.underlyingCode

/**
 * Acts as the data delegate for its candle manager and as the action listener for every chart it
 * holds, so both data requests and gesture callbacks end up in this one object whichever chart
 * raised them.
 */
class ChartLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : common.InjectingChartLayout(context, attrs),
    ChartCandleDataManager.DataDelegate, LifecycleObserver, ChartView.ChartActionListener {

    /**
     * Receives the two button actions the layout cannot finish by itself: toolButtonClicked
     * forwards BUY, SELL and INQUIRY with the crosshair price, and on ADD_ALARM it calls
     * onAlarmRequested after starting its own alarm check.
     */
    interface SimpleOrderListener {
        fun onOrderClicked(tag: ChartCommon.ButtonTag, price: Double)
        fun onAlarmRequested()
    }

    /**
     * The detail chart's simple-order hooks: the order buttons show while the crosshair is open,
     * the crosshair's price is handed on, and an order button's tap becomes an order.
     */
    interface OnChartLayoutSimpleOrderListener : SimpleOrderListener, BaseChart.PushPriceDelegate {
        fun onSimpleOrderVisibilityChanged(visible: Boolean)

        fun onCrosshairPriceSelected(valueInfo: ValueInfo, price: Float)

        fun onSimpleOrderButtonClicked(tag: ChartCommon.ButtonTag, price: Double)

        override fun onOrderClicked(tag: ChartCommon.ButtonTag, price: Double) =
            onSimpleOrderButtonClicked(tag, price)

        /** The alarm screen is opened by the layout itself; nothing more to do here. */
        override fun onAlarmRequested() {}

        override fun onValueInfoChanged(valueInfo: ValueInfo, price: Float) =
            onCrosshairPriceSelected(valueInfo, price)

        /**
         * The crosshair flag becomes the order buttons' visibility: touchModeChanged sends true
         * when NORMAL turns into CROSSHAIR and false on the way back.
         */
        override fun onFlagChanged(isInAlarmUi: Boolean) = onSimpleOrderVisibilityChanged(isInAlarmUi)
    }

    /**
     * The settings the layout actually applies: setConfig copies the flags onto every chart and
     * uses dataManager (or a new one), settingKey, settingTag and minimumRequestCount for the
     * charts' data and settings.
     */
    data class ChartConfig(
        val code: String,
        val dataManager: ChartCandleDataManager? = null,
        val settingKey: String? = null,
        val settingTag: String? = null,
        val minimumRequestCount: Int? = null,
        val orderEnabled: Boolean = false,
        val alarmLineEnabled: Boolean = false,
        val alarmButtonEnabled: Boolean = false,
        val toolBoxButtonEnabled: Boolean = false,
        val ignoreVolumeZero: Boolean = false,
        val readOnly: Boolean = false
    ) {
        /**
         * Declared in the body rather than the constructor, so data-class equals, hashCode and
         * copy ignore it; toChartConfig sets it after construction.
         */
        var orderButtonVisible: Boolean = false
    }

    /**
     * A chart screen's set-up as the chart screens write it (the tracked screen name, the setting
     * slot, and what the screen allows); [toChartConfig] gives the layout's [ChartConfig].
     */
    class Config(
        val title: String,
        val candleDataManager: ChartCandleDataManager? = null,
        val dataKey: String? = null,
        val timestamp: String? = null,
        val createTime: Int? = null,
        val live: Boolean = true,
        val adjust: Boolean = true,
        val record: Boolean = true,
        val predict: Boolean = false,
        val crosshairEnabled: Boolean = true,
        val toolEnabled: Boolean = true,
        val layoutSelectable: Boolean = true,
        val realtimeEnabled: Boolean = true,
        val simpleMode: Boolean = false,
    ) {
        /**
         * Set by the screen before toChartConfig is called; it becomes both orderEnabled and
         * orderButtonVisible of the resulting ChartConfig.
         */
        var orderButtonEnabled: Boolean = false

        /**
         * The title is the code the layout tracks its events under; the data key and timestamp
         * are the charts' setting key and tag; createTime is the minimum candle request. Alarm
         * lines and buttons need a live, realtime, non-simple chart; the tool box needs tools
         * and a non-simple chart; a chart that records nothing is read-only.
         */
        fun toChartConfig(): ChartConfig {
            // All three conditions must hold: for example live = true, realtimeEnabled = true and
            // simpleMode = false give true, and turning on simpleMode alone makes it false.
            val alarms = live && realtimeEnabled && !simpleMode
            return ChartConfig(
                code = title,
                dataManager = candleDataManager,
                settingKey = dataKey,
                settingTag = timestamp,
                minimumRequestCount = createTime,
                orderEnabled = orderButtonEnabled,
                alarmLineEnabled = alarms,
                alarmButtonEnabled = alarms,
                toolBoxButtonEnabled = toolEnabled && !simpleMode,
                readOnly = !record
            ).also { it.orderButtonVisible = orderButtonEnabled }
        }
    }

    @Inject
    lateinit var chartRepository: ChartRepository

    @Inject
    lateinit var stockAlarmRepository: StockAlarmRepository

    @Inject
    lateinit var crixApiService: CrixApiService

    @Inject
    lateinit var indexMasterInfoRepository: IndexMasterInfoRepository

    @Inject
    lateinit var assetfinder: AssetFinder

    @Inject
    lateinit var masterDao: MasterDao

    @Inject
    lateinit var checkedAlarmScreen: AlarmLimitChecker

    @Inject
    lateinit var quotationApiService: QuotationApiService

    @Inject
    lateinit var stockApiService: StockApiService

    @Inject
    lateinit var businessDateMarketScheduleDao: BusinessDateMarketScheduleDao

    @Inject
    lateinit var globalPref: GlobalPref

    @Inject
    lateinit var hasRealtimeConnection: RealtimeConnectionChecker

    @Inject
    lateinit var amplitudeTracker: AmplitudeTracker

    private lateinit var config: ChartConfig

    /**
     * Taken from attribute index 0 as an ordinal of ChartAvailable.Orientation, so the attribute
     * value must be a valid entry index; setAsset passes it to each chart's setFenvoZa.
     */
    lateinit var orientation: ChartAvailable.Orientation

    private val binding: ViewDataBinding

    /**
     * Filled once in init, with one chart for the single layout and four for either multi layout;
     * every per-chart loop and index lookup runs over this list.
     */
    val charts = ArrayList<BaseChart>()
    /**
     * Null for the single layout; in the multi layouts it is told the chart count and the active
     * index whenever the index changes.
     */
    private var chartCountUpdater: ChartIndexIndicator<*>? = null

    /**
     * Set through setOnChartLayoutSimpleOrderListener; while it is null, order and alarm button
     * taps are only tracked.
     */
    private var simpleOrderListener: SimpleOrderListener? = null

    private var showGrid = false
    private var showVolume = false
    private var multiChart = false
    var needUsaRealTimeBottomSheet: (() -> Unit)? = null
    var chartTooltipEnabled: Boolean = true

    /** The screen this chart is shown on, as tracking names it (the chart settings screen logs it). */
    var pageInfo: ChartPageInfo? = null

    /**
     * Swapped for the config's manager, or a new one, in setConfig; the realtime methods and
     * refresh always use the current instance.
     */
    private var dataManager = ChartCandleDataManager()

    /**
     * The setter notifies the indicator and layoutCallback on every assignment, even when the
     * value is unchanged, so setAsset's reset to 0 always reports.
     */
    var currentActivatedIndex = 0
        set(value) {
            field = value
            // Reports the current count together with the new index so the indicator can show, for
            // example, chart 2 of 4.
            chartCountUpdater?.update(count, value)
            layoutCallback?.invoke(count, value)
        }

    /** The active chart's index, under the name the chart screens read. */
    val activatedIndex: Int get() = currentActivatedIndex

    /** How many charts the layout shows. */
    val chartCount: Int get() = count

    private var lastAccessTime = 0L
    private var maxElevation = 0.0
    /**
     * Changing the count clamps the active index and reloads all chart data through refresh.
     */
    var count = 1
        set(value) {
            field = value
            // An index that would fall outside the new count goes back to 0: with count 4 and
            // index 3, setting count to 2 makes the index 0, while index 1 would stay.
            currentActivatedIndex = if (currentActivatedIndex >= value) 0 else currentActivatedIndex
            refresh()
        }

    /**
     * Holds the last non-HIDE crosshair box state; setConfig seeds it from the current chart and
     * crosshairBoxStateChanged updates it.
     */
    var crosshairBoxState = ChartCustomActionLayout.BoxState.COLLAPSED

    var asset: Asset? = null
        private set

    private var tooltipPopup: ChartTooltipPopupWindow? = null

    /**
     * Maps an asset code to a compared asset; loadMarketParams rebuilds it from every chart's
     * comparison settings, and the realtime handlers use it to route compared quotes.
     */
    private val marketParams = HashMap<String, Asset>()
    /**
     * Pending data requests, keyed by type, interval and last key; a value is null when no
     * lifecycle owner was found at request time.
     */
    private val refreshJobs = HashMap<String, Job?>()

    /**
     * The zone for future-data timestamps: setAsset sets it from a derived asset's zone id and
     * clears it for other assets, and applyAccVolumeWithItems falls back to the market default
     * when it is null.
     */
    private var userItems: ZoneId? = null
    var layoutCallback: ((chartCountParam: Int, currentIndexParam: Int) -> Unit)? = null
    var initialChartUpdateCallback: ((type: Int, interval: Int, chartSize: Int) -> Unit)? = null

    /**
     * Runs before any injected field or config exists, so it only reads attributes, inflates the
     * matching binding and collects the chart views.
     */
    init {
        // Attributes are read by index: 0 is orientation, 1 grid, 2 volume and 3 multi-chart; the
        // typed array is recycled right after.
        val chartTypedArray =
            context.obtainStyledAttributes(attrs, ChartResources.Styleable.ChartLayout)
        showGrid = chartTypedArray.getBoolean(1, false)
        showVolume = chartTypedArray.getBoolean(2, false)
        orientation = ChartAvailable.Orientation.entries[chartTypedArray.getInt(0, 0)]
        multiChart = chartTypedArray.getBoolean(3, false)
        chartTypedArray.recycle()

        // Orientation matters only for the multi layout; the single layout uses the same binding
        // in either orientation.
        if (!multiChart) {
            val chartBinding = SingleChartBinding.inflate(LayoutInflater.from(context),this)
            binding = chartBinding
            chartCountUpdater = null
            charts.add(chartBinding.chart)
        } else if (orientation == ChartAvailable.Orientation.Landscape) {
            val chartBinding = LandscapeMultiChartBinding.inflate(LayoutInflater.from(context), this, true)
            binding = chartBinding
            chartCountUpdater = LandscapeChartIndexIndicator(
                chartBinding
            )
            charts.addAll(listOf(
                chartBinding.chart1,
                chartBinding.chart2,
                chartBinding.chart3,
                chartBinding.chart4
            ))
        } else {
            val chartBinding = PortraitMultiChartBinding.inflate(LayoutInflater.from(context),this)
            binding = chartBinding
            chartCountUpdater = PortraitChartIndexIndicator(
                chartBinding
            )
            charts.addAll(listOf(
                chartBinding.chart1,
                chartBinding.chart2,
                chartBinding.chart3,
                chartBinding.chart4
            ))
        }
    }

    /**
     * Takes the plain SimpleOrderListener, so an OnChartLayoutSimpleOrderListener can be passed
     * here and its overrides translate the button callbacks.
     */
    fun setOnChartLayoutSimpleOrderListener(listener: SimpleOrderListener) {
        simpleOrderListener = listener
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
    }

    /** The active chart, under the name the chart-analysis screen reads. */
    fun getChart(): BaseChart = currentChart()

    /**
     * Guards against an active index outside the list: in the single layout an index of 2 still
     * returns charts[0].
     */
    fun currentChart(): BaseChart {
        val chartCount = charts.size
        if (currentActivatedIndex >= 0 && currentActivatedIndex < chartCount) return charts[currentActivatedIndex]

        return charts[0]
    }

    /** The active chart as the chart library's view (its settings and drawing). */
    fun findChartView(): ChartView = currentChart()

    /** Redraws every chart after their styles changed. */
    fun updateChartViews() {
        charts.forEach { it.updateView() }
    }

    /** The screen's chart-period toggle row, which the screen hands in before its toggles are built. */
    lateinit var toggleContainer: o.SegmentedToggleView

    /** The active chart's crosshair/action layer. */
    fun customActionLayout(): ChartCustomActionLayout = currentChart().actionLayout

    /** The last shown crosshair box state (HIDE is never stored), to restore after a hide. */
    val lastCrosshairBoxState: ChartCustomActionLayout.BoxState
        get() = crosshairBoxState

    /**
     * The JVM names differ from the property setters so these plain functions can live beside the
     * setters; both go through the same custom setters.
     */
    @JvmName("applyCount")
    fun setCount(value: Int) {
        count = value
    }

    @JvmName("applyCurrentActivatedIndex")
    fun setCurrentActivatedIndex(index: Int) {
        currentActivatedIndex = index
    }

    /** Redraws the charts with their settings and reloads their data (settings changed). */
    fun reloadCharts(isMarketTypeChanged: Boolean) {
        // Layout comes first so the charts redraw with their new settings, and refresh then
        // cancels pending requests and reloads data.
        refreshLayout(isMarketTypeChanged)
        refresh()
    }

    /** Redraws the charts with their settings, keeping the loaded data. */
    fun resetCharts(isMarketTypeChanged: Boolean) {
        refreshLayout(isMarketTypeChanged)
    }

    /** Reloads the charts' data (the detail screen's chart refresh). */
    fun resumeCharts() {
        refresh()
    }

    fun pushStockData(data: RecentStockData) = onRealtimeStockData(data)

    fun pushIndexData(data: IndexData) = onRealtimeIndexData(data)

    fun pushForexData(data: ForexData) = onRealtimeForexData(data)

    fun pushFutureData(data: FutureData) = onRealtimeFutureData(data)

    /**
     * A crypto price update ([o.Quote]): when it is the shown asset's, the charts take the price as
     * the latest trade at the time it arrives.
     */
    fun pushRealtimeData(quote: o.Quote) {
        // Quotes are ignored when no asset is loaded or when the symbol differs from the loaded
        // asset's code.
        val asset = this.asset ?: return
        if (asset.code() == quote.symbol) {
            // Stamped with the device's current time in milliseconds, not with a time taken from
            // the quote.
            dataManager.applyRealtimeInfo(ValueRealtimeInfo(quote.price, System.currentTimeMillis()))
        }
    }

    /** [pushRealtimeData] under the name the capture screen uses. */
    fun updateRealtime(quote: o.Quote) = pushRealtimeData(quote)

    @JvmName("setLayoutCallbackAction")
    fun setLayoutCallback(callback: (chartCount: Int, activatedIndex: Int) -> Unit) {
        layoutCallback = callback
    }

    /** The callback gets the active chart's index with the type and interval that loaded. */
    @JvmName("setInitialChartUpdateAction")
    fun setInitialChartUpdateCallback(callback: (chartIndex: Int, chartType: Int, chartInterval: Int) -> Unit) {
        // The library's third argument (the chart size) is dropped and replaced by the active
        // index when the callback fires, so callers get index, type and interval.
        initialChartUpdateCallback = { type, interval, _ -> callback(currentActivatedIndex, type, interval) }
    }

    /**
     * Public so the layout pass can be run from outside the class.
     */
    public override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if(changed) {
            // When a resize leaves the active chart shorter than 172 dp, any tutorial tooltip is
            // closed with REFRESH; since REFRESH is not saved as shown, the tooltip can come back
            // later.
            if(currentChart().height < DisplayUnits.dpToPx(172f)) {
                dismissTooltip(ChartTooltipPopupWindow.DismissType.REFRESH, null)
            } else {
                tooltipPopup?.updateLayout()
            }
        }
    }

    fun setConfig(config: Config) {
        setConfig(config.toChartConfig())
    }

    /**
     * Must run before setAsset, because setAsset reads the lateinit config for keys and order
     * flags.
     */
    fun setConfig(config: ChartConfig) {
        this.config = config
        // A config without a manager gets a fresh one, so earlier links and delegates on a
        // previous manager are no longer used.
        val dataManager = config.dataManager ?: ChartCandleDataManager()
        dataManager.setIgnoreVolumeZero(config.ignoreVolumeZero)
        this.dataManager = dataManager

        // With the delegate set, the manager's data requests and load-complete signals come back
        // to requestChartData and initialRequestCompleted.
        dataManager.setDelegate(this)
        // When the count is null, the manager keeps its own minimum request count.
        config.minimumRequestCount?.let {
            dataManager.setMinimumRequestCount(it)
        }
        // Each chart gets this layout as its action listener, the config's button flags and a link
        // to the shared manager; linking is what lets one applyRealtimeInfo reach every chart.
        charts.forEach { chart ->
            charts.forEach {
                it.setChartActionListener(this)
            }
            chart.alarmLineEnabled = config.alarmLineEnabled
            chart.alarmButtonEnabled = config.alarmButtonEnabled
            chart.toolBoxButtonEnabled = config.toolBoxButtonEnabled
            chart.orderButtonVisible = config.orderButtonVisible
            dataManager.linkChart(chart)
        }

        // The box state is taken from the active chart so lastCrosshairBoxState is valid before
        // any box change is reported.
        crosshairBoxState = currentChart().crosshairBoxState
    }

    /** The asset master now charted; null before the first one is loaded. */
    val master: Asset?
        get() = asset

    /** Sets the charts up for an asset's master (the detail chart's name for [setAsset]). */
    suspend fun loadMaster(master: Asset) {
        setAsset(master)
    }

    /**
     * Needs setConfig first. It sets the time settings and chart items, loads alarm lines, applies
     * each chart's settings slot and touch handling, and finally makes the first chart active.
     */
    suspend fun setAsset(asset: Asset) {
        this.asset = asset
        // Only derived assets carry a zone id; for any other asset this is null and userItems is
        // cleared.
        val market = (asset as? DerivedAsset)?.zoneId

        // The date-change time zone is applied to the shared manager's time setting before the
        // charts are updated with the asset.
        ChartTimeSettings.applyDateChangeTimeZone(dataManager.timeSetting, asset, false)
        // ZoneId.of throws on an id it cannot parse, so a derived asset's zone id has to be a
        // valid zone name.
        userItems =
            market?.let { ZoneId.of(it) }

        charts.forEach {
            it.updateChartItem(asset)
        }

        // The network lookup of alarm groups is skipped when no chart shows alarm lines.
        if (hasAlarmEnabledChart()) {
            refreshAlarmLines()
        }

        lastAccessTime = 0L
        maxElevation = 0.0

        // A config key or tag applies to every chart; without one, each chart index gets its own
        // key and tag from the asset's setting type, so the four charts keep separate settings.
        charts.forEachIndexed { index, baseChart ->
            val settingKey = config.settingKey
                ?: ChartAvailable.SettingType.fromMaster(asset).getKey(index)
            val settingTag = config.settingTag
                ?: ChartAvailable.SettingType.fromMaster(asset).getTag(index)
            // Order buttons stay hidden for crypto (CrixMaster) and derived assets even when the
            // config enables orders.
            val updateOrderButtonVisibility =
                config.orderEnabled && asset !is CrixMaster && asset !is DerivedAsset
            baseChart.orderButtonVisible = updateOrderButtonVisibility

            baseChart.setFenvoZa(
                fenvoZaKey = settingKey,
                fenvoZaTag = settingTag,
                orientation = orientation,
                hideMovingAverageLine = !showGrid,
                hideVolumeChart = !showVolume,
                supportComparisonChart = true,
            )

            // Returns false so the chart still handles the gesture itself; the listener only
            // watches it.
            baseChart.setOnTouchListener { v, event ->
                val x = event.x
                val y = event.y

                when (event.action) {
                    // A touch that starts inside this chart's bounds makes it the active chart,
                    // which also updates the indicator and layoutCallback.
                    MotionEvent.ACTION_DOWN -> {
                        if (x >= 0 && x < v.width && y >= 0 && y < v.height) {
                            currentActivatedIndex = index
                        }
                    }

                    // performClick keeps click and accessibility handling working while a touch
                    // listener is set.
                    MotionEvent.ACTION_UP -> {
                        v.performClick()
                    }
                }
                false
            }
        }

        // Each new asset starts on the first chart.
        currentActivatedIndex = 0

    }

    /**
     * Runs only when a lifecycle owner is found and logs when it is not. It reloads data, rebuilds
     * the comparison map and, if asked, checks whether the active chart's type can be compared.
     */
    fun refreshComparison(initType: Boolean) {
        findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            AppLogger.debug("chart comparision refresh")
            refresh()
            loadMarketParams()
            // A forex asset among the compared assets combined with chart type 15, 10 or 11 on the
            // active chart shows a toast; nothing else is blocked here.
            if (initType) {
                val currentType = charts[currentActivatedIndex].chartType
                val hasForex = marketParams.values.any { it.assetType == AssetType.Forex }
                if (hasForex && (currentType == 15 || currentType == 10 || currentType == 11)) {
                    Toasts.show("환율은 틱,분,년 차트가 지원되지 않아, 차트비교가 불가합니다.")
                }
            }
        } ?: AppLogger.debug("chart comparision lifecycle not found")
    }

    /**
     * The map is cleared first so assets removed from comparison disappear; when two charts
     * compare the same code, the later chart's entry wins under HashMap.putAll.
     */
    private suspend fun loadMarketParams() {
        marketParams.clear()
        charts.forEach {
            // Each chart applies its comparison settings before its compareAssets are read, so the
            // map reflects the settings just applied.
            it.applyComparisonChartSettings()
            marketParams.putAll(it.compareAssets)
        }
    }

    /**
     * Called by the data manager. Requests are debounced per key: a newer request with the same
     * key cancels the older job before its 100 ms delay ends. The main series and the compare
     * series are fetched in order, and stale results are dropped.
     */
    override fun requestChartData(type: Int, interval: Int, chartLastKey: Any?) {
        AppLogger.debug( "requestChartData ==> $type || $interval || $chartLastKey")
        val asset = this.asset ?: return
        val lastKey = chartLastKey as? String
        val requestId = dataManager.getDataRequestId()
        // The key joins the three values as text: type 2, interval 30 and last key "abc" give
        // "230abc", and a null last key shows up as "null".
        val refreshKey = "${type}${interval}${lastKey}"
        refreshJobs[refreshKey]?.cancel()
        refreshJobs[refreshKey] = findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            // The short wait lets a quick run of identical requests collapse into the last one,
            // since each new one cancels the previous job.
            delay(100)

            val assetResult =
                chartRepository.fetchChartData(asset, type, interval, chartLastKey = lastKey)

            val assetCode =
                assetResult.assetCode
                    ?: ""
            val apiAsset =
                assetResult.chartData

            // Only compared assets for which ChartAvailable.fallbackChart gives null at this type
            // and interval are fetched; the rest are left out of the comparison request.
            val compareAssets = marketParams.values.toList().filter {
                ChartAvailable.fallbackChart(it, type, interval) == null
            }
            // With nothing to compare, the comparison network call is skipped and an empty list is
            // passed on.
            val result = if (compareAssets.isEmpty()) {
                emptyList()
            } else {
                chartRepository.fetchCompareChartData(compareAssets, type, interval, 300, lastKey)
            }
            // If the manager's request id changed while the fetch was running, for example after a
            // refresh, this result belongs to an older request and is dropped.
            if (requestId != dataManager.getDataRequestId()) return@launch
            // The results are handed to the main thread for rendering with the type, interval and
            // both fetch results.
            withContext(Dispatchers.Main) {
                renderChartData(apiAsset, this@ChartLayout, type, interval, assetCode, assetResult, result)
            }
        }
    }

    /**
     * Reports the loaded type and interval together with the active chart's value-info count; the
     * wrapper from setInitialChartUpdateCallback replaces that count with the active index.
     */
    override fun initialRequestCompleted(type: Int, interval: Int) {
        initialChartUpdateCallback?.invoke(type, interval, charts[currentActivatedIndex].getValueInfoList().size)
    }

    /**
     * Loads the alarm groups for the resolved alarm code and redraws horizontal line group 0 on
     * every chart; failures go to the shared error handler and network errors show a toast.
     */
    private suspend fun refreshAlarmLines() {
        val alarmCode = resolveAlarmCode()
        when (val response = ApiCalls.safeCall(alarmGroupRequest(this, alarmCode))) {
            is ApiResult.Success -> {
                val alarmGroups = response.value().data
                // With no data, every chart's alarm lines are cleared and redrawn, so stale lines
                // do not stay on screen.
                if (alarmGroups == null) {
                    charts.forEach {
                        it.customLine.clearHorizontalInfo(0)
                        it.refreshLayout(false)
                    }
                    return
                }
                charts.forEach {
                    it.customLine.clearHorizontalInfo(0)
                    // Lines are cleared on every chart but re-added only on charts that show alarm
                    // lines; an alarm without a target price is drawn at 0.
                    if (it.alarmLineVisible) {
                        alarmGroups.alarmGroup?.alarmList?.forEach { alarm ->
                            it.customLine.addInfo(
                                CustomLineChart.HorizontalLineInfo(
                                    0,
                                    alarm.elapsedTimeString,
                                    alarm.targetPrice?.toDouble()?.toFloat() ?: 0f
                                )
                            )
                        }
                    }
                    it.refreshLayout(false)
                }
            }

            is ApiResult.Failure -> {
                ApiErrorHandler.handle(response)
            }

            is ApiResult.NetworkError -> {
                Toasts.showRes(R.string.common_network_error)
            }
        }
    }

    private fun renderChartData(
        apiAsset: List<*>,
        chartLayout: ChartLayout,
        type: Int,
        interval: Int,
        assetCode: String,
        assetResult: ChartDataResult,
        result: List<*>
    ) {}

    /**
     * Runs on the main thread; alarm events without an asset code are ignored, and the rest are
     * handled in the view's lifecycle scope.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: StockAlarm.Event) {
        val alarmCode = event.assetCode ?: return
        findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            handleAlarmEvent(alarmCode, this@ChartLayout)
        }
    }

    private suspend fun handleAlarmEvent(alarmCode: String, chartLayout: ChartLayout) {}

    /**
     * Alarm lines are reloaded only when the deleted codes include this chart's alarm code, which
     * for a derived asset is its underlying asset's code.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventWithAssetCodes: StockAlarm.DeleteEventWithAssetCodes) {
        findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            val alarmCode = resolveAlarmCode()

            if (eventWithAssetCodes.assetCodes.any { it == alarmCode }) {
                refreshAlarmLines()
            }
        }
    }

    /**
     * After every alarm is deleted, the alarm lines are reloaded unconditionally.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(deleteAll: StockAlarm.DeleteAll) {
        findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            refreshAlarmLines()
        }
    }

    /**
     * Rebuilds the comparison map first, so the list reflects the charts' current comparison
     * settings.
     */
    suspend fun assetList(): List<Asset> {
        val asset = this.asset ?: return emptyList()
        loadMarketParams()
        // The set keeps the loaded asset first and drops a compared asset equal to it; with no
        // asset loaded, the result is an empty list.
        return mutableSetOf(asset).apply {
            addAll(marketParams.values)
        }.toList()
    }

    /**
     * Wraps the repository call as a suspend lambda so ApiCalls.safeCall can run it and turn the
     * outcome into an ApiResult.
     */
    private fun alarmGroupRequest(chartLayout: ChartLayout, alarmCode: String): suspend () -> StockResponseWrapper<StockAlarmGroups> {
        return { chartLayout.stockAlarmRepository.fetchAlarmGroups(alarmCode) }
    }

    fun refreshLayout(isMarketTypeChanged: Boolean) {
        charts.forEach {
            it.refreshLayout(isMarketTypeChanged)
        }
    }

    /**
     * Decides whether setAsset should load alarm lines at all.
     */
    private fun hasAlarmEnabledChart(): Boolean = charts.any { it.alarmLineVisible }

    /**
     * Cancels and forgets every pending data request before the manager reloads, so no late result
     * from before the refresh is rendered. It also closes the tooltip and an unchanged sub-chart
     * settings dialog.
     */
    fun refresh() {
        refreshJobs.forEach { chartJob ->
            chartJob.value?.cancel()
        }
        refreshJobs.clear()
        // Reloads through the shared manager, which then calls requestChartData for the linked
        // charts.
        dataManager.refreshAll()
        dismissTooltip(ChartTooltipPopupWindow.DismissType.REFRESH, null)
        dismissSubChartSettings()
    }

    /**
     * Indexes charts directly, so the active index must lie within the list; only the active chart
     * reloads with the given type and interval.
     */
    fun refreshCurrentChart(type: Int, interval: Int) {
        charts[currentActivatedIndex].refreshChart(type, interval)
        dismissTooltip(ChartTooltipPopupWindow.DismissType.REFRESH, null)
        dismissSubChartSettings()
    }

    /**
     * 현재 차트의 주어진 가격 위치에 십자선을 표시함
     */
    fun showCrosshair(price: Double) {
        charts[currentActivatedIndex].showCrosshair(price)
    }

    /**
     * Gives the same delegate to every chart; touchModeChanged and crosshairPositionChanged later
     * read it from the active chart.
     */
    fun setPushPriceDelegate(pushPriceDelegate: BaseChart.PushPriceDelegate) {
        charts.forEach {
            it.pushPriceDelegate = pushPriceDelegate
        }
    }

    /**
     * Updates the charts for the loaded asset, then sends the trade as a comparison value when the
     * code belongs to a compared asset.
     */
    fun onRealtimeStockData(recentStockData: RecentStockData) {
        val asset = this.asset ?: return
        if (asset.code() == recentStockData.code) {
            // A trade counts as continuous during regular hours, or, for a US asset, when the
            // regular-hours status is CONTINUOUS.
            val isContinuous = recentStockData.gBoard == GBoard.REGULAR_HOURS ||
                ((asset.marketCountry() == ExchangeCountry.USA && recentStockData.regularHoursStatus == RegularHoursStatus.CONTINUOUS))
            charts.forEach {
                it.updateStock(recentStockData)
            }
            recentStockData.let {
                applyAccVolume(it.code, it.tradePrice, it.accTradeVolume.toDouble(), it.accTradePrice, it.tradeDate,
                    it.tradeTime, isContinuous, it.streamType == StreamType.SNAPSHOT)
            }
        }
        // Compared-asset routing uses the same quote; codes not in the comparison map stop here.
        val marketParam = marketParams[recentStockData.code] ?: return
        // A Korean main asset passes no chart-type list; any other market passes the fixed pair
        // list.
        val customValues = when (asset.marketCountry()) {
            ExchangeCountry.KOREA -> null
            else -> listOf(Pair(11,45))
        }
        applyCustomValue(marketParam.marketCode(), recentStockData.tradePrice, recentStockData.tradeDate, recentStockData.tradeTime, customValues)
    }

    /**
     * Same flow as the stock handler, except that continuity comes only from the regular-hours
     * status.
     */
    fun onRealtimeIndexData(indexData: IndexData) {
        val asset = this.asset ?: return
        if (asset.code() == indexData.code) {
            val isContinuous = indexData.regularHoursStatus == RegularHoursStatus.CONTINUOUS
            charts.forEach {
                it.updateIndex(indexData)
            }
            indexData.let {
                applyAccVolume(it.code, it.tradePrice, it.accTradeVolume.toDouble(), it.accTradePrice, it.tradeDate,
                    it.tradeTime, isContinuous, it.streamType == StreamType.SNAPSHOT)
            }
        }
        val marketParam = marketParams[indexData.code] ?: return
        val customValues = when (asset.marketCountry()) {
            ExchangeCountry.KOREA -> null
            else -> listOf(Pair(11,45))
        }
        applyCustomValue(marketParam.marketCode(), indexData.tradePrice, indexData.tradeDate, indexData.tradeTime, customValues)
    }

    /**
     * Forex updates the main chart by value only, with no volume; a compared forex asset gets a
     * value for three fixed chart types.
     */
    fun onRealtimeForexData(forexData: ForexData) {
        val asset = this.asset ?: return
        if(asset.code() == forexData.code) {
            charts.forEach {
                it.updateForex(forexData)
            }
            forexData.let {
                // The quote time is parsed with the default-zone parser; if parsing gives null,
                // the update is dropped.
                applyValueInfo(it.basePrice, it.time)
            }
        }

        val marketParam = marketParams[forexData.code] ?: return

        val customValues = listOf(
            Pair(10, 0),
            Pair(11, 0),
            Pair(15, 0)
        )
        // No date is passed, so applyCustomValue combines the quote time with today's date.
        applyCustomValue(marketParam.marketCode(), forexData.tradePrice, null, forexData.time, customValues)
    }

    /**
     * Crypto order-book update: the asset code is compared with the field as named, exactly at
     * this level and ignoring case per chart.
     */
    fun onRealtimeQuantumBook(quantumBook: RecentCrix) {
        val asset = this.asset ?: return
        if (asset.code() == quantumBook.iconSize) {
            charts.forEach { chart ->
                val chartAsset = chart.asset
                if (chartAsset != null && chartAsset.code().equals(quantumBook.iconSize, true)) {
                    BaseChart.updateKeyValue(
                        chart, quantumBook.openingPrice,
                        quantumBook.highPrice,
                        quantumBook.lowPrice,
                        quantumBook.tradePrice,
                    )
                }
            }
            // Always marked continuous, and the trade timestamp is passed through without parsing.
            dataManager.applyRealtimeInfo(
                AccVolumeRealtimeInfo(
                    quantumBook.tradePrice,
                    quantumBook.accTradeVolume,
                    quantumBook.accTradePrice,
                    quantumBook.tradeTimestamp,
                    true,
                    quantumBook.streamType == StreamType.SNAPSHOT,
                    quantumBook.iconSize,
                )
            )
        }
    }

    /**
     * For futures, both CONTINUOUS and CLOSING count as continuous. A missing accumulated trade
     * price becomes 0.0, and the timestamp is parsed in the asset's own zone.
     */
    fun onRealtimeFutureData(futureData: FutureData) {
        val asset = this.asset ?: return
        if (asset.code() == futureData.code) {
            val isContinuous = futureData.regularHoursStatus == RegularHoursStatus.CONTINUOUS ||
                futureData.regularHoursStatus == RegularHoursStatus.CLOSING
            charts.forEach {
                it.updateFuture(futureData)
            }
            futureData.let {
                applyAccVolumeWithItems(
                    it.tradePrice, it.accTradeVolume, it.accTradePrice?.toDouble() ?: 0.0,
                    it.tradeDate ?: "", it.tradeTime ?: "", isContinuous, it.streamType == StreamType.SNAPSHOT, it.code
                )
            }
        }
    }

    /**
     * Sends a value-only realtime info with the parsed time in milliseconds; an unparsable time
     * sends nothing.
     */
    private fun applyValueInfo(value: Double, timeTs: String) {
        val date = parseDateTimeInDefaultZone("", timeTs)
        date?.let {
            // Epoch seconds times 1000 gives milliseconds with whole-second precision: 1700000000
            // s becomes 1700000000000.
            val timestamp = it.toEpochSecond() * 1000L
            dataManager.applyRealtimeInfo(ValueRealtimeInfo(value, timestamp))
        }
    }

    /**
     * Builds a comparison value keyed by the compared asset's code for the given chart types; any
     * parse failure silently drops the update.
     */
    private fun applyCustomValue(code: String, value: Double, dateTs: String?, timeTs: String, customTypes: List<Pair<Int, Int>>?) {

        // A missing date is replaced with today's date so the time alone can still be placed.
        val dateValue = dateTs ?: todayDate()
        // runCatching turns a malformed date or time into null instead of an exception.
        val parsedDate = runCatching {
            // Dashes and colons are removed and the parts joined, date first: "12-34" with "56:78"
            // gives "12345678", which must match BaseChart.compactDateTimeFormat.
            val consistentDateTs = dateValue.replace("-", "")
            val consistentTimeTs = timeTs.replace(":","")
            val totalTimestamp= "${consistentDateTs}${consistentTimeTs}"
            // Read as a local time in the device's zone; with a null preferred offset,
            // ZonedDateTime.ofLocal takes the earlier offset in an overlap.
            DateTimeValue.ofLocal(
                LocalDateTimeValue.parse(totalTimestamp, BaseChart.compactDateTimeFormat),
                ZoneId.systemDefault(),
                null
            )
        }.getOrNull()

        parsedDate?.let {
            dataManager.applyRealtimeInfo(
                CustomValueRealtimeInfo(
                    hashMapOf(Pair(code, value)),
                    chartTypes = customTypes,
                    timestamp = it.toEpochSecond() * 1000L
                )
            )
        }

    }

    /**
     * Sends trade price, accumulated volume and amount for the code, timed from the default-zone
     * parse of date and time; a failed parse drops the update.
     */
    private fun applyAccVolume(code: String, tradePrice: Double, accTradeVolume: Double, accTradeAmount: Double, date: String, time: String, isContinuous: Boolean, isSnapshot: Boolean) {
        parseDateTimeInDefaultZone(date, time)?.let {
            dataManager.applyRealtimeInfo(
                AccVolumeRealtimeInfo(tradePrice,
                    accTradeVolume,
                    accTradeAmount,
                    it.toEpochSecond() * 1000L,
                    isContinuous,
                    isSnapshot,
                    code,)
            )
        }
    }

    /**
     * Same as applyAccVolume, but the time is parsed in userItems, the derived asset's zone, or in
     * the market default zone when there is none.
     */
    private fun applyAccVolumeWithItems(tradePrice: Double, accTradeVolume: Double, accTradeAmount: Double, date: String, time: String, isContinuous: Boolean, isSnapshot: Boolean, code: String) {
        val items = userItems ?: MarketZones.defaultZone()
        val timestamp = parseDateTime(date, time, items)
        timestamp?.let {
            dataManager.applyRealtimeInfo(
                AccVolumeRealtimeInfo(
                    tradePrice,
                    accTradeVolume,
                    accTradeAmount,
                    it.toEpochSecond() * 1000L,
                    isContinuous,
                    isSnapshot,
                    code
                )
            )
        }
    }

    /**
     * After a tool is drawn on the active chart, the other charts redraw their layout so they pick
     * up the shared tool state; then the drawing is tracked.
     */
    override fun toolSubmitted(chart: ChartView, code: String, strId: String, multiClick: Boolean) {
        charts.withIndex()
            .filter { it.index != currentActivatedIndex }
            .map { it.value }
            .forEach {
                it.refreshLayout(true)
            }
        ChartEventTracker.trackEvent(config.code, "차트도구_도형삽입", "")
    }

    /**
     * Opens the sub-chart settings dialog under the tag that dismissSubChartSettings looks for. It
     * returns true when the dialog was shown and false when no context or activity is found.
     */
    override fun subChartLabelLongPressed(chartView: ChartView, item: SubChartBundle.ChartInfo, fragmentInfo: List<SettingInfo>): Boolean {
        val context = chartView.context ?: return false
        val activity = ActivityResolver.findActivity(context) ?: return false
        return activity.supportFragmentManager.let {
            SubFenvoZaDialog().apply {
                setUp(
                    fragmentInfo,
                    item,
                    subFenvoZaAction(chartView, this@ChartLayout)
                )
            }.show(it, "subchart_setting")
            true
        }
    }

    private fun subFenvoZaAction(chart: ChartView, chartLayout: ChartLayout): (Any, Any) -> Unit {
        return { previous, current ->

        }
    }

    /**
     * A removal redraws every chart, the active one included, before it is tracked.
     */
    override fun toolRemoved(chart: ChartView, code: String, strId: String) {
        charts.forEach {
            it.refreshLayout(true)
        }
        ChartEventTracker.trackEvent(config.code, "차트도구_초기화", "")
    }

    override fun additionalChartReorderStarted(chart: ChartView, code: String, materialNameKorean: String) {
        ChartEventTracker.trackEvent(config.code, "차트_지표위치변경_드래그", materialNameKorean)
    }

    override fun additionalChartReorderCompleted(chart: ChartView, code: String, materialNameKorean: String) {
        ChartEventTracker.trackEvent(config.code, "차트_지표위치변경_드랍", materialNameKorean)
    }

    /**
     * Only the NORMAL↔CROSSHAIR transitions reach the active chart's delegate; any other pair of
     * modes sends no flag. Entering crosshair mode is tracked whatever the previous mode was.
     */
    override fun touchModeChanged(
        chartView: ChartView,
        prevTouchMode: ChartView.TouchMode,
        curTouchMode: ChartView.TouchMode
    ) {
        charts[currentActivatedIndex].pushPriceDelegate?.let {
            if (prevTouchMode == ChartView.TouchMode.NORMAL && curTouchMode == ChartView.TouchMode.CROSSHAIR) {
                it.onFlagChanged(true)
            } else if (prevTouchMode == ChartView.TouchMode.CROSSHAIR && curTouchMode == ChartView.TouchMode.NORMAL) {
                it.onFlagChanged(false)
            }
        }
        if (curTouchMode == ChartView.TouchMode.CROSSHAIR) {
            ChartEventTracker.trackEvent(config.code, "차트선택")
        }
    }

    /**
     * Only non-null infos are forwarded to the active chart's delegate, with the y value narrowed
     * to Float.
     */
    override fun crosshairPositionChanged(chartView: ChartView, info: ValueInfo?, y: Double) {
        charts[currentActivatedIndex].pushPriceDelegate?.let {
            info?.let { data ->
                it.onValueInfoChanged(data, y.toFloat())
            }
        }
    }

    /**
     * During panning, the open tooltip is marked as panned so that chartGestureCompleted can tell
     * that a pan really happened.
     */
    override fun chartZoomed(
        chartView: ChartView,
        gestureType: GestureType,
        viewportWidth: Float,
        currentX: Float
    ) {
        if (gestureType == GestureType.PANNING)
            tooltipPopup?.let {
                it.panned = true
            }
    }

    /**
     * Gestures move the tutorial along: a pan offers the single-tap-move tip and completes the
     * touch-zoom tip, a pinch offers touch-zoom, and single or double taps complete their own tip.
     */
    override fun chartGestureCompleted(chartView: ChartView, gestureType: GestureType) {
        when (gestureType) {
            // showTooltip does nothing while a popup is already open, so the panned check below
            // acts on the popup that was already showing.
            GestureType.PANNING -> {
                showTooltip(TooltipType.CHART_TUTORIAL_SINGLE_TAP_MOVE)
                tooltipPopup?.let {
                    if (it.panned) {
                        dismissTooltip(ChartTooltipPopupWindow.DismissType.COMPLETE, TooltipType.CHART_TUTORIAL_SINGLE_TOUCH_ZOOM)
                    }
                }
            }

            GestureType.PINCH -> {
                showTooltip(TooltipType.CHART_TUTORIAL_SINGLE_TOUCH_ZOOM)
            }

            GestureType.SINGLE_TAP -> {
                dismissTooltip(ChartTooltipPopupWindow.DismissType.COMPLETE, TooltipType.CHART_TUTORIAL_SINGLE_TAP_MOVE)
            }

            GestureType.DOUBLE_TAP -> {
                dismissTooltip(ChartTooltipPopupWindow.DismissType.COMPLETE, TooltipType.CHART_TUTORIAL_DOUBLE_TAP_MOVE)
            }

            else -> {}
        }
    }

    /** Focus moves between sub charts with no effect on the layout. */
    override fun subChartFocusChanged(chartView: ChartView, focused: Boolean, type: String, title: String, index: Int) {}

    /**
     * HIDE is never stored, so lastCrosshairBoxState keeps the state to return to; only NORMAL and
     * COLLAPSED are tracked.
     */
    override fun crosshairBoxStateChanged(chartView: ChartView, currentBoxState: ChartCustomActionLayout.BoxState) {
        if (currentBoxState != ChartCustomActionLayout.BoxState.HIDE) {
            crosshairBoxState = currentBoxState
        }
        when (currentBoxState) {
            ChartCustomActionLayout.BoxState.NORMAL -> {
                ChartEventTracker.trackEvent(config.code, "차트_지표상세보기_펼치기")
            }

            ChartCustomActionLayout.BoxState.COLLAPSED -> {
                ChartEventTracker.trackEvent(config.code, "차트_지표상세보기_접기")
            }

            else -> {}
        }
    }

    /**
     * With no asset loaded, nothing happens, including no order or alarm forwarding. Tool buttons
     * are tracked with the asset's alarm code, and alarm and order buttons are passed on.
     */
    override fun toolButtonClicked(chartView: ChartView, btnType: ChartCommon.ButtonTag, price: Double, code: String?, strId: String?) {
        val asset = this.asset ?: return
        when (btnType) {
            ChartCommon.ButtonTag.SETTING -> {
                ChartEventTracker.trackEvent(config.code, "차트_도구선택", null, asset.alarmCode())
            }

            ChartCommon.ButtonTag.TOOL_SETTING -> {
                ChartEventTracker.trackEvent(config.code, "차트_도구_설정", strId, asset.alarmCode())
            }

            ChartCommon.ButtonTag.TOOL_DELETE -> {
                ChartEventTracker.trackEvent(config.code, "차트_도구_삭제", strId, asset.alarmCode())
            }

            ChartCommon.ButtonTag.SAVE -> {
                ChartEventTracker.trackEvent(config.code, "차트_도구_저장", strId, asset.alarmCode())
            }

            ChartCommon.ButtonTag.COPY -> {
                ChartEventTracker.trackEvent(config.code, "차트_도구_복사", strId, asset.alarmCode())
            }

            ChartCommon.ButtonTag.HORIZONTAL_LINE, ChartCommon.ButtonTag.TREND_LINE, ChartCommon.ButtonTag.OVAL,
            ChartCommon.ButtonTag.RECTANGLE, ChartCommon.ButtonTag.TEXT, ChartCommon.ButtonTag.TRIANGLE,
            ChartCommon.ButtonTag.DIAGONAL_LINE, ChartCommon.ButtonTag.RATE, ChartCommon.ButtonTag.UNDO_ONE,
            ChartCommon.ButtonTag.UNDO_ALL,
            -> {
                ChartEventTracker.trackEvent(config.code, "차트_도구_유형선택", strId, asset.alarmCode())
            }

            // The alarm check runs in the activity's lifecycle scope, and the listener is told
            // right away without waiting for the check to finish.
            ChartCommon.ButtonTag.ADD_ALARM -> {
                ActivityResolver.findActivity(chartView.context)?.let { activity ->
                    activity.lifecycleScope.launch {
                        handleAlarmCheck(this@ChartLayout, price, asset, activity)
                    }
                }
                simpleOrderListener?.onAlarmRequested()
            }

            ChartCommon.ButtonTag.BUY, ChartCommon.ButtonTag.SELL, ChartCommon.ButtonTag.INQUIRY -> {
                simpleOrderListener?.onOrderClicked(btnType, price)
            }

            else -> {}
        }
    }

    /**
     * A derived asset with an underlying code uses the underlying asset's alarm code, looked up on
     * the finder's dispatcher; otherwise the loaded asset's own code is used.
     */
    private suspend fun resolveAlarmCode(): String {
        val asset = asset
        if (asset is DerivedAsset && !asset.underlyingCode.isNullOrEmpty()) {
            return withContext(assetfinder.dispatcher) {
                loadAlarmCode(assetfinder, asset.underlyingCode ?: "")
            }?.alarmCode()
                ?: ""
        }
        return asset?.alarmCode() ?: ""
    }

    private suspend fun loadAlarmCode(assetfinder: AssetFinder, it: String): Asset? = assetfinder.findChartItem(it)

    /**
     * Overrides the per-asset visibility set in setAsset on every chart and redraws without a
     * market-type change.
     */
    fun setOrderButtonVisibility(isVisible: Boolean) {
        charts.forEach {
            it.orderButtonVisible = isVisible
        }
        refreshLayout(false)
    }

    /**
     * Picks which tutorial tip to show from the preferences and the chart's gesture settings, then
     * shows it only when every display condition holds; at most one popup exists at a time.
     */
    private fun showTooltip(type: TooltipType) {
        val lifecycleOwner = findViewTreeLifecycleOwner() ?: return
        val chart = currentChart()

        // The single-tap-move request falls back to the double-tap-move tip when the single one is
        // already shown or disabled; if neither applies, nothing is shown.
        val tootipType = when (type) {
            TooltipType.CHART_TUTORIAL_SINGLE_TAP_MOVE -> {
                when {
                    globalPref.shouldShowTooltip(type) && chart.layoutSetting.singleTapMoveEnabled -> type
                    globalPref.shouldShowTooltip(TooltipType.CHART_TUTORIAL_DOUBLE_TAP_MOVE) && chart.layoutSetting.doubleTapMoveEnabled -> TooltipType.CHART_TUTORIAL_DOUBLE_TAP_MOVE
                    else -> null
                }
            }

            TooltipType.CHART_TUTORIAL_SINGLE_TOUCH_ZOOM -> {
                (type).takeIf { globalPref.shouldShowTooltip(type) && chart.layoutSetting.singleTouchZoomEnabled }
            }

            TooltipType.CHART_TUTORIAL_DOUBLE_TAP_MOVE -> {
                (type).takeIf { globalPref.shouldShowTooltip(type) && chart.layoutSetting.doubleTapMoveEnabled }
            }

            else -> null
        } ?: return

        // Tips are shown only when one chart is displayed, the chart is at least 172 dp tall and
        // no area selection (both indexes above 0) is active.
        if (count > 1) return

        if (chart.height < DisplayUnits.dpToPx(172f)) return

        if (chart.customMark.selectedAreaInfo.startIndex > 0 && chart.customMark.selectedAreaInfo.endIndex > 0) {
            return
        }

        if (!multiChart) return
        if (!chartTooltipEnabled) return
        if (tooltipPopup != null) return
        if (!isAttachedToWindow) return

        // The dismiss callback clears the field first, so a chained showTooltip call below is not
        // blocked by the popup that is closing.
        tooltipPopup = ChartTooltipPopupWindow(this, chart, lifecycleOwner, tootipType) { window, dismissType ->
            tooltipPopup = null

            // A REFRESH dismissal leaves the tip unmarked, so it can appear again later.
            if (dismissType == ChartTooltipPopupWindow.DismissType.REFRESH) return@ChartTooltipPopupWindow

            globalPref.setTooltipShown(tootipType)

            // Completing the single-tap-move tip chains to the double-tap-move tip; closing it any
            // other way marks the double-tap tip as shown too, so it is skipped.
            if (window.tooltipType == TooltipType.CHART_TUTORIAL_SINGLE_TAP_MOVE) {
                if (dismissType == ChartTooltipPopupWindow.DismissType.COMPLETE) {
                    showTooltip(TooltipType.CHART_TUTORIAL_DOUBLE_TAP_MOVE)
                } else {
                    globalPref.setTooltipShown(TooltipType.CHART_TUTORIAL_DOUBLE_TAP_MOVE)
                }
            }
        }
        tooltipPopup?.show()
    }

    /**
     * A null type closes whatever popup is open; otherwise only a popup of that type closes. Only
     * COMPLETE passes true as the second argument.
     */
    private fun dismissTooltip(dismissType: ChartTooltipPopupWindow.DismissType, chartTooltipType: TooltipType?) {
        if ((chartTooltipType == null || chartTooltipType == tooltipPopup?.tooltipType)) {
            tooltipPopup?.dismiss(dismissType, dismissType == ChartTooltipPopupWindow.DismissType.COMPLETE)
        }
    }

    /**
     * Closes the sub-chart settings dialog found by its tag unless settingChanged is exactly
     * false-free: a dialog with changed or null settingChanged stays open.
     */
    internal fun dismissSubChartSettings() {
        ActivityResolver.findActivity(context)?.let {
            val dialog =
                it.supportFragmentManager.findFragmentByTag("subchart_setting") as? SubFenvoZaDialog
            dialog?.let { settings ->
                if (settings.settingChanged == false) {
                    settings.dismiss()
                }
            }
        }
    }

    /**
     * Static helpers for the screens, plus the alarm-registration flow, which takes the layout as
     * a parameter to reach its injected checkers.
     */
    companion object {
        /** Loads the charts' data once a new master is set up. */
        @JvmStatic
        fun onMasterLoaded(chartLayout: ChartLayout) {
            chartLayout.refresh()
        }

        /** Stores each chart's type and interval in its settings, so the screen reopens on them. */
        @JvmStatic
        fun saveChartSettings(chartLayout: ChartLayout) {
            chartLayout.charts.forEach { chart ->
                chart.settingManager?.saveChartTypeAndInterval(chart.chartType, chart.chartInterval)
            }
        }

        /**
         * Asks the limit checker what the alarm button may do and, depending on the result, shows
         * the max-count or US-realtime guide, the limit dialog, or starts a new or additional
         * registration screen.
         */
        private suspend fun handleAlarmCheck(chartLayout: ChartLayout, curPrice: Double, asset: Asset?, activity: FragmentActivity) {
            asset ?: return
            // Realtime access is required only for a stock asset on the US exchange when US
            // realtime is not enabled.
            val isRealtimeRequired = (asset is StockAsset && ExchangeCountry.USA == asset.exchangeCountry() && !chartLayout.hasRealtimeConnection.isUsaRealtimeEnabled())
            // For a derived asset, the underlying code is passed as well, so limits can be checked
            // against the underlying asset.
            val alarmCode = chartLayout.checkedAlarmScreen.checkAlarmLimit(isRealtimeRequired, asset.alarmCode(), (asset as? DerivedAsset)?.underlyingCode)

            when (alarmCode) {
                is AlarmLimitChecker.Result.MaxAlarmCount -> {
                    NotificationGuideBottomSheet.newInstance(
                        NotificationGuideBottomSheet.Companion.Type.MAX_ALARM_COUNT,
                        alarmCode.maxCount
                    ).show(
                        activity.supportFragmentManager,
                        null
                    )
                }

                AlarmLimitChecker.Result.NeedRealtimeUsa -> {
                    chartLayout.amplitudeTracker.track(
                        "설정_클릭",
                        "종목상세_알림등록",
                        AmplitudeTracker.EventProperties(
                            "시세_차트",
                            "신규등록",
                            asset.trackingAssetType(),
                            assetCode = asset.alarmCode(),
                        )
                    )

                    NotificationGuideBottomSheet.newInstance(
                        type = NotificationGuideBottomSheet.Companion.Type.NEED_REALTIME_USA,
                        onDismissCallback = realtimeUsaCancel(chartLayout, asset),
                        onTypeSelected = realtimeUsaAction(activity, chartLayout, asset)
                    ).show(
                        activity.supportFragmentManager,
                        null
                    )
                }

                is AlarmLimitChecker.Result.LimitExceeded -> {
                    val alertDialog = AlarmLimitDialog.newInstance(alarmCode.currentCount, alarmCode.maxCount)
                    alertDialog.onResult = alarmLimitCallback(alertDialog, activity, asset)
                    alertDialog.show(activity.supportFragmentManager, null)
                }

                AlarmLimitChecker.Result.NewRegistration -> {
                    chartLayout.amplitudeTracker.track(
                        "설정_클릭",
                        "종목상세_알림등록",
                        AmplitudeTracker.EventProperties(
                            "시세_차트",
                            "신규등록",
                            asset.trackingAssetType(),
                            assetCode = asset.alarmCode(),
                        )
                    )
                    // A crosshair price that is not above 0 is passed as -1.0; the
                    // additional-registration branch passes the price unchanged.
                    activity.startActivity(
                        AlarmModifyActivity.createRegisterIntent(
                            activity,
                            asset.alarmCode(),
                            if (curPrice > 0.0) curPrice else -1.0,
                            (asset is DerivedAsset),
                            "종목상세",
                        )
                    )
                }

                AlarmLimitChecker.Result.AdditionalRegistration -> {
                    chartLayout.amplitudeTracker.track(
                        "설정_클릭",
                        "종목상세_알림등록",
                        AmplitudeTracker.EventProperties(
                            "시세_차트",
                            "추가등록",
                            asset.trackingAssetType(),
                            assetCode = asset.alarmCode(),
                        )
                    )

                    activity.startActivity(
                        NotificationSettingActivity.createPriceAlarmIntent(
                            activity,
                            curPrice,
                            asset.alarmCode(),
                            (asset is DerivedAsset)
                        )
                    )
                }
            }
        }

        private fun realtimeUsaAction(
            activity: FragmentActivity,
            chartLayout: ChartLayout,
            asset: Asset
        ): (Any?) -> Unit = {
        }

        private fun realtimeUsaCancel(chartLayout: ChartLayout, asset: Asset): () -> Unit = {
        }

        private fun alarmLimitCallback(
            alertDialog: AlarmLimitDialog,
            activity: FragmentActivity,
            asset: Asset?
        ): (Any?, Any?, Any?) -> Unit = { _, _, _ ->
        }
    }
}
