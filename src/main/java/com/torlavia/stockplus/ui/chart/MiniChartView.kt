/*
 * A small, non-interactive chart that draws a stock's price line against a flat dashed reference
 * line from a MiniChartData snapshot, then extends it with realtime ticks. applyMiniChartData
 * resets the chart and loads the snapshot into the candle data manager. applyRealtimeTick appends
 * ticks for the same stock code and fills skipped periods with the last close. When ticks run a
 * day or more past the snapshot's base time, one update request event is posted; the next
 * applyMiniChartData call clears that flag. Requests from the chart for more data are answered as
 * ended at once.
 */
package com.torlavia.stockplus.ui.chart

import android.content.Context
import android.util.AttributeSet

import androidx.core.content.ContextCompat

import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.quotation.Change

import fcl.garnetec.AccVolumeRealtimeInfo
import fcl.garnetec.ChartCandleDataManager
import fcl.garnetec.ChartView
import fcl.garnetec.overlay.CustomLineChart

import o.ContextProvider as AppContextHolder
import o.Logger as AppLogger
import common.ChangeColors
import o.DateChangeTimeZones as ChartTimeSettings
import realtime.MiniChartData
import common.RealtimeTick
import app.StockMaster as StockItem

import org.greenrobot.eventbus.EventBus

import kotlin.math.max

class MiniChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ChartView(context, attrs), ChartCandleDataManager.DataDelegate {

    /**
     * Colors are resolved once at construction and feed the variable-color close line set up in
     * init.
     */
    private val riseColor = ContextCompat.getColor(context, ChangeColors.colorOf(Change.RISE))
    private val grey60Color = ContextCompat.getColor(context, R.color.g60)
    private val fallColor = ContextCompat.getColor(context, ChangeColors.colorOf(Change.FALL))
    private val brandColor = ContextCompat.getColor(context, R.color.brand)
    private val grey50Color = ContextCompat.getColor(context, R.color.g50)
    private val grey40Color = ContextCompat.getColor(context, R.color.g40)

    var miniChartData: MiniChartData? = null
    /**
     * Set once an update event has been posted, so later stale ticks do not post again; each
     * applyMiniChartData resets it.
     */
    var updateRequested = false

    /**
     * Posted on the default EventBus with the stock whose loaded snapshot has gone out of date.
     */
    data class MiniChartUpdateRequestEvent(val stockItem: StockItem) {
        override fun toString(): String =
            "MiniChartUpdateRequestEvent(findIgnoreUnknownProperties=$stockItem)"
    }

    init {
        candleDataManager.setIgnoreInvalidTime(true)
        candleDataManager.setIgnoreVolumeZero(true)
        candleDataManager.setKeepCandleCount(true)
        candleDataManager.setRefreshWhenCustomRealtime(true)

        instantFenvoZa = true
        defaultChartList.clear()

        // Axes, grid, tool box and progress view are hidden, leaving only the drawn lines.
        layoutSetting.apply {
            hideDateLayout = true
            hideValueLayout = true
            hideGridLine = true

            showAllCandle = true

            primaryInvisible = true

            showToolBoxButton = false

            hideProgressView = true

            distinctLineOnDateChange = true
        }

        setEnabled(false) // Used setEnabled for disable interaction
        forceCrosshairBoxStateToNormal() // make crosshair box to normal
        setThemeKey("chart_key_theme_mini")

        setDelegate(this) // Needed to request chart data
        // Adds a dashed reference line and a solid brand-colored close line, which is colored
        // against the reference, fills toward it and is linked to the main chart. Widths scale
        // with density: 0.5f at density 3 gives 1.5 px.
        customLine.addInfo(
            CustomLineChart.PolygonalLineInfo(
                grey50Color, 0.5f * AppContextHolder.getContext().resources.displayMetrics.density, "\uAE30\uC900\uAC00"
            ).addCustomDashPath(
                2f * AppContextHolder.getContext().resources.displayMetrics.density,
                2f * AppContextHolder.getContext().resources.displayMetrics.density
            ),
            CustomLineChart.PolygonalLineInfo(
                brandColor,
                0.8f * AppContextHolder.getContext().resources.displayMetrics.density,
                CustomLineChart.LineType.SOLID,
                "\uC885\uAC00"
            )
                .addVariableColor("\uAE30\uC900\uAC00", riseColor, grey60Color, fallColor, grey40Color)
                .addFillType(CustomLineChart.FillType.PREVIOUS_BETWEEN)
                .setLinkWithMainChart(true, false)
        )
    }

    fun applyMiniChartData(data: MiniChartData?) {
        // The chart is reset before the new data is stored, so passing null leaves it cleared.
        refreshChart(11, 999, true)
        miniChartData = data
        updateRequested = false

        data ?: return

        ChartTimeSettings.applyDateChangeTimeZone(candleDataManager.timeSetting, data.stockItem, true)

        if (data.values.isEmpty()) {
            // With no points, the manager is told the data has ended, so the chart does not keep
            // waiting.
            candleDataManager.notifyDataEnded(11, data.period, false)
        } else {
            candleDataManager.insertDataList(11, data.period, data.values, "anything")
            // The reference series has one entry per point, each equal to customValue and sharing
            // the point's timestamp, so it draws flat.
            candleDataManager.updateCustomDataList(
                11,
                data.period,
                "\uAE30\uC900\uAC00",
                data.values.map { data.customValue },
                data.values.map { it.timeMs },
                "anything"
            )

            customLine.setDimmedArea(data.baseTime)
        }

        refreshChart(11, data.period)
    }

    fun applyRealtimeTick(tick: RealtimeTick) {
        val miniChartData = miniChartData ?: return

        if (miniChartData.stockItem?.code != tick.code) return

        // Without an existing point there is no close price to extend from.
        val lastInfo = getLastInfo() ?: return

        if (tick.isSnapshot && !tick.isExpired) {
            // Data older than a day has to be reloaded
            if (tick.timeMs >= miniChartData.baseTime + 24 * 60 * 60 * 1000L) {
                if (!updateRequested) {
                    AppLogger.log("MiniChart data need to update, event posted : ${miniChartData.stockItem.code}")
                    EventBus.getDefault().post(MiniChartUpdateRequestEvent(miniChartData.stockItem))
                    updateRequested = true
                }
                return
            }

            // Fill skipped periods with the last close price
            var t = max(lastInfo.timeMs, miniChartData.baseTime - miniChartData.period * 60 * 1000)
            while (tick.timeMs - t >= miniChartData.period * 2 * 60 * 1000) {
                t += miniChartData.period * 60 * 1000

                candleDataManager.applyRealtimeInfo(
                    AccVolumeRealtimeInfo(
                        lastInfo.close,
                        tick.accVolume,
                        tick.volume,
                        t,
                        true,
                        false,
                        tick.code
                    )
                )
            }
        }

        // The tick itself is always applied. Non-snapshot or expired ticks skip both the staleness
        // check and the gap fill.
        candleDataManager.applyRealtimeInfo(
            AccVolumeRealtimeInfo(
                tick.price,
                tick.accVolume,
                tick.volume,
                tick.timeMs,
                tick.isSnapshot,
                tick.isExpired,
                tick.code
            )
        )
    }

    override fun requestChartData(kind: Int, period: Int, tag: Any?) {
        // This view never loads more history and reports the end immediately.
        notifyDataEnded(true)
    }

    companion object {
        const val MAX_INFO_COUNT = 8
    }
}
