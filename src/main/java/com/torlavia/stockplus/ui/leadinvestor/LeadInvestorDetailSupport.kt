package com.torlavia.stockplus.ui.leadinvestor

import androidx.annotation.ColorRes
import com.github.mikephil.charting.data.Entry
import com.torlavia.stockplus.view.widget.chart.KSLineChart
import o.AmplitudeTracker
import o.ChartAxis
import shared.ChartYAxis

/*
 * The lead investor detail screen's names for the calls it makes on the line chart (by chart side)
 * and on the event tracker.
 */

private fun ChartAxis.Side.axisDependency(): ChartYAxis.AxisDependency =
    if (this == ChartAxis.Side.LEFT) ChartYAxis.AxisDependency.LEFT else ChartYAxis.AxisDependency.RIGHT

/** The line data of a [KSLineChart]: its data sets, which its next invalidate draws. */
class KSLineChartData(private val chart: KSLineChart) {
    fun clearValues() = chart.dataSets.clear()
}

internal val KSLineChart.lineData: KSLineChartData get() = KSLineChartData(this)

internal val KSLineChart.lineDataSets get() = dataSets

/** The line chart draws no legend: its legend items are always none. */
internal val KSLineChart.legendItems: MutableList<Any> get() = ArrayList()

internal fun KSLineChart.addLineData(
    label: String?,
    values: List<Entry>,
    side: ChartAxis.Side,
    @ColorRes lineColorRes: Int,
    showCircleDotThreshold: Int
) = addDataSet(label, values, side.axisDependency(), lineColorRes, showCircleDotThreshold)

internal fun KSLineChart.setShowYLabel(side: ChartAxis.Side, showYLabel: Boolean) =
    setShowYLabel(side.axisDependency(), showYLabel)

internal fun KSLineChart.setShowOnlyZero(side: ChartAxis.Side, showOnlyZero: Boolean, showZeroLine: Boolean) =
    setShowOnlyZero(side.axisDependency(), showOnlyZero, showZeroLine)

/** Tracks the title dropdown being opened ([isOpen]) or closed on the lead investor detail screen. */
internal fun AmplitudeTracker.trackDropdownToggle(isOpen: Boolean) =
    trackEvent(
        event = "더보기/상세보기_클릭",
        page = "수급진단",
        pageDetail = "드롭다운",
        eventLabel1 = if (isOpen) "펼치기" else "닫기"
    )
