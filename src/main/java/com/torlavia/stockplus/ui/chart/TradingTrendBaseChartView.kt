/*
 * Shows investor, program and similar trading-trend lines from a `TradingTrendSeries` that the
 * caller has already prepared. The view never requests periods or data on its own. `setSeries`
 * stores the series and unit type, and `applyLines` rebuilds the polygonal lines in a fixed order:
 * a dashed zero line, an optional secondary line, then the primary lines. `setSeries` then hands
 * the values to `candleDataManager` and copies the manager's raw list back into the series.
 * `applyRealtime`, `applyInvestor` and `applyProgram` return early until a series is set; each
 * builds a key-to-value map, pushes it through `applyRealtimeInfo` and re-reads the raw list.
 * `toggleFocus` and `titleAt` map a line index back onto that fixed line order.
 */
package com.torlavia.stockplus.ui.chart

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.torlavia.stockplus.core.model.quotation.trading.trends.investorMarketCode
import com.torlavia.stockplus.core.model.quotation.trading.trends.programMarketCode
import com.torlavia.stockplus.core.model.realtime.InvestorData
import com.torlavia.stockplus.core.model.realtime.ProgramData
import com.torlavia.stockplus.util.chart.TradingTrendsChartLineInfo
import fcl.garnetec.ChartCandleDataManager
import fcl.garnetec.CustomValueRealtimeInfo
import fcl.garnetec.ValueInfo
import fcl.garnetec.overlay.CustomLineChart
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import o.HiltChartView as BaseChartView
import o.GlobalPreferences
import common.PinDirection
import common.RealtimeTick
import common.TradingTrendSeries
import o.TradingTrendsChartType as TrendSource
import common.UnitScale

/**
 * `TradingTrendBaseChartView` 는 기간 설정 및 데이터 요청 로직이 필요 없는 `ChartView` 입니다.
 * 가격/거래량 단위를 선택할 수 있는 차트이며 세부 설정은 미리 저장된 `TradingTrendSeries` 에 따라 설정됩니다.
 *
 */
open class TradingTrendBaseChartView : BaseChartView, ChartCandleDataManager.DataDelegate {


    /**
     * 세부 설정에 사용할 `TradingTrendSeries` 인스턴스입니다.
     *
     */
    private var currentSeries: TradingTrendSeries? = null

    /**
     * Secondary 라인에 사용되는 [TradingTrendsChartLineInfo] 입니다.
     *
     */
    private var secondaryLine: TradingTrendsChartLineInfo? = null

    /**
     * 투자자/프로그램 라인정보입니다.
     *
     */
    private var lineInfos: List<TradingTrendsChartLineInfo> = emptyList()

    /**
     * Secondary 라인의 타이틀입니다.
     *
     */
    private var titleText = ""

    /**
     * 거래량/가격 단위 설정 상태입니다.
     *
     */
    private var unitType: UnitType? = null

    /**
     * When true, prices are divided by 100,000,000 instead of 1,000,000, the date-area caption is
     * left blank, and focus is not restored from `globalPref`. Only `enableLargeUnit` sets it, and
     * nothing in this class sets it back to false.
     */
    private var isLargeUnit: Boolean = false

    /**
     * `applyLines` reads the flag only while it rebuilds lines, so calling this after `setSeries`
     * has no visible effect until the lines are rebuilt by a new series or a unit change.
     */
    protected fun enableLargeUnit() {
        isLargeUnit = true
    }

    /**
     * 라인별 포커스 상태 저장소입니다.
     *
     */
    @Inject lateinit var globalPref: GlobalPreferences

    /**
     * Both constructors run the same setup, so a change to one must be copied to the other.
     * `setDelegate(this)` routes the manager's data requests to `requestChartData` below.
     */
    constructor(context: Context) : super(context) {
        candleDataManager.timeSetting.dateFormatterDay = SimpleDateFormat("yyyy-MM-dd", Locale.KOREA)
        candleDataManager.timeSetting.dateFormatterMin = SimpleDateFormat("MM-dd HH:mm", Locale.KOREA)
        candleDataManager.setIgnoreInvalidTime(true)
        candleDataManager.setIgnoreVolumeZero(true)
        instantFenvoZa = true
        defaultChartList.clear()
        defaultCandleCount = 400
        layoutSetting.apply {
            primaryInvisible = true
            showToolBoxButton = false
            hideGridLine = true
            hideDateChangeLine = true
            minInfoCount = 10
        }
        forceCrosshairBoxStateToNormal()
        setDelegate(this)
    }

    /**
     * Constructor used for XML inflation, with the same setup as the one-argument constructor.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        candleDataManager.timeSetting.dateFormatterDay = SimpleDateFormat("yyyy-MM-dd", Locale.KOREA)
        candleDataManager.timeSetting.dateFormatterMin = SimpleDateFormat("MM-dd HH:mm", Locale.KOREA)
        candleDataManager.setIgnoreInvalidTime(true)
        candleDataManager.setIgnoreVolumeZero(true)
        instantFenvoZa = true
        defaultChartList.clear()
        defaultCandleCount = 400
        layoutSetting.apply {
            primaryInvisible = true
            showToolBoxButton = false
            hideGridLine = true
            hideDateChangeLine = true
            minInfoCount = 10
        }
        forceCrosshairBoxStateToNormal()
        setDelegate(this)
    }

    /**
     * 차트 데이터를 변경합니다.
     *
     * @param newSeries 세부 설정과 데이터를 제공하는 [TradingTrendSeries]
     * @param newUnitType 거래량 또는 가격 단위 설정을 나타냅니다.
     *
     */
    fun setSeries(newSeries: TradingTrendSeries?, newUnitType: UnitType? = null) {
        // When the new series equals the current one (by `!=`), no data is inserted again; only a
        // changed unit type rebuilds the lines and refreshes the layout without a full reload.
        val oldSeries = currentSeries
        val useReload = (oldSeries == null || oldSeries != newSeries)
        if (!useReload) {
            if (unitType != newUnitType) {
                unitType = newUnitType
                applyLines()
                refreshLayout(false)
            }
            return
        }
        // True only when the new key is non-null, a previous series exists and the keys differ.
        // For example, old "A" and new "B" gives true and skips both `refreshChart` calls, while a
        // null new key gives false.
        val keyChanged = newSeries?.sourceKey != null && oldSeries != null && oldSeries.sourceKey != newSeries.sourceKey

        currentSeries = newSeries
        unitType = newUnitType
        // `refreshChart(11, 999, true)` runs here, before the new data is inserted.
        if (!keyChanged) {
            refreshChart(11, 999, true)
        }

        currentSeries = newSeries
        // A null series stops here, after `currentSeries` has been cleared. `secondaryLine` and
        // `lineInfos` keep their previous values, and the realtime methods then return early.
        val series = newSeries ?: return

        // `currentSeries` must already be assigned, because `applyLines` reads it rather than
        // taking a parameter.
        applyLines()

        candleDataManager.insertDataList(series.chartType, series.chartInterval, series.valueList, "anything")

        if (!keyChanged) {
            refreshChart(series.chartType, series.chartInterval)
        }

        // With no values at all, the manager is told right away that data has ended for this type
        // and interval.
        if (series.valueList.isEmpty()) {
            candleDataManager.notifyDataEnded(series.chartType, series.chartInterval, false)
        }

        // The series takes the manager's stored list, which may have dropped invalid-time or
        // zero-volume rows, so the `size == 1` checks in the realtime methods count what the
        // manager actually holds.
        series.valueList = candleDataManager.getRawValueList(series.chartType, series.chartInterval)
    }

    /**
     * 실시간 반영을 위한 메서드입니다.
     *
     */
    fun applyRealtime(realtime: RealtimeTick) {
        // Needs both a series and a secondary line. Ticks for another code, ticks without a value
        // and cleared ticks are ignored.
        val series = currentSeries ?: return
        val line = secondaryLine ?: return

        if (series.code != realtime.code) {
            return
        }

        if (!realtime.hasValue || realtime.isCleared) {
            return
        }

        // The tick value goes under the secondary line's key. When the series holds exactly one
        // entry, the zero line also gets 0.0 for this tick.
        val info = HashMap<String, Any>().apply {
            put(line.defaultKey, realtime.value)

            if (series.valueList.size == 1) {
                put(TradingTrendsChartLineInfo.ZERO.defaultKey, 0.0)
            }
        }

        candleDataManager.applyRealtimeInfo(CustomValueRealtimeInfo(info, true, null, realtime.timestamp))

        // The list is read back with the view's own `chartType` and `chartInterval`, not with the
        // series fields.
        series.valueList = candleDataManager.getRawValueList(chartType, chartInterval)
    }

    /**
     * 실시간 반영을 위한 메서드입니다.
     *
     */
    fun applyInvestor(investorData: InvestorData) {
        val series = currentSeries ?: return
        // Only investor-type sources are handled; any other source returns without changes.
        val investor = series.source as? TrendSource.TradingTrendsChartTypeInvestor ?: return
        val investorCode = investorMarketCode(investor.raw)

        if (investorData.code != investorCode) {
            return
        }

        // Volumes are divided by the scale for this investor source, and prices by the unit
        // divisor. For example, a net price of 250,000,000 becomes 250.0 with the 1,000,000
        // divisor, or 2.5 in large-unit mode.
        val divideValue = UnitScale.scaleOf(investor.raw)
        val unitValue = when (isLargeUnit) {
            true -> 100000000.0
            else -> 1000000.0
        }

        // Indexes 0, 1 and 2 are individual, foreign and institution. Both price and volume keys
        // are filled whatever the current unit type, so `lineInfos` must hold at least three
        // entries.
        val info = hashMapOf(
            lineInfos[0].volumeTypeKey to investorData.individualNetVolume / divideValue,
            lineInfos[1].volumeTypeKey to investorData.foreignNetVolume / divideValue,
            lineInfos[2].volumeTypeKey to investorData.institutionNetVolume / divideValue,
            lineInfos[0].priceTypeKey to investorData.individualNetPrice / unitValue,
            lineInfos[1].priceTypeKey to investorData.foreignNetPrice / unitValue,
            lineInfos[2].priceTypeKey to investorData.institutionNetPrice / unitValue,
        )

        if (series.valueList.size == 1) {
            info[TradingTrendsChartLineInfo.ZERO.defaultKey] = 0.0
        }

        // When only one entry exists and it has no secondary value, `series.customInfoIndex` is
        // stored under the secondary key.
        val line = secondaryLine
        if (line != null && series.valueList.size == 1) {
            if (series.valueList.last().customValueMap[line.defaultKey] == null) {
                info[line.defaultKey] = series.customInfoIndex
            }
        }

        candleDataManager.applyRealtimeInfo(CustomValueRealtimeInfo(info, true, null, investorData.tradeTimestamp))

        series.valueList = candleDataManager.getRawValueList(chartType, chartInterval)
    }

    /**
     * 실시간 반영을 위한 메서드입니다.
     *
     */
    fun applyProgram(programData: ProgramData) {
        val series = currentSeries ?: return
        // Only program-type sources are handled; any other source returns without changes.
        val program = series.source as? TrendSource.TradingTrendsChartTypeProgram ?: return
        val code = programMarketCode(program.raw)

        if (programData.code != code) {
            return
        }

        val unitValue = when (isLargeUnit) {
            true -> 100000000.0
            else -> 1000000.0
        }

        // Each net value is bid minus ask. For example, profit volumes of 5,000 bid and 2,000 ask
        // give 3,000, which is shown as 3.0 on the volume line.
        val netProfit = programData.bidProfitTradePrice - programData.askProfitTradePrice
        val netProfitVolume = programData.bidProfitTradeVolume - programData.askProfitTradeVolume
        val netNonProfit = programData.bidNonProfitTradePrice - programData.askNonProfitTradePrice
        val netNonProfitVolume = programData.bidNonProfitTradeVolume - programData.askNonProfitTradeVolume

        // 프로그램 차트 표시단위는 1000(천주) 입니다.
        val info = hashMapOf(
            lineInfos[0].volumeTypeKey to (netProfitVolume + netNonProfitVolume) / 1000.0,
            lineInfos[1].volumeTypeKey to (netProfitVolume / 1000.0),
            lineInfos[2].volumeTypeKey to (netNonProfitVolume / 1000.0),
            lineInfos[0].priceTypeKey to (netProfit + netNonProfit) / unitValue,
            lineInfos[1].priceTypeKey to (netProfit / unitValue),
            lineInfos[2].priceTypeKey to (netNonProfit / unitValue),
        )

        if (series.valueList.size == 1) {
            info[TradingTrendsChartLineInfo.ZERO.defaultKey] = 0.0
        }

        // Same single-entry rule as in `applyInvestor`: a missing secondary value is filled with
        // `series.customInfoIndex`.
        val line = secondaryLine
        if (line != null && series.valueList.size == 1) {
            if (series.valueList.last().customValueMap[line.defaultKey] == null) {
                info[line.defaultKey] = series.customInfoIndex
            }
        }

        candleDataManager.applyRealtimeInfo(CustomValueRealtimeInfo(info, true, null, programData.tradeTimestamp))
        series.valueList = candleDataManager.getRawValueList(chartType, chartInterval)
    }

    /**
     * 주어진 [TradingTrendSeries]를 기반으로 필요한 라인을 설정합니다.
     *
     */
    private fun applyLines() {
        val series = currentSeries ?: return
        val source = series.source ?: return
        // A null unit type is treated as PRICE here, while the stored field stays null.
        val unitType = unitType ?: UnitType.PRICE

        secondaryLine = source.lineInfo(isLargeUnit)
        lineInfos = source.lines()
        titleText = source.label()

        // The caption is empty in large-unit mode; otherwise it is the source's amount unit for
        // PRICE or its volume unit for VOLUME.
        layoutSetting.dateAreaCaption = when {
            isLargeUnit -> ""
            else -> when (unitType) {
                UnitType.PRICE -> source.amountUnit(isLargeUnit)
                UnitType.VOLUME -> source.unit()
            }
        }

        val density = resources.displayMetrics.density
        // Clearing first keeps repeated calls, such as unit changes, from stacking lines. The
        // lines are added in this order: zero line at index 0, then the secondary line when
        // present, then the primary lines. `toggleFocus` and `titleAt` depend on that order.
        customLine.clearInfo()

        // 기본 라인(Dash)
        CustomLineChart.PolygonalLineInfo(
            ContextCompat.getColor(context, TradingTrendsChartLineInfo.ZERO.lineColorId),
            TradingTrendsChartLineInfo.ZERO.lineWidthDp * density,
            TradingTrendsChartLineInfo.ZERO.defaultKey
        ).addCustomDashPath(
            TradingTrendsChartLineInfo.ZERO.lineDashIntervalDp * density,
            TradingTrendsChartLineInfo.ZERO.lineDashIntervalDp * density
        ).setHideCrosshairInfo(true).setMaxMinApplyType(CustomLineChart.MaxMinApplyType.MINOR).let {
            // The zero line is dashed, hidden from crosshair info and applied to max/min as MINOR.
            customLine.addInfo(it)
        }

        // Secondary 라인
        secondaryLine?.let {
            // The secondary line fills toward previous values. It uses DEFAULT max/min for `Point`
            // sources and INDEPENDENT otherwise, the reverse of the primary lines. Its dot radius
            // uses `lineInfos[0]`, so a secondary line needs at least one primary line.
            CustomLineChart.PolygonalLineInfo(
                ContextCompat.getColor(context, it.lineColorId),
                it.lineWidthDp * density,
                it.defaultKey
            ).addTitle(titleText).addFillType(CustomLineChart.FillType.PREVIOUS).setMaxMinApplyType(
                if (source is TrendSource.Point) CustomLineChart.MaxMinApplyType.DEFAULT else CustomLineChart.MaxMinApplyType.INDEPENDENT
            ).setFocusable(true).setCustomDotRadius(lineInfos[0].lineWidthDp * density * 2).apply {
                // Focus state is restored from GlobalPreferences only outside large unit mode.
                if (!isLargeUnit) setFocused(globalPref.isFocused(it))
            }.let {
                customLine.addInfo(it)
            }

            // The decimal digits for the secondary key come from `source.level()`.
            layoutSetting.customNumberFractionDigitMap[it.defaultKey] = source.level()
        }

        // Primary 라인
        lineInfos.forEach {
            // Only one key per line is drawn, price or volume, depending on `unitType`. The
            // realtime maps fill both, so switching units needs no new data.
            CustomLineChart.PolygonalLineInfo(
                ContextCompat.getColor(context, it.lineColorId),
                it.lineWidthDp * density,
                CustomLineChart.LineType.SOLID_NO_GRADIENT,
                when (unitType) {
                    UnitType.PRICE -> it.priceTypeKey
                    UnitType.VOLUME -> it.volumeTypeKey
                }
            ).addTitle(it.title).setMaxMinApplyType(
                if (source is TrendSource.Point) CustomLineChart.MaxMinApplyType.INDEPENDENT else CustomLineChart.MaxMinApplyType.DEFAULT
            ).setFocusable(true).apply {
                if (!isLargeUnit) setFocused(globalPref.isFocused(it))
            }.let {
                customLine.addInfo(it)
            }
        }
    }

    /**
     * 라인별 포커스를 반영합니다.
     *
     */
    fun toggleFocus(index: Int) {
        // Reads the line's focus state from `customLine` and saves it to `globalPref`. With a
        // secondary line, index 1 is the secondary line and index 2 is `lineInfos[0]`; without
        // one, index 1 is `lineInfos[0]`. Index 0, the zero line, is never saved.
        val newFocus = customLine.isPolygonalLineFocused(index)

        val focusIndex = when {
            secondaryLine != null -> index - 2
            else -> index - 1
        }

        when {
            // 첫번째 데이터는 Secondary 데이터에 해당됩니다.
            focusIndex == -1 -> when (val line = secondaryLine) {
                null -> return
                else -> globalPref.setFocus(line, newFocus)
            }
            // 라인 범위에 해당되는 데이터만 반영합니다.
            lineInfos.indices.contains(focusIndex) -> lineInfos[focusIndex].let {
                globalPref.setFocus(it, newFocus)
            }
            else -> return
        }
    }

    /**
     * 라인에 해당되는 타이틀을 반환합니다.
     *
     */
    fun titleAt(index: Int): String? {
        // Uses the same index offsets as `toggleFocus`.
        val focusIndex = when {
            secondaryLine != null -> index - 2
            else -> index - 1
        }

        return when {
            // 첫번째 데이터는 Secondary 데이터에 해당됩니다.
            focusIndex == -1 -> titleText
            // 라인 범위에 해당되는 데이터만 반영합니다.
            lineInfos.indices.contains(focusIndex) -> lineInfos[focusIndex].title
            // 해당되는 라인을 찾을 수 없습니다.
            else -> null
        }
    }

    /**
     * Data only ever comes from `setSeries`. A request for further data (non-null last key) is
     * answered with data-ended, and a null key does nothing.
     */
    override fun requestChartData(type: Int, interval: Int, chartLastKey: Any?) {
        when (chartLastKey) {
            null -> {}
            else -> notifyDataEnded(false)
        }
    }

    companion object {
        /**
         * Shows the surrounding funds chart [chart] (nothing changes while it is null): each day's
         * deposit, uncollected, credit financing and derivative deposit amounts, in hundred-million
         * units, oldest day first, as the deposits repository's chart data holds them.
         */
        @JvmStatic
        fun setChartData(view: TradingTrendBaseChartView, chart: PinDirection?) {
            // A null chart or null data leaves the view unchanged.
            val data = chart?.data ?: return
            // `depositInfos()` must supply at least four line infos for the four keys filled
            // below.
            val lines = TradingTrendsChartLineInfo.depositInfos()
            // Amounts are divided by 100,000,000. For example, a deposit of 5,000,000,000,000
            // becomes 50,000.0. Because the chart code becomes `sourceKey`, a series for a
            // different code skips `refreshChart` in `setSeries`.
            val values = data.dots.reversed().map { dot ->
                ValueInfo(dot.timestamp).apply {
                    customValueMap[lines[0].defaultKey] = dot.depositPrice / 100_000_000.0
                    customValueMap[lines[1].defaultKey] = dot.uncollectedPrice / 100_000_000.0
                    customValueMap[lines[2].defaultKey] = dot.creditTradeFinancingPrice / 100_000_000.0
                    customValueMap[lines[3].defaultKey] = dot.derivativeDepositPrice / 100_000_000.0
                }
            }
            // The deposits chart is a daily chart (type 12, interval 0), as the repository maps it.
            view.setSeries(
                TradingTrendSeries(
                    code = "",
                    source = TrendSource.Point,
                    chartType = 12,
                    chartInterval = 0,
                    valueList = values,
                    sourceKey = chart.code?.toString(),
                )
            )
        }
    }

    /**
     * 거래량 또는 가격 설정용 enum 입니다.
     *
     */
    enum class UnitType {
        /**
         * VOLUME selects each line's `volumeTypeKey` and PRICE its `priceTypeKey`; `applyLines`
         * treats a null value as PRICE.
         */
        VOLUME,
        PRICE
    }
}
