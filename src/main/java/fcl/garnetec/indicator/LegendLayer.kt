/*
 * Plots a volume oscillator: the gap between a short and a long moving average of volume, as a
 * percentage of the short average. rebuildPoints loads the bar values into the SeriesCalculator,
 * onRangeChanged passes it a new index range, and both rebuild the derived series through
 * refreshData. setRange then fits the vertical scale to the visible "osc" values plus zero.
 * layoutPoints writes pixel positions into those cells and the zero-line pixel, which drawGrid and
 * drawContent read, so layout must run before drawing.
 */
package fcl.garnetec.indicator

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.RectF
import fcl.garnetec.ChartCommon
import fcl.garnetec.ChartView
import fcl.garnetec.LegendItem
import fcl.garnetec.ReflectLookup
import fcl.garnetec.ValueInfo
import fcl.garnetec.extension.SafeMath
import app.garnetec.library.CanvasPathRenderer
import app.garnetec.library.SeriesCalculator
import fcl.garnetec.setting.FenvoZaKey
import fcl.garnetec.setting.SettingInfo
import fcl.garnetec.setting.SubChartBundle
import java.lang.reflect.Method

class LegendLayer(view: ChartView) : BaseSeries(view) {


    /**
     * Holds named series; refreshData derives "volume", "short", "long" and "osc", and every other
     * method reads only "osc".
     */
    private val dataStore = SeriesCalculator()
    private val drawer = CanvasPathRenderer()

    // Y 座標的零軸位置
    private var lastValue: Float = 0f

    /**
     * Volume is enabled unless the DISABLE_VOLUME bit is set in the chart's bundle flags.
     */
    override fun isVolumeEnabled(): Boolean = (chartView.bundleFlag and SubChartBundle.Flag.DISABLE_VOLUME) == 0
    override fun getSettingKey(): String = FenvoZaKey.VOLUME_OSCILLATOR.key
    override fun getTitle(): String = FenvoZaKey.VOLUME_OSCILLATOR.title

    // 前面期間不足、沒有數值的點數
    override fun hashSeed(): Int = longPeriod - 1
    /**
     * applySettings keeps this at least 1 and longPeriod at least one above it.
     */
    private val shortPeriod: Int
        get() = settings[0].value.toInt()
    private val longPeriod: Int
        get() = settings[1].value.toInt()

    private val oscColor: Int
        get() = settings[2].color

    private val positiveChecked: Boolean
        get() = settings[3].checked

    private val positiveColor: Int
        get() = settings[3].color

    private val histChecked: Boolean
        get() = settings[4].checked

    private val histColor: Int
        get() = settings[4].color

    private val histWidth: Float
        get() = settings[2].width

    /**
     * Indexes past visibleEnd fall back to the base items; otherwise one MAIN item is returned,
     * showing "-" while fewer than longPeriod bars exist.
     */
    override fun getLegendItems(index: Int): MutableList<LegendItem> {
        if (index > visibleEnd) return super.getLegendItems(index)
        val value = dataStore.series("osc")[index].value
        val items = ArrayList<LegendItem>()

        items.add(
            LegendItem(
                label,
                if (index < longPeriod - 1) "-" else formatValue(value),
                LegendItem.LegendStyle.MAIN
            )
        )
        return items
    }

    companion object DefaultSettings {
        fun createDefaults(): List<SettingInfo> = listOf(
            SettingInfo.number(lookupText("aN") as String, 5f),
            SettingInfo.number(lookupText("aO") as String, 10f),
            SettingInfo.color(lookupText("aR") as String, Color.rgb(53, 42, 191)),
            SettingInfo.toggleColor(lookupText("cv")!!, ChartCommon.risingColor),
            SettingInfo.toggleColor(lookupText("cw")!!, ChartCommon.fallingColor)
        )

        // 由隱藏的文字類別讀出欄位，再呼叫其存取方法取得文字
        private fun lookupText(field: String): Any? {
            // Resolves a class through ReflectLookup, reads the static field named by the
            // argument, then invokes that holder's "a" method, caching the Method under a fixed
            // key so later calls skip getMethod.
            val holder = (ReflectLookup.resolveClass(0, 36774.toChar(), 26) as Class<*>).getField(field).get(null)
            try {
                var accessor = ReflectLookup.methodCache[232372929]
                if (accessor == null) {
                    accessor = (ReflectLookup.resolveClass(0, 36774.toChar(), 26) as Class<*>).getMethod("a")
                    ReflectLookup.methodCache[232372929] = accessor
                }
                return (accessor as Method).invoke(holder)
            } catch (e: Throwable) {
                // Reflection wraps failures thrown inside the invoked method, so the underlying
                // cause is rethrown when there is one.
                throw e.cause ?: e
            }
        }
    }


    override fun applySettings(settings: MutableList<SettingInfo>) {
        super.applySettings(settings)
        // Example: a short period of 0 becomes 1; with short 5 and long 3, long becomes 6.
        settings[0].value = maxOf(settings[0].value, 1f)
        settings[1].value = maxOf(settings[1].value, settings[0].value + 1f)
    }

    override fun setRange(start: Int, end: Int, ratio: Float) {
        super.setRange(start, end, ratio)
        // Zero is always in range so the zero line stays on screen even when every value is
        // positive.
        range.includeValue(0.0)
        val result = dataStore.cells("osc")
        for (i in visibleStart..visibleEnd) {
            if (i < result.size) {
                val temp = result[i]
                // 期間不足的點不納入範圍
                if (i >= longPeriod - 1) {
                    range.includeValue(temp.value)
                }
            }
        }
    }

    override fun layoutPoints(rect: RectF) {
        super.layoutPoints(rect)

        val result = dataStore.cells("osc")

        for (i in visibleStart..visibleEnd) {
            if (i < result.size) {
                val temp = result[i]
                // Centres each point in its slot: with pointWidth 10, no scroll offset and i equal
                // to visibleStart, x is bounds.left + 5.
                val x =
                    bounds.left + pointWidth * (i - visibleStart + 0.5f - this.scrollOffset)// 繪圖用的X點
                temp.x = x
                temp.y = getPixel(temp.value)
            }


        }
        // Pixel of the zero line, used as the fill baseline when drawing.
        lastValue = getPixel(0.0)
    }

    override fun drawGrid(canvas: Canvas) {
        super.drawGrid(canvas)

        // oscillator points
        val result = dataStore.cells("osc")
        // Each fill gets the zero-line pixel as its baseline, or NaN when its toggle is off; the
        // oscillator line is then stroked over the fills.
        CanvasPathRenderer.withUniformBounds(
            drawer.attach(canvas, valuePaint, chartView.colorFor(this))
                .range(visibleStart, visibleEnd)
                .fill(
                    result,
                    bounds,
                    if (positiveChecked) lastValue else Float.NaN,
                    if (histChecked) lastValue else Float.NaN,
                    positiveColor,
                    histColor
                ),
            bounds,
            lastValue
        ).path(result).stroke(oscColor, histWidth).draw()

    }

    override fun drawCrosshair(canvas: Canvas, x: Float, y: Float) {
        val writer = overlayText.begin(canvas, x, y)
        // Header text followed by the two periods, e.g. "5, 10".
        val text = lookupText("an")
        writer.append(text)
            .style(labelStyle)
            .append("$shortPeriod, $longPeriod")
            .draw()
    }

    override fun drawContent(canvas: Canvas, rect: RectF) {
        super.drawContent(canvas, rect)
        val index = visibleEnd
        val result =
            dataStore.cells("osc")
        // Returns early when visibleEnd has no cell, as with an empty series.
        if (index !in result.indices) return
        val tempResult = result[index]
        this.legend.drawValueLabel(
            canvas,
            oscColor,
            rect,
            formatValue(tempResult.value),
            tempResult.y
        )


    }

    override fun onRangeChanged(start: Int, end: Int) {
        dataStore.update(start, end)
        refreshData()
    }

    override fun rebuildPoints() {
        dataStore.setValues(values)
        refreshData()
    }

    private fun refreshData() {
        // Example: short average 120 and long average 100 give (120 − 100) / 120 × 100 ≈ 16.67.
        dataStore.source("volume") { info: ValueInfo -> info.volume }
            .average("short", "volume", shortPeriod)
            .average("long", "volume", longPeriod)
            .combine("osc", "short", "long") { shortAvg: Double, longAvg: Double ->
                SafeMath.safeDivide(shortAvg - longAvg, shortAvg, 0.0, 0.0) * 100.0
            }
    }

}
