/*
 * A chart view that binds one item (a stock or index, a CrixMaster item, or a FutureMaster) and
 * derives the chart library's settings, layout flags and number formats from that item. Callers
 * bind the item with updateChartItem first, because the later steps depend on it. setFenvoZa needs
 * the item to build the FenvoZaManager and the bundle flags. applyComparisonChartSettings needs
 * that manager, and refreshLayout and refreshChart return early without both. The bound item, its
 * fraction helper and the comparison-item map are the shared state. Horizontal price lines are
 * split by id: 1–2 are limit lines from the item, and 3–8 come from realtime price updates.
 */
package com.torlavia.stockplus.ui.chart

import android.content.Context
import android.util.AttributeSet
import com.torlavia.stockplus.core.database.asset.model.CrixMaster
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.realtime.ForexData
import com.torlavia.stockplus.core.model.realtime.FutureData
import com.torlavia.stockplus.core.model.realtime.IndexData
import com.torlavia.stockplus.core.model.realtime.RecentStockData
import com.torlavia.stockplus.ui.chart.ChartAvailable.Orientation
import com.torlavia.stockplus.ui.chart.ChartAvailable.Orientation.Landscape
import fcl.garnetec.ChartLayoutSetting
import fcl.garnetec.ChartCustomActionLayout
import fcl.garnetec.ValueInfo
import fcl.garnetec.overlay.CustomLineChart.HorizontalLineInfo
import fcl.garnetec.setting.FenvoZaKey
import fcl.garnetec.setting.SettingInfo
import fcl.garnetec.setting.SubChartBundle.Flag
import fcl.garnetec.setting.UserSettingManager
import kotlinx.coroutines.withContext
import realtime.AppPreferences
import common.AssetFinder
import common.AssetMaster as ChartItem
import o.AppLog as ChartLogger
import common.FenvoZaManager
import app.DisposableChartView as ChartViewBase
import java.time.format.DateTimeFormatter as DateFormatter
import o.FeatureGate
import app.FutureMaster
import o.IndexMasterInfoStore as IndexMasterRepository
import common.Injected as Inject
import realtime.MarketResolver
import common.AssetPriceFormatter as PriceFractionHelper
import app.StockMaster as StockItem
import java.util.Locale

class BaseChart : ChartViewBase {
    /**
     * Implemented by the holder of pushPriceDelegate; it passes a picked ValueInfo with its price,
     * and whether the alarm UI is active.
     */
    interface PushPriceDelegate {
        fun onValueInfoChanged(valueInfo: ValueInfo, price: Float)

        fun onFlagChanged(isInAlarmUi: Boolean)
    }

    /** Told of the value picked on the chart and of a touch starting or ending (the chart-analysis screen). */
    interface OnValueSelectListener {
        fun onValueSelected(selectedData: ValueInfo, totalScale: Float)

        fun onTouchStateChanged(isEnd: Boolean)
    }

    /**
     * Shows the candles from [beginTimestamp] to [endTimestamp] (epoch ms) with [guideLength] more
     * after them for the future guide; nothing moves when the range is not among the loaded
     * candles.
     */
    fun moveChartIndex(beginTimestamp: Long, endTimestamp: Long, guideLength: Int) {
        // Worked example: with candle times [100, 200, 300, 400], begin 150, end 350 and guide 5,
        // start is 1 and end is 2, so the chart shows indices 1 to 7. With begin 500, start is -1
        // and nothing moves.
        val values = getValueInfoList()
        val start = values.indexOfFirst { it.timeMs >= beginTimestamp }
        val end = values.indexOfLast { it.timeMs <= endTimestamp }
        if (start < 0 || end < start) return
        setChartIndex(start, end + guideLength)
    }

    @Inject
    lateinit var assetFinder: AssetFinder

    @Inject
    lateinit var indexMasterInfoRepository: IndexMasterRepository

    @Inject
    lateinit var checkedMasterForLimitAlarmService: FeatureGate

    /**
     * The setter pushes the value straight into layoutSetting, with no item check.
     */
    var toolBoxButtonEnabled: Boolean = true
        set(value) {
            field = value
            layoutSetting.showToolBoxButton = value
        }

    /**
     * The setter updates layoutSetting only while an item is bound. refreshLayout later recomputes
     * showAlarmButton from this flag together with alarm availability.
     */
    var alarmButtonEnabled: Boolean = true
        set(value) {
            field = value
            if (currentItem != null) {
                layoutSetting.showAlarmButton = value
            }
        }

    /**
     * Read by alarmLineVisible.
     */
    var alarmLineEnabled: Boolean = true

    /**
     * One of the four conditions that refreshLayout requires before showing the order button.
     */
    var orderButtonVisible: Boolean = false

    /**
     * Assigned only in updateChartItem. While it is null, setFenvoZa, refreshLayout, refreshChart
     * and the realtime updates do nothing.
     */
    private var currentItem: ChartItem? = null
    var pushPriceDelegate: PushPriceDelegate? = null

    /**
     * Non-null only for CrixMaster items. The CrixMaster fraction listener falls back to 0 digits
     * when it is null.
     */
    private var priceFractionHelper: PriceFractionHelper? = null

    /**
     * Cleared and rebuilt on every applyComparisonChartSettings call. A failed lookup leaves no
     * entry for that code.
     */
    private val itemByCode = hashMapOf<String, ChartItem>()

    /** The item the chart shows (set by updateChartItem). */
    val asset: ChartItem? get() = currentItem

    /** The comparison items of the chart's settings, by code (filled by applyComparisonChartSettings). */
    val compareAssets: Map<String, ChartItem> get() = itemByCode

    /** Whether the chart draws its item's price alarms as lines. */
    val alarmLineVisible: Boolean get() = alarmLineEnabled && currentItem != null

    /** The state of the crosshair's value box. */
    val crosshairBoxState: ChartCustomActionLayout.BoxState get() = actionLayout.crosshairBoxState

    /** Opens the crosshair; [price] is where the caller wants it, the chart places it itself. */
    fun showCrosshair(price: Double) {
        openCrosshair()
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Does not refresh the layout or the chart itself. Callers follow it with setFenvoZa or the
     * refresh calls.
     */
    fun updateChartItem(item: ChartItem): Any {
        currentItem = item
        priceFractionHelper = if (item is CrixMaster) PriceFractionHelper.from(item) else null

        customLine.clearHorizontalInfo(1, 2)
        if (item is StockItem && !item.isIndex) {
            if (item.upperLimitPrice > 0) {
                customLine.addInfo(
                    HorizontalLineInfo(1, "상한", item.upperLimitPrice)
                )
            }
            if (item.lowerLimitPrice > 0) {
                customLine.addInfo(
                    HorizontalLineInfo(2, "하한", item.lowerLimitPrice)
                )
            }
        }
        return Unit
    }

    fun setFenvoZa(
        fenvoZaKey: String,
        fenvoZaTag: String,
        orientation: Orientation,
        hideMovingAverageLine: Boolean,
        hideVolumeChart: Boolean,
        supportComparisonChart: Boolean
    ) {
        val item = currentItem ?: return
        // The tag is passed for both the second and the third key parts.
        val userSettingKey = UserSettingManager.UserSettingKey(
            fenvoZaKey,
            fenvoZaTag,
            fenvoZaTag
        )

        val isLandscape = Landscape == orientation
        val fenvoZaManager = FenvoZaManager(
            context,
            userSettingKey,
            isLandscape
        ).apply {
            // The provider captures this item, not currentItem. It keeps returning this code until
            // setFenvoZa runs again.
            stockCodeProvider = UserSettingManager.StockCodeProvider {
                item.code
            }

            // The stored setting is loaded and rewritten only when something is hidden. The
            // removed keys are saved, so they stay removed for this setting key. Hiding volume
            // also zeroes mainChartHeightRate.
            if (hideMovingAverageLine || hideVolumeChart) {
                val settingData = loadSetting()

                if (hideMovingAverageLine) {
                    settingData.removeSettingKey(FenvoZaKey.MOVING_AVERAGE.key)
                }
                if (hideVolumeChart) {
                    settingData.removeSettingKey(FenvoZaKey.VOLUME.key)
                    settingData.mainChartHeightRate = 0f
                }
                saveSetting(settingData)
            }
        }

        // The defaults are rebuilt from scratch. An index never gets VOLUME, even when
        // hideVolumeChart is false.
        defaultChartList.clear()
        if (!hideMovingAverageLine) {
            defaultChartList.add(FenvoZaKey.MOVING_AVERAGE)
        }
        if (!hideVolumeChart && !(item is StockItem && item.isIndex)) {
            defaultChartList.add(FenvoZaKey.VOLUME)
        }

        // Later methods cast this back to FenvoZaManager and bail out if the cast fails.
        settingManager = fenvoZaManager

        // Example: a Korean non-index stock with comparison enabled gets TRADED_VOLUME |
        // COMPARISON | FOI | TRADAR. An index without comparison gets DISABLE_VOLUME | 0 | NONE. A
        // stock from another country gets TRADED_VOLUME plus NONE.
        bundleFlag = (
                if (item is StockItem && item.isIndex) Flag.DISABLE_VOLUME
                else Flag.TRADED_VOLUME
                ) or (
                if (supportComparisonChart) Flag.COMPARISON
                else 0
                ) or (
                if (item is StockItem && !item.isIndex && item.exchangeCountryType == ExchangeCountry.KOREA) {
                    Flag.FOI or Flag.TRADAR
                } else {
                    Flag.NONE
                }
                )
    }

    /**
     * Does nothing when no setting manager is set. Keys must both be present and start with the
     * comparison-chart key. Their SettingInfo lists are flattened and resolved one after another,
     * each suspending on the finder's dispatcher.
     */
    suspend fun applyComparisonChartSettings() {
        val settingData = settingManager?.loadSetting() ?: return

        // The map is emptied before any lookup, so comparison items that now fail to resolve
        // disappear from compareAssets.
        itemByCode.clear()
        ChartLogger.log("chart setting keys ==> ${settingData.currentSettings.keys}")

        val settingInfoLists = settingData.currentSettings.keys
            .filter { key ->
                settingData.containsSettingKey(key) &&
                        key.startsWith(FenvoZaKey.COMPARISON_CHART.key)
            }
            .mapNotNull {
                settingData.currentSettings[it]
            }
        settingInfoLists.flatten().forEach {
            applySettingInfo(it)
        }
    }

    /**
     * The tag must be a String code, and a missing text becomes an empty name. Any exception from
     * the lookup becomes null, and that entry is skipped without touching the map or the digit
     * map.
     */
    private suspend fun applySettingInfo(settingInfo: SettingInfo) {
        val name = settingInfo.text ?: ""
        val code = settingInfo.tag as String
        runCatching {
            withContext(assetFinder.dispatcher) { assetFinder.findChartItem(code) }
        }.getOrNull()?.let { item ->
            itemByCode[code] = item
            if (item is StockItem) {
                // Fraction digits are stored under the display name, not the code. Indexes use 2;
                // other stocks use their country's default.
                layoutSetting.customNumberFractionDigitMap[name] = if (item.isIndex) {
                    2
                } else item.exchangeCountryType.defaultDecimalPlace
            }
        }
    }

    override fun refreshLayout(syncSettingFirst: Boolean) {
        val item = currentItem ?: return
        val userSetting = this.settingManager as? FenvoZaManager ?: return

        // 5 leading indicators when indicators are visible, otherwise 0.
        layoutSetting.reverseLeadingIndicatorCount = if (userSetting.indicatorVisible) 5 else 0
        // All four conditions must hold: the order flag is on, the chart is not landscape, orders
        // are not blocked, and the multi-chart count is at most 1. A missing preference counts as
        // 0.
        layoutSetting.showOrderButton =
            this.orderButtonVisible &&
            !userSetting.landscape &&
            !userSetting.orderBlocked &&
            AppPreferences.preferences.getInt("MULTI_CHART_COUNT", 0) <= 1
        // Recomputed on every refresh, so an item whose alarms are unavailable hides the button
        // even when alarmButtonEnabled is true.
        layoutSetting.showAlarmButton = alarmButtonEnabled && checkedMasterForLimitAlarmService.isAlarmAvailable(item)
        layoutSetting.hideSubChartLabel = userSetting.subChartLabelHidden
        layoutSetting.magneticToolMode = userSetting.magneticToolMode
        layoutSetting.scrollByCandle = userSetting.scrollByCandle
        layoutSetting.showMaxMinValue = userSetting.maxMinValueShown
        layoutSetting.maxMinLabelType = userSetting.maxMinLabelType
        layoutSetting.crosshairValueFormatType = userSetting.crosshairValueFormatType

        // CrixMaster is checked before StockItem and FutureMaster, so an item matching more than
        // one of these types takes the first branch.
        layoutSetting.overlayNumberFractionDigit = when (item) {
            is CrixMaster -> 0
            is StockItem -> if (item.isIndex) 2 else item.exchangeCountryType.defaultDecimalPlace
            is FutureMaster -> item.decimalPlace ?: 0
            else -> 2
        }

        // NOTE  미국주식에서만 소수점 2자리 + 1달러 미만인 경우 4자리
        layoutSetting.variableOverlayNumberFractionListener =
            when {
                // Worked example for a USA stock: 12.3 gets 2 digits and 0.5 gets 4, with exactly
                // 1 counting as 2. CrixMaster items ask the helper per value. Every other item
                // sets the listener to null.
                item is StockItem && item.exchangeCountryType == ExchangeCountry.USA
                -> ChartLayoutSetting.VariableNumberFractionListener { _, data ->
                    if (data >= 1) 2 else 4
                }
                item is CrixMaster
                -> ChartLayoutSetting.VariableNumberFractionListener { _, data ->
                    priceFractionHelper?.fractionDigits(data) ?: 0
                }
                else -> null
            }

        // Volume gets 3 fraction digits for CrixMaster items and whole numbers for everything
        // else.
        layoutSetting.volumeNumberFractionDigit = when (item) {
            is CrixMaster -> 3
            else -> 0
        }

        layoutSetting.singleTouchZoomEnabled = userSetting.singleTouchZoomEnabled()
        layoutSetting.reverseSingleTouchZoom = userSetting.reverseSingleTouchZoom
        layoutSetting.singleTapMoveEnabled = userSetting.singleTapMoveEnabled
        layoutSetting.doubleTapMoveEnabled = userSetting.doubleTapMoveEnabled

        // super runs only after every field above is assigned. The early returns skip super
        // entirely when there is no item or no FenvoZaManager.
        super.refreshLayout(syncSettingFirst)
    }

    override fun refreshChart() {
        val item = currentItem ?: return
        val manager = (settingManager as? FenvoZaManager) ?: return

        // A chartType of -1 means none is set here, so both the type and the interval come from
        // the saved setting. Otherwise this view's own type and interval win.
        val (chartType, chartInterval) = if (this.chartType != -1) {
            this.chartType to this.chartInterval
        } else {
            manager.loadChartType() to manager.loadChartInterval()
        }

        // When the item cannot show the chosen type and interval, fallbackChart returns a
        // supported pair. The mismatch is logged and the two-argument refreshChart runs with the
        // supported pair. Otherwise the base refresh runs unchanged.
        ChartAvailable.fallbackChart(item, chartType, chartInterval)?.let { (supportedType, supportedInterval) ->
            ChartLogger.log(
                ChartAvailable.unsupportedChartMessage(item, chartType, chartInterval)
            )
            refreshChart(
                supportedType,
                supportedInterval
            )
        } ?: run { super.refreshChart() }
    }

    // 실시간 업데이트가 있는 경우 + 아이템 코드가 현재 차트와 일치하는 경우에만 시세 데이터로 업데이트
    fun updateStock(recentStockData: RecentStockData) {
        currentItem?.let { item ->
            if (item.code.equals(recentStockData.code, ignoreCase = true)) {
                val country = MarketResolver.resolveCountry(item)
                val (riseViPrice, fallViPrice) = if (country == ExchangeCountry.KOREA && !recentStockData.isVi) {
                    (if (recentStockData.riseViTriggerPrice > 0) recentStockData.riseViTriggerPrice else null) to
                            (if (recentStockData.fallViTriggerPrice > 0) recentStockData.fallViTriggerPrice else null)
                } else {
                    null to null
                }

                updatePriceLines(
                    openPrice = recentStockData.openingPrice,
                    highPrice = recentStockData.highPrice,
                    lowPrice = recentStockData.lowPrice,
                    currentPrice = recentStockData.tradePrice,
                    riseViPrice = riseViPrice,
                    fallViPrice = fallViPrice
                )
            }
        }
    }

    // 실시간 업데이트가 있는 경우 + 아이템 코드가 현재 차트와 일치하는 경우에만 시세 데이터로 업데이트
    fun updateIndex(indexData: IndexData) {
        currentItem?.let { item ->
            if (item.code.equals(indexData.code, ignoreCase = true)) {
                updatePriceLines(
                    openPrice = indexData.openingPrice,
                    highPrice = indexData.highPrice,
                    lowPrice = indexData.lowPrice,
                    currentPrice = indexData.tradePrice,
                    riseViPrice = null,
                    fallViPrice = null
                )
            }
        }
    }

    // 실시간 업데이트가 있는 경우 + 아이템 코드가 현재 차트와 일치하는 경우에만 시세 데이터로 업데이트
    fun updateForex(forexData: ForexData) {
        currentItem?.let { item ->
            if (item.code.equals(forexData.code, ignoreCase = true)) {
                updatePriceLines(
                    openPrice = forexData.openingPrice,
                    highPrice = forexData.highPrice,
                    lowPrice = forexData.lowPrice,
                    currentPrice = forexData.tradePrice,
                    riseViPrice = null,
                    fallViPrice = null
                )
            }
        }
    }

    // 실시간 업데이트가 있는 경우 + 아이템 코드가 현재 차트와 일치하는 경우에만 시세 데이터로 업데이트
    fun updateFuture(futureData: FutureData) {
        currentItem?.let { item ->
            if (item.code.equals(futureData.code, ignoreCase = true)) {
                updatePriceLines(
                    openPrice = futureData.openingPrice,
                    highPrice = futureData.highPrice,
                    lowPrice = futureData.lowPrice,
                    currentPrice = futureData.tradePrice,
                    riseViPrice = null,
                    fallViPrice = null
                )
            }
        }
    }

    private fun updatePriceLines(
        openPrice: Double,
        highPrice: Double,
        lowPrice: Double,
        currentPrice: Double,
        riseViPrice: Double?,
        fallViPrice: Double?
    ) {
        customLine.clearHorizontalInfo(3, 4, 5, 6, 7, 8)
        customLine.addInfo(
            HorizontalLineInfo(3, "시가", openPrice),
            HorizontalLineInfo(4, "고가", highPrice),
            HorizontalLineInfo(5, "저가", lowPrice),
            HorizontalLineInfo(6, "현재가", currentPrice)
        )
        riseViPrice?.let {
            customLine.addInfo(
                HorizontalLineInfo(7, "상승 VI 예상", it)
            )
        }
        fallViPrice?.let {
            customLine.addInfo(
                HorizontalLineInfo(8, "하락 VI 예상", it)
            )
        }
    }

    companion object {
        /** Draws an item's key prices (open, high, low, current) on [chart], as the other realtime updates do. */
        @JvmStatic
        fun updateKeyValue(chart: BaseChart, openPrice: Double, highPrice: Double, lowPrice: Double, tradePrice: Double) {
            chart.updatePriceLines(openPrice, highPrice, lowPrice, tradePrice, null, null)
        }

        /**
         * Equals the highest line id this class uses (1–8).
         */
        @JvmField
        val horizontalLineLimit = 8

        /**
         * Format patterns are fixed with Locale.KOREA. This one has seconds and no fraction.
         */
        @JvmField
        val dateTimeFormat: DateFormatter = DateFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.KOREA)

        /**
         * A single S prints the fraction of a second to one digit (tenths). The millis format
         * below uses three.
         */
        val dateTimeFractionFormat: DateFormatter =
            DateFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.S", Locale.KOREA)

        val dateTimeMillisFormat: DateFormatter = DateFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS", Locale.KOREA)

        /**
         * ZZZZZ prints the offset as hours:minutes with a colon, or Z at zero offset.
         */
        val isoDateTimeFormat: DateFormatter =
            DateFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.KOREA)

        /**
         * No separators, so formatted values are always 14 digits.
         */
        val compactDateTimeFormat: DateFormatter = DateFormatter.ofPattern("yyyyMMddHHmmss", Locale.KOREA)
    }
}
