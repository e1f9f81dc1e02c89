/*
 * Draws a moving-average cross indicator: close prices feed two moving averages, the second is
 * subtracted from the first, and each visible point becomes a full-height bar colored by the sign
 * of that difference. rebuildPoints and onRangeChanged load the cache and rerun the series chain.
 * layoutPoints then stores each diff cell's x center in currentValue, which drawContent reads when
 * painting. Settings are read by position (0 mode, 1 and 2 the two periods and colors), matching
 * the order defaultSettings builds.
 */
package fcl.garnetec.dmi

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.RectF
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import fcl.garnetec.ChartView
import fcl.garnetec.ReflectLookup
import app.garnetec.library.SeriesCalculator
import fcl.garnetec.setting.ChartMode
import fcl.garnetec.setting.ChartPaint
import fcl.garnetec.setting.FenvoZaKey
import fcl.garnetec.setting.SettingInfo
import java.lang.reflect.Method
import kotlin.math.max

class MovingAverageCrossRenderer(chartView: ChartView) : ChartLayerBase(chartView) {

    override fun rebuildPoints() {
        cache.setValues(values)
        updateMovingAverages()
    }

    override fun onRangeChanged(start: Int, end: Int) {
        cache.setRange(start, end)
        updateMovingAverages()
    }

    override fun layoutPoints(rc: RectF) {
        super.layoutPoints(rc)
        val series = cache.getSeries("diff")
        // The range is inclusive and visibleEnd may pass the series end, so indices past the last
        // cell are skipped.
        for (index in visibleStart..visibleEnd) {
            if (index < series.size) {
                val cell = series[index]
                // Centers the point in its slot, e.g. left 0, pointWidth 10, index equal to
                // visibleStart and scrollOffset 0 gives x = 5.
                cell.currentValue =
                    bounds.left + (0.5f + index - visibleStart - scrollOffset) * pointWidth
            }
        }
    }

    /**
     * Uses the larger period only, e.g. periods 5 and 10 give 10.
     */
    override fun hashSeed(): Int = max(ma1Value, ma2Value)
    override fun getTitle(): String = FenvoZaKey.MOVING_AVERAGE_CROSS.title
    override fun getSettingKey(): String = FenvoZaKey.MOVING_AVERAGE_CROSS.key
    private val ma1Value: Int
        /**
         * The float setting is truncated, so 5.9 becomes period 5.
         */
        private get() = settings[1].value.toInt()
    private val ma2Value: Int
        private get() = settings[2].value.toInt()
    private val ma2Color: Int
        private get() = settings[2].color
    private val ma1Color: Int
        private get() = settings[1].color
    private val maMode: ChartMode
        /**
         * Safe to index because applySettings clamps modeIndex to 0..3.
         */
        private get() = ChartMode.values()[settings[0].modeIndex]

    private fun updateMovingAverages() {
        // Order matters: "value" must exist before ma1 and ma2 are computed from it, and both
        // averages before "diff" subtracts ma2 from ma1.
        cache.applyToAll("value", CloseValueSelector)
            .computeByMode("ma1", "value", ma1Value, maMode)
            .computeByMode("ma2", "value", ma2Value, maMode)
            .applyBinary("diff", "ma1", "ma2", DifferenceFunction)
    }

    override fun drawCrosshair(canvas: Canvas, x: Float, y: Float) {
        marker.start(canvas, x, y)
            .appendText(getLabel())
            .appendText("$ma1Value, $ma2Value")
            .finish()
    }

    override fun drawContent(canvas: Canvas, rc: RectF, index: Int) {
        super.drawContent(canvas, rc, index)
        // Only layer 0 paints bars; other indices draw just the base content.
        when (index) {
            0 -> {
                val diffs = cache.getSeries("diff")
                for (i in visibleStart..visibleEnd) {
                    if (i < diffs.size) {
                        val cell = diffs[i]
                        val diff = getDiffInt(cell) ?: continue

                        valuePaint.color = diff
                        // Transparency is applied after the color is set, because assigning the
                        // color replaces its alpha.
                        ChartPaint.applyTransparency(valuePaint, chartView.getChartOptions().strengthChartAlpha)
                        // The bar is pointWidth wide around the cell center and spans the whole
                        // layer height.
                        canvas.drawRect(
                            cell.currentValue - pointWidth / 2,
                            rc.top,
                            cell.currentValue + pointWidth / 2,
                            rc.bottom,
                            valuePaint
                        )
                    }
                }
            }
        }
    }

    private fun getDiffInt(diffValue: SeriesCalculator.SeriesCell): Int? = resolveDiffValue(diffValue)

    // Positive or zero differences use the MA1 color, negative ones the MA2 color
    private fun resolveDiffValue(diffValue: SeriesCalculator.SeriesCell): Int? {
        val value = diffValue.value
        // NaN cells yield null, and drawContent skips them without drawing.
        if (value.isNaN()) return null
        if (value < 0) {
            return ma2Color
        }
        return ma1Color
    }

    override fun applySettings(items: List<SettingInfo>) {
        super.applySettings(items)
        items[0].run {
            // Clamps the mode index, e.g. -2 becomes 0 and 7 becomes 3.
            modeIndex = modeIndex.coerceAtLeast(0).coerceAtMost(3)
        }
        items[1].run {
            // Negative periods are raised to 0.
            value = max(0f, value)
        }
        items[2].run {
            value = max(0f, value)
        }
    }

    companion object {
        val defaultSettings: List<SettingInfo>
            get() {
                val uptimeMillis = SystemClock.uptimeMillis()
                // The mode setting's title is resolved at runtime through the reflective lookup
                val holder = (ReflectLookup.resolveClass(
                    (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1,
                    (36774 - TextUtils.getTrimmedLength("")).toChar(),
                    26 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                ) as Class<*>).getField("be").get(null)
                val title: String
                try {
                    // The resolved Method is stored under a fixed key so the reflective lookup
                    // runs once and later calls reuse it.
                    var method = ReflectLookup.methodCache[232372929]
                    if (method == null) {
                        method = (ReflectLookup.resolveClass(
                            ViewConfiguration.getScrollBarSize() shr 8,
                            (36774 - View.combineMeasuredStates(0, 0)).toChar(),
                            TextUtils.lastIndexOf("", '0') + 27
                        ) as Class<*>).getMethod("a")
                        ReflectLookup.methodCache[232372929] = method
                    }
                    title = (method as Method).invoke(holder) as String
                } catch (e: Throwable) {
                    // Rethrows the wrapped cause, so the exception thrown inside the invoked
                    // method surfaces instead of the reflection wrapper.
                    throw e.cause ?: e
                }
                // Builds a fresh list on each access: mode chooser, then MA1 with period 5 and MA2
                // with period 10, each with its own color.
                return arrayListOf(
                    SettingInfo(title, ChartMode.modeTitles().toTypedArray()),
                    SettingInfo("MA1", SettingInfo.Type.VALUE_COLOR, 5f, Color.rgb(208, 42, 85), 0f, false),
                    SettingInfo("MA2", SettingInfo.Type.VALUE_COLOR, 10f, Color.rgb(53, 42, 191), 0f, false)
                )
            }
    }
}
