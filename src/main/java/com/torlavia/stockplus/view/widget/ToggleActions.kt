/*
 * Builds and runs the chart period toggle bar. For each stock it fills the main toggle group with
 * tick, minute, day, week, month and year items, and it builds popup toggle groups for the tick
 * and minute periods ahead of time. A tap on the bar goes through periodSelectListener. That
 * listener either opens a popup or passes a confirm/cancel pair through updateRadioClickCallback,
 * and the confirm action calls chartLayout.refreshCurrentChart with a type id (10 tick, 11 minute,
 * 12 day, 13 week, 14 month, 15 year) and a period. Labels and the selected toggle are rebuilt by
 * refreshLabels from ChartPeriodPreferences and the active chart's type. setStockInfo or setMaster
 * must run first, because the bar's listener, labels and popups are only set up in applyToggles.
 */
package com.torlavia.stockplus.view.widget

import android.content.Context
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.chart.ChartAvailable
import com.torlavia.stockplus.ui.chart.ChartLayout
import o.ContextProvider as AppContextHolder
import realtime.ChartPeriodPreferences
import common.DimensionUtils as DisplayUtils
import realtime.EventLogger
import realtime.MainHandlerProvider
import common.StockInfo
import o.SegmentedToggleView as ToggleGroup
import kotlin.text.Regex

/**
 * 차트 타입별 토글 버튼 설정 및 액션 처리 클래스
 *
 * 차트 타입(틱, 분, 일, 주, 월, 년)에 대한
 * 토글 버튼 라벨, 선택 동기화, 팝업 표시 등을 모두 이 클래스에서 처리합니다.
 */
class ToggleActions(
    private val context: Context,
    private val chartLayout: ChartLayout,
    private val toggleGroup: ToggleGroup,
    private val orientation: ChartAvailable.Orientation,
    /** 로깅 활성 여부 */
    private val loggable: Boolean = false,
) {

    /** The detail chart's form: the orientation before the toggle group. */
    constructor(
        context: Context,
        chartLayout: ChartLayout,
        orientation: ChartAvailable.Orientation,
        toggleGroup: ToggleGroup,
        loggable: Boolean
    ) : this(context, chartLayout, toggleGroup, orientation, loggable)

    /**
     * Pixel sizes for toggles and popups. TOGGLE_COUNT sizes the minute popup as eight toggles
     * however many minute items were added (seven to nine).
     */
    companion object {
        /** 분 팝업의 토글 칸 수 */
        const val TOGGLE_COUNT = 8
        /** 기본 토글 크기 (30dp → px) */
        val TOGGLE_WIDTH = DisplayUtils.dpToPx(30f)
        /** 좁은 화면 토글 크기 (25dp → px) */
        val TOGGLE_WIDE_WIDTH = DisplayUtils.dpToPx(25f)
    }

    /** 토글 클릭 시 확인/취소 동작을 넘겨받는 콜백. 없으면 확인 동작을 바로 실행 */
    var radioClickCallback: (((() -> Unit), (() -> Unit)) -> Unit)? = null

    /**
     * The stock that was last applied. setStockInfo compares the next stock with it to choose
     * between a full rebuild and a relabel.
     */
    private var stockInfo: StockInfo? = null
    /**
     * The main bar's tick toggle, its popup and the popup's group. They are assigned only when the
     * stock supports tick, and the `!!` uses below depend on that.
     */
    private var tickLabel: TextView? = null
    private var tickPopup: PopupWindow? = null
    private var tickGroupHolder: ToggleGroup? = null
    var isFlagSet: Boolean = false

    /** Whether the chart analysis panel is open over the charts these toggles drive. */
    var isChartAnalysisVisible: Boolean = false
    // 팝업 닫힐 때 표시 텍스트 복원용
    private var tickLabelText = ""
    private var minuteLabelText = ""
    /**
     * These are the minute counterparts of the tick label, popup and group, under the same rule.
     */
    private var minuteLabel: TextView? = null
    private var minutePopup: PopupWindow? = null
    private var minuteGroup: ToggleGroup? = null

    /**
     * Holds the time of the last popup dismissal. A tick or minute tap within 150 ms of it is
     * ignored, so a tap that lands just after a popup closed does not open it again.
     */
    private var lastPeriodClickTime: Long = 0

    /**
     * Sorts the tapped toggle by its text with the digits removed. For example, "5분" becomes "분"
     * and a bare "틱" stays "틱". Any other text counts as day, week, month or year.
     */
    private val periodSelectListener: (Int) -> Unit = periodSelectListener@{ idx ->
        val label = toggleGroup.getChildAt(idx)?.let { 
            if (it is TextView) it.text.toString() else null 
        } ?: ""
        val periodLabel = label.replace(Regex("[0-9]"), "")
        when (periodLabel) {
            "틱" -> {
                val currentTime = System.currentTimeMillis()
                // This check falls within 150 ms of the last dismissal, so the tap is dropped.
                if (currentTime - lastPeriodClickTime < 150) return@periodSelectListener

                // If the active chart is already a tick chart, tapping the tick toggle again opens
                // the period popup instead of switching.
                if (chartLayout.charts.get(chartLayout.currentActivatedIndex).getChartType() == 10) {
                    showTickPopup(tickLabel!!, tickPopup!!, tickGroupHolder!!)
                    return@periodSelectListener
                }
                try {
                    // Otherwise the label carries the remembered period. "3틱" with the Hangul
                    // removed is "3", which switches straight to 3-tick. A bare "틱" leaves "",
                    // which throws, so the popup opens instead.
                    val period = label.replace(Regex("[가-힣]"), "").toInt()
                    updateRadioClickCallback({ showTickPeriod(period) }, { restoreTickCallback() })
                } catch (e: NumberFormatException) {
                    showTickPopup(tickLabel!!, tickPopup!!, tickGroupHolder!!)
                }
                return@periodSelectListener
            }

            "분" -> {
                val currentTime = System.currentTimeMillis()
                if (currentTime - lastPeriodClickTime < 150) return@periodSelectListener

                // This branch mirrors the tick branch, with the minute type 11 and the minute
                // popup.
                if (chartLayout.charts.get(chartLayout.currentActivatedIndex).getChartType() == 11) {
                    showMinutePopup(minuteLabel!!, minutePopup!!, minuteGroup!!)
                    return@periodSelectListener
                }
                try {
                    val period = label.replace(Regex("[가-힣]"), "").toInt()
                    updateRadioClickCallback({ showMinutePeriod(period) }, { restoreMinuteCallback() })
                } catch (e: NumberFormatException) {
                    showMinutePopup(minuteLabel!!, minutePopup!!, minuteGroup!!)
                }
            }

            else -> {
                // Day, week, month and year pass their raw label to selectPeriod. The cancel
                // action puts the bar's selection back on the active chart's type.
                updateRadioClickCallback({ selectPeriod(label) }, { restorePeriodCallback() })
            }
        }
    }

    /**
     * Handles a tap inside the minute popup. Confirm applies the tapped period, and cancel only
     * closes the popup.
     */
    private val minuteSelectListener: (Int) -> Unit = {
        updateRadioClickCallback({ confirmMinute(it) }, { dismissMinutePopup() })
    }

    /**
     * Handles a tap inside the tick popup the same way for tick periods.
     */
    private val tickSelectListener: (Int) -> Unit = {
        updateRadioClickCallback({ confirmTick(it) }, { dismissTickPopup() })
    }


    // 팝업이 닫힐 때 호출되는 리스너
    private val onDismissListener: PopupWindow.OnDismissListener = PopupWindow.OnDismissListener {
        // 팝업이 닫힌 시간 기록
        lastPeriodClickTime = System.currentTimeMillis()
        // 200ms 후 토글 선택 상태 복원
        MainHandlerProvider.mainHandler.postDelayed({
            // After 200 ms, reselects the bar toggle that matches the active chart's type. Type 15
            // and any other type leave the selection as it is.
            when (chartLayout.charts.get(chartLayout.currentActivatedIndex).getChartType()) {
                // indexOfText needs an exact match, so tickLabelText must equal the label text
                // that refreshLabels last set, for example "5틱".
                10 -> toggleGroup.select(toggleGroup.indexOfText(tickLabelText))
                11 -> toggleGroup.select(toggleGroup.indexOfText(minuteLabelText))
                12 -> toggleGroup.select(toggleGroup.indexOfText("일"))
                13 -> toggleGroup.select(toggleGroup.indexOfText("주"))
                14 -> toggleGroup.select(toggleGroup.indexOfText("월"))
            }
        }, 200)
    }

    // region 종목 변경 시 토글 초기화

    /** The detail chart's asset master: the toggles are built for its code and name. */
    fun setMaster(master: o.MasterInfo) {
        // Builds the StockInfo from the master's code(), shortCode and name, then applies it like
        // any other stock change.
        setStockInfo(StockInfo(master.code(), master.shortCode, master.name))
    }

    /** 종목 변경 시 차트 타입에 맞는 토글 버튼 초기화 */
    fun setStockInfo(newStockInfo: StockInfo) {
        // The previous stock is read before it is overwritten. On the first call it is null, so
        // the bar is always fully built once.
        val prevStockInfo = stockInfo
        stockInfo = newStockInfo
        // 토글 구성이 바뀌지 않았으면 라벨만 갱신
        if (prevStockInfo != null && !ChartAvailable.hasDifferentToggles(prevStockInfo, newStockInfo)) {
            refreshLabels()
            return
        }

        // The toggle set differs or nothing was built yet, so the bar and both popups are rebuilt.
        applyToggles(newStockInfo)
    }

    /** 종목에 맞는 토글 버튼 구성 */
    private fun applyToggles(stockInfo: StockInfo) {
        // In landscape the main bar is laid out vertically.
        if (orientation == ChartAvailable.Orientation.Landscape) {
            toggleGroup.switchToVertical()
        }

        // In portrait the bar is narrow when the screen width is at most 320dp in pixels. A narrow
        // bar uses 25dp toggle widths, otherwise 30dp, and the height stays 30dp. A 360dp-wide
        // screen gets 30dp toggles.
        if (orientation == ChartAvailable.Orientation.Portrait) {
            val targetWidthDpi = 320.0f
            val isNarrow = AppContextHolder.getContext()
                .resources.displayMetrics.widthPixels <= DisplayUtils.dpToPx(targetWidthDpi)
            toggleGroup.setToggleWidth(if (isNarrow) TOGGLE_WIDE_WIDTH else TOGGLE_WIDTH)
            toggleGroup.setToggleHeight(TOGGLE_WIDTH)
        } else {
            // In landscape the rule turns on the screen height and shrinks the toggle height
            // instead of the width.
            val targetHeightDpi = 320.0f
            val isNarrow = AppContextHolder.getContext()
                .resources.displayMetrics.heightPixels <= DisplayUtils.dpToPx(targetHeightDpi)
            toggleGroup.setToggleWidth(TOGGLE_WIDTH)
            toggleGroup.setToggleHeight(if (isNarrow) TOGGLE_WIDE_WIDTH else TOGGLE_WIDTH)
        }
        // A weight of 0 keeps toggles at the fixed size. The listener is set before
        // removeAllViews, which clears the previous stock's items so the bar is filled from empty.
        toggleGroup.setToggleWeight(0f)
        toggleGroup.setOnSelectListener(periodSelectListener)
        toggleGroup.removeAllViews()

        // 토글 글씨 크기: 가로 모드 14sp, 세로 모드 13sp
        val tabTextSize = if (orientation == ChartAvailable.Orientation.Landscape) 14f else 13f
        toggleGroup.setTabTextSize(tabTextSize)

        // The item order is tick, minute, day, week, month, then year, and each item is added only
        // when the stock supports it. The bar's indexes shift when tick or minute is missing.
        if (ChartAvailable.supportsTick(stockInfo)) {
            toggleGroup.addItem(title = "틱", isReselectPossible = true)

            // 팝업 View를 미리 생성
            val tickPopupView = View.inflate(
                context,
                if (orientation == ChartAvailable.Orientation.Portrait) {
                    // Both popup layouts are inflated once per rebuild: horizontal for portrait
                    // and vertical for landscape. Each exposes its group under
                    // popup_chart_toggle_minutes.
                    R.layout.popup_chart_radio_horizontal
                } else {
                    R.layout.popup_chart_radio_vertical
                },
                null
            )
            // The bar's tick toggle is looked up right after it is added, so that later labels
            // like "5틱" are written into it.
            val tickToggleHolder = toggleGroup.getChildAt(toggleGroup.indexOfText("틱")) as TextView
            // The PopupWindow is created without a size. showTickPopup sets the width and height
            // each time it opens.
            val tickPopupContainer = PopupWindow(tickPopupView)
            val tickGroup = tickPopupView.findViewById<View>(R.id.popup_chart_toggle_minutes) as ToggleGroup
            // Tick periods are 1, 3, 5, 10, 15 (only when supported), 30 and 60, which makes six
            // or seven items.
            tickGroup.addItem("1틱")
            tickGroup.addItem("3틱")
            tickGroup.addItem("5틱")
            tickGroup.addItem("10틱")
            if (ChartAvailable.supports15Tick(stockInfo)) {
                tickGroup.addItem("15틱")
            }
            tickGroup.addItem("30틱")
            tickGroup.addItem("60틱")
            if (orientation == ChartAvailable.Orientation.Landscape) {
                tickGroup.switchToVertical()
            }

            tickGroup.setToggleWidth(TOGGLE_WIDTH)
            tickGroup.setToggleHeight(TOGGLE_WIDTH)
            tickGroup.setToggleWeight(0f)
            tickGroup.setOnSelectListener(tickSelectListener)
            // A touch outside closes the popup. The shared dismiss listener then records the time
            // and restores the bar's selection.
            tickPopupContainer.isOutsideTouchable = true
            tickPopupContainer.setOnDismissListener(onDismissListener)

            // The views are kept in fields for periodSelectListener, refreshLabels and
            // confirmTick.
            tickLabel = tickToggleHolder
            tickPopup = tickPopupContainer
            tickGroupHolder = tickGroup
        }

        if (ChartAvailable.supportsMinute(stockInfo)) {
            // Minute periods are 1, 3, 5, 10, 15, 30, 45 (if supported), 60 and 240 (if
            // supported).
            toggleGroup.addItem(title = "분", isReselectPossible = true)

            // 팝업 View를 미리 생성
            val minutePopupView = View.inflate(
                context,
                if (orientation == ChartAvailable.Orientation.Portrait) {
                    R.layout.popup_chart_radio_horizontal
                } else {
                    R.layout.popup_chart_radio_vertical
                },
                null
            )
            // The bar's minute toggle receives labels like "15분" from refreshLabels and
            // confirmMinute.
            val minuteToggleHolder = toggleGroup.getChildAt(toggleGroup.indexOfText("분")) as TextView
            val minutePopupContainer = PopupWindow(minutePopupView)
            val minuteGroup = minutePopupView.findViewById<View>(R.id.popup_chart_toggle_minutes) as ToggleGroup
            minuteGroup.addItem("1분")
            minuteGroup.addItem("3분")
            minuteGroup.addItem("5분")
            minuteGroup.addItem("10분")
            minuteGroup.addItem("15분")
            minuteGroup.addItem("30분")
            if (ChartAvailable.supports45Minute(stockInfo)) {
                minuteGroup.addItem("45분")
            }
            minuteGroup.addItem("60분")
            if (ChartAvailable.supports240Minute(stockInfo)) {
                minuteGroup.addItem("240분")
            }
            if (orientation == ChartAvailable.Orientation.Landscape) {
                minuteGroup.switchToVertical()
            }

            minuteGroup.setToggleWidth(TOGGLE_WIDTH)
            minuteGroup.setToggleHeight(TOGGLE_WIDTH)
            minuteGroup.setToggleWeight(0f)
            minuteGroup.setOnSelectListener(minuteSelectListener)
            minutePopupContainer.isOutsideTouchable = true
            minutePopupContainer.setOnDismissListener(onDismissListener)

            minuteLabel = minuteToggleHolder
            minutePopup = minutePopupContainer
            // `this.` is needed because the local minuteGroup shadows the field of the same name.
            this.minuteGroup = minuteGroup
        }

        // 공통 토글 버튼 항목 추가 (일주월년)
        toggleGroup.addItem("일")
        toggleGroup.addItem("주")
        toggleGroup.addItem("월")
        // The year toggle is added only for stocks that support it, so the bar ends at month
        // otherwise.
        if (ChartAvailable.supportsYear(stockInfo)) {
            toggleGroup.addItem("년")
        }
    }

    // endregion

    // region 인터랙션 핸들링

    /** Sets the confirm/cancel callback of a toggle tap (the detail chart's breakaway check). */
    @JvmName("setRadioClickAction")
    fun setRadioClickCallback(callback: (() -> Unit, () -> Unit) -> Unit) {
        // The var's own JVM setter already has this name and parameter type, so @JvmName gives
        // this function a different JVM name to avoid the clash.
        radioClickCallback = callback
    }

    /** Re-labels the toggles after the chart layout or its charts changed. */
    fun update() {
        refreshLabels()
    }

    /** Re-labels the toggles after the chart styles came back from the landscape chart. */
    fun refreshActions() {
        refreshLabels()
    }

    fun refreshLabels() {
        // With no stock applied yet, nothing has been built, so there is nothing to relabel.
        val info = stockInfo ?: return
        val currentChartId = chartLayout.currentActivatedIndex
        if (ChartAvailable.supportsTick(info)) {
            // The saved tick period is stored per chart slot (currentActivatedIndex), and 0 means
            // none is saved.
            val savePeriod = ChartPeriodPreferences.preferences.value.getInt(ChartPeriodPreferences.tickPeriodKey(currentChartId), 0)

            // A saved 15-tick on a stock without 15-tick is rewritten to 1, both in preferences
            // and for display.
            val period = if (savePeriod == 15 && ChartAvailable.supports15Tick(info).not()) {
                ChartPeriodPreferences.saveTickPeriod(currentChartId, 1)
                1
            } else {
                savePeriod
            }
            // With no saved period and the active chart on tick, the chart's own interval is
            // shown. For example, an unsaved 5-tick chart shows "5틱", while an unsaved day chart
            // shows a bare "틱".
            val displayPeriod = if (chartLayout.charts.get(chartLayout.currentActivatedIndex).getChartType() == 10 && period == 0) chartLayout.charts.get(chartLayout.currentActivatedIndex).getChartInterval() else period
            val labelText = if (displayPeriod > 0) "$displayPeriod" else ""
            tickLabelText="${labelText}틱"
            // tickLabel is non-null here because applyToggles set it under the same supportsTick
            // check.
            tickLabel!!.setText(tickLabelText)
        }

        if (ChartAvailable.supportsMinute(info)) {
            // 종목별 마지막 분 주기 불러오기
            val savePeriod = ChartPeriodPreferences.preferences.value.getInt(ChartPeriodPreferences.minutePeriodKey(currentChartId), 0)
            // 종목별로 저장해둔 분 주기 지원 여부 체크
            val period = if (savePeriod == 45 && ChartAvailable.supports45Minute(info)
                    .not()) {
                // A saved 45-minute period on a stock without 45-minute falls back to 1 and is
                // saved.
                ChartPeriodPreferences.saveMinutePeriod(currentChartId, 1)
                1
            }
            // 4시간 분 주기 지원 여부 체크
            else if (savePeriod == 240) {
                // A saved 240-minute period falls back to 1 unless the stock supports 240-minute.
                if (ChartAvailable.supports240Minute(info).not()) {
                    ChartPeriodPreferences.saveMinutePeriod(currentChartId, 1)
                    1
                } else {
                    savePeriod
                }
            } else {
                savePeriod
            }
            // 실제 표시되는 분 주기 특정
            val displayPeriod = if (chartLayout.charts.get(
                    chartLayout.currentActivatedIndex).getChartType() == 11 && period == 0
            ) chartLayout.charts.get(chartLayout.currentActivatedIndex).getChartInterval() else period
            val labelText = if (displayPeriod > 0) "$displayPeriod" else ""
            minuteLabelText = "${labelText}분"
            // This label text is what onDismissListener and the selection below use to find the
            // minute toggle by text.
            minuteLabel!!.text = minuteLabelText
        }

        // Selects the bar toggle for the active chart type. Unlike the dismiss listener, this also
        // covers year (15).
        when (chartLayout.charts.get(
            chartLayout.currentActivatedIndex).getChartType()
        ) {
            10 -> toggleGroup.select(toggleGroup.indexOfText(tickLabelText))
            11 -> toggleGroup.select(toggleGroup.indexOfText(minuteLabelText))
            12 -> toggleGroup.select(toggleGroup.indexOfText("일"))
            13 -> toggleGroup.select(toggleGroup.indexOfText("주"))
            14 -> toggleGroup.select(toggleGroup.indexOfText("월"))
            15 -> toggleGroup.select(toggleGroup.indexOfText("년"))
        }
    }

    /** Shows or hides the period toggles (closing any open period popup). */
    fun toggle() {
        // Any open popup is closed before the bar is hidden, so no popup is left open without its
        // anchor.
        dismissPopups()
        toggleGroup.visibility = if (toggleGroup.visibility == android.view.View.VISIBLE) android.view.View.GONE else android.view.View.VISIBLE
    }

    fun dismissPopups() {
        // Each popup is closed only if it is showing. Its dismiss listener then runs as usual.
        if (minutePopup?.isShowing == true) {
            minutePopup?.dismiss()
        }
        if (tickPopup?.isShowing == true) {
            tickPopup?.dismiss()
        }
    }

    /** The screen's view is gone: the period popups are closed and dropped with the click callback. */
    fun release() {
        // The popups and the callback are dropped. The label views and popup groups stay
        // referenced.
        dismissPopups()
        minutePopup = null
        tickPopup = null
        radioClickCallback = null
    }


    // endregion

    // region 내부 핸들러

    private fun updateRadioClickCallback(confirmAction: () -> Unit, cancelAction: () -> Unit) {
        // invoke returns a non-null Unit, so confirmAction runs directly only when no callback is
        // set. With a callback set, the callback decides which action runs, and the cancel action
        // is never run here.
        radioClickCallback?.invoke(confirmAction, cancelAction) ?: confirmAction()
    }

    private fun getStockName(): String? = stockInfo?.name

    /**
     * Maps the label to a type id: 일→12, 주→13, 월→14 and 년→15. Any other label falls back to 12.
     * The period is always 1.
     */
    private fun selectPeriod(label: String) {
        val stockName = getStockName()
        val chartTypeId = when (label) {
            "일" -> {
                if (loggable) {
                    EventLogger.logEvent("종목상세_시세_차트", "차트종류선택", "일", stockName)
                }
                12
            }
            "주" -> {
                if (loggable) {
                    EventLogger.logEvent("종목상세_시세_차트", "차트종류선택", "주", stockName)
                }
                13
            }
            "월" -> {
                if (loggable) {
                    EventLogger.logEvent("종목상세_시세_차트", "차트종류선택", "월", stockName)
                }
                14
            }
            "년" -> {
                if (loggable) {
                    EventLogger.logEvent("종목상세_시세_차트", "차트종류선택", "년", stockName)
                }
                15
            }
            else -> 12
        }
        // An event is logged only for the four known labels, but the chart refresh happens for
        // every label.
        chartLayout.refreshCurrentChart(chartTypeId, 1)
    }

    /**
     * Used when the bar's tick toggle already shows a period. Unlike confirmTick, it saves no
     * preference and leaves the label unchanged.
     */
    private fun showTickPeriod(period: Int) {
        chartLayout.refreshCurrentChart(10, period)
        if (loggable) {
            val stockName = getStockName()
            EventLogger.logEvent("종목상세_시세_차트", "차트종류선택", "${period}틱", stockName)
        }
    }

    /**
     * This is the minute counterpart of showTickPeriod, with type 11.
     */
    private fun showMinutePeriod(period: Int) {
        chartLayout.refreshCurrentChart(11, period)
        if (loggable) {
            val stockName = getStockName()
            EventLogger.logEvent("종목상세_시세_차트", "차트종류선택", "${period}분", stockName)
        }
    }

    /**
     * Maps the active type to a fixed bar position from 0 to 5. That order matches the bar when
     * tick, minute and year items are all present.
     */
    private fun restoreMinuteCallback() {
        when (chartLayout.charts.get(
            chartLayout.currentActivatedIndex).getChartType()
        ) {
            10 -> toggleGroup.select(0)
            11 -> toggleGroup.select(1)
            12 -> toggleGroup.select(2)
            13 -> toggleGroup.select(3)
            14 -> toggleGroup.select(4)
            15 -> toggleGroup.select(5)
        }
    }

    /**
     * Uses the same type-to-position mapping as restoreMinuteCallback, as the cancel action for a
     * bar tick tap.
     */
    private fun restoreTickCallback() {
        when (chartLayout.charts.get(
            chartLayout.currentActivatedIndex).getChartType()
        ) {
            10 -> toggleGroup.select(0)
            11 -> toggleGroup.select(1)
            12 -> toggleGroup.select(2)
            13 -> toggleGroup.select(3)
            14 -> toggleGroup.select(4)
            15 -> toggleGroup.select(5)
        }
    }

    /**
     * Uses the same mapping again, as the cancel action for day, week, month and year taps.
     */
    private fun restorePeriodCallback() {
        when (chartLayout.charts.get(
            chartLayout.currentActivatedIndex).getChartType()
        ) {
            10 -> toggleGroup.select(0)
            11 -> toggleGroup.select(1)
            12 -> toggleGroup.select(2)
            13 -> toggleGroup.select(3)
            14 -> toggleGroup.select(4)
            15 -> toggleGroup.select(5)
        }
    }

    /**
     * Cancel action for the minute popup. The dismissal runs onDismissListener, which restores the
     * bar's selection.
     */
    private fun dismissMinutePopup() {
        minutePopup?.dismiss()
    }

    private fun confirmMinute(index: Int) {
        // Parses the tapped item, for example "240분" to 240. A non-TextView child or unparsable
        // text gives 1.
        val selectedPeriod = try {
            minuteGroup?.getChildAt(index)?.let { if (it is TextView) it.text.toString() else null }
                ?.replace("분", "")?.toInt() ?: 1
        } catch (e: NumberFormatException) {
            1
        }
        minuteLabel?.text = "${selectedPeriod}분"
        chartLayout.refreshCurrentChart(11, selectedPeriod)
        // The period is saved per chart slot, so refreshLabels can show it later for the same
        // slot.
        ChartPeriodPreferences.saveMinutePeriod(chartLayout.currentActivatedIndex, selectedPeriod)
        // Dismissing last triggers onDismissListener, whose delayed reselect runs after the chart
        // refresh above.
        minutePopup?.dismiss()
        if (loggable) {
            val stockName = getStockName()
            EventLogger.logEvent("종목상세_시세_차트", "차트종류선택", "${selectedPeriod}분", stockName)
        }
    }

    private fun confirmTick(index: Int) {
        // Parses the tapped item, for example "10틱" to 10. A non-TextView child or unparsable text
        // falls back to 1.
        val selectedPeriod = try {
            tickGroupHolder?.getChildAt(index)?.let { if (it is TextView) it.text.toString() else null }
                ?.replace("틱", "")?.toInt() ?: 1
        } catch (e: NumberFormatException) {
            1
        }
        tickLabel?.text = "${selectedPeriod}틱"
        chartLayout.refreshCurrentChart(10, selectedPeriod)
        ChartPeriodPreferences.saveTickPeriod(chartLayout.currentActivatedIndex, selectedPeriod)
        // The popup closes after the label, the chart and the preference are updated, and the
        // delayed bar reselect follows from onDismissListener.
        tickPopup?.dismiss()

        if (loggable) {
            val stockName = getStockName()
            EventLogger.logEvent("종목상세_시세_차트", "차트종류선택", "${selectedPeriod}틱", stockName)
        }
    }

    private fun dismissTickPopup() {
        tickPopup?.dismiss()
    }



    // endregion

    private fun showMinutePopup(label: TextView, popup: PopupWindow, toggleGroup: ToggleGroup) {
        // When the active chart is a minute chart, the popup item whose number equals the chart's
        // interval is preselected. Otherwise every item's selected state is cleared directly.
        val currentType = chartLayout.charts.get(chartLayout.currentActivatedIndex).getChartType()
        if (currentType == 11) {
            for (i in 0 until toggleGroup.childCount) {
                val child = toggleGroup.getChildAt(i)
                val text = if (child is TextView) child.text.toString() else null
                // Each item's text without "분" is parsed and compared with the chart's interval.
                // The loop stops at the first match.
                if (text != null && chartLayout.charts.get(chartLayout.currentActivatedIndex).getChartInterval() == text.replace("분", "").toInt()) {
                    toggleGroup.select(i)
                    break
                }
            }
        } else {
            for (i in 0 until toggleGroup.childCount) {
                toggleGroup.getChildAt(i).isSelected = false
            }
        }

        // In portrait the popup is 8 toggles wide and 1 tall, shown below the label, shifted left
        // by 3 toggle widths, with a 2dp gap.
        if (orientation == ChartAvailable.Orientation.Portrait) {
            popup.width = TOGGLE_WIDTH * TOGGLE_COUNT
            popup.height = TOGGLE_WIDTH
            popup.showAsDropDown(label, - TOGGLE_WIDTH * 3, DisplayUtils.dpToPx(2f))

        } else {
            // In landscape the popup is 1 toggle wide and 8 tall. It is placed left of the label
            // by one toggle plus 2dp and raised by 2 toggle heights.
            popup.width = TOGGLE_WIDTH
            popup.height = TOGGLE_WIDTH * TOGGLE_COUNT
            popup.showAsDropDown(
                label,
                - TOGGLE_WIDTH - DisplayUtils.dpToPx(2f),
                - TOGGLE_WIDTH * 2
            )
        }
    }

    /**
     * Works like showMinutePopup for tick charts (type 10), with the popup sized for 7 toggles.
     */
    private fun showTickPopup(label: TextView, popup: PopupWindow, toggleGroup: ToggleGroup) {
        val currentType = chartLayout.charts.get(chartLayout.currentActivatedIndex).getChartType()
        if (currentType == 10) {
            for (i in 0 until toggleGroup.childCount) {
                val child = toggleGroup.getChildAt(i)
                val text = if (child is TextView) child.text.toString() else null
                
                if (text != null &&
                    chartLayout.charts.get(chartLayout.currentActivatedIndex).getChartInterval() == text.replace("틱", "").toInt()) {
                    toggleGroup.select(i)
                    break
                }
            }
        } else {
            for (i in 0 until toggleGroup.childCount) {
                toggleGroup.getChildAt(i).isSelected = false
            }
        }
        if (orientation == ChartAvailable.Orientation.Portrait) {
            popup.width = TOGGLE_WIDTH * 7
            popup.height = TOGGLE_WIDTH
            // The portrait offset uses three times the label's measured width rather than
            // TOGGLE_WIDTH.
            popup.showAsDropDown(label, - label.width * 3 , DisplayUtils.dpToPx(2f))
        } else {
            popup.width = TOGGLE_WIDTH
            popup.height = TOGGLE_WIDTH * 7

            // In landscape the popup sits left of the label by one toggle plus 2dp and is raised
            // by a single toggle height.
            popup.showAsDropDown(
                label,
                - TOGGLE_WIDTH - DisplayUtils.dpToPx(2f),
                - TOGGLE_WIDTH
            )
        }
    }
}
