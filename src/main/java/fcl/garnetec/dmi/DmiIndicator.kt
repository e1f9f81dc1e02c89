/*
 * Computes a directional-movement series from bar highs, lows and closes and paints it as
 * full-height colored bars. The period and two colors come from the settings that defaultSettings
 * builds. rebuildPoints or onRangeChanged update the cache and rerun refreshSeries, which chains
 * named series inside it. layoutPoints stores each visible diff cell's screen x in currentValue,
 * and drawContent reads that x back, so layout must run before drawing.
 */
package fcl.garnetec.dmi

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.RectF
import android.text.TextUtils
import android.view.ViewConfiguration
import fcl.garnetec.ChartView
import fcl.garnetec.ReflectLookup
import fcl.garnetec.extension.SafeMath
import app.garnetec.library.SeriesCalculator
import fcl.garnetec.setting.ChartPaint
import fcl.garnetec.setting.FenvoZaKey
import fcl.garnetec.setting.SettingInfo
import java.lang.reflect.Method
import kotlin.math.abs
import kotlin.math.max

class DmiIndicator(chartView: ChartView) : ChartLayerBase(chartView) {
    companion object {
        /**
         * Index 0 holds the period (default 14), index 1 the positive color and index 2 the
         * negative color; the getters below read these fixed positions.
         */
        fun defaultSettings(): List<SettingInfo> {
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            // holder is the static field aH of a class loaded through ReflectLookup and is the
            // receiver the label getter is invoked on.
            val holder = (ReflectLookup.loadClass(
                1 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                (Color.rgb(0, 0, 0) + 16813990).toChar(),
                26 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
            ) as Class<*>).getField("aH").get(null)
            // The period label is resolved reflectively; the getter is cached by id
            val valueTitle: String
            try {
                var getter = ReflectLookup.cache[232372929]
                if (getter == null) {
                    getter = (ReflectLookup.loadClass(
                        ViewConfiguration.getWindowTouchSlop() shr 8,
                        (TextUtils.indexOf("", '0') + 36775).toChar(),
                        (ViewConfiguration.getScrollBarSize() shr 8) + 26
                    ) as Class<*>).getMethod("a")
                    ReflectLookup.cache[232372929] = getter
                }
                valueTitle = (getter as Method).invoke(holder) as String
            } catch (e: Throwable) {
                // Rethrowing the cause, when there is one, gives callers the underlying exception
                // rather than the reflective wrapper from invoke.
                throw e.cause ?: e
            }
            val list = ArrayList<SettingInfo>()
            list.add(SettingInfo(valueTitle,
                SettingInfo.Type.VALUE, 14f, 0, 0f, false))
            list.add(SettingInfo("PDI", SettingInfo.Type.COLOR, 0f,
                Color.rgb(208, 42, 85), 0f, false))
            list.add(SettingInfo("MDI", SettingInfo.Type.COLOR, 0f,
                Color.rgb(53, 42, 191), 0f, false))
            return list
        }
    }

    private val positiveColor: Int
        get() = settings[1].color
    private val negativeColor: Int
        get() = settings[2].color
    private val period: Int
        get() = settings[0].value.toInt()

    override fun getSettingKey(): String = FenvoZaKey.DMI_CROSS.key

    override fun getTitle(): String = FenvoZaKey.DMI_CROSS.title

    override fun applySettings(settings: List<SettingInfo>) {
        super.applySettings(settings)
        // Clamps the period to at least 1, e.g. 0 or 0.4 both become 1.
        settings[0].value = max(settings[0].value, 1f)
    }

    override fun rebuildPoints() {
        cache.setValues(values)
        refreshSeries()
    }

    /**
     * Must run after the cache has values and a range, because every named series is derived from
     * the bars currently in the cache.
     */
    private fun refreshSeries() {
        // Example true range: high 10, low 8, prev_close 11 gives max(2, max(1, 3)) = 3. For
        // directional movement, high 12 over prev_high 10 gives up_move 2, and low 9 under
        // prev_low 10 gives down_move 1, so pdm is 2 and mdm is 0. The smoothed moves divided by
        // atr and scaled by 100 give pdi and mdi, and diff is pdi minus mdi.
        cache.applyToAll("high") { b -> b.high }
            .applyToAll("low") { b -> b.low }
            .mapValues("prev_close", -1) { b -> b.close }
            .applyTernary("tr", "high", "low",
                "prev_close") { h, l, pc -> max((h - l), max(abs(h - pc), abs(l - pc))) }
            .computeSmoothed("atr", "tr", period)
            .mapValues("prev_high", -1) { b -> b.high }
            .mapValues("prev_low", -1) { b -> b.low }
            .applyBinary("up_move", "high", "prev_high") { h, ph -> h - ph }
            .applyBinary("down_move", "low", "prev_low") { l, pl -> pl - l }
            .applyBinary("pdm", "up_move", "down_move") { up, down ->
                if (up > down) max(up, 0.0) else 0.0
            }
            .applyBinary("mdm", "up_move", "down_move") { up, down ->
                if (up < down) max(down, 0.0) else 0.0
            }
            .computeSmoothed("pdm_smma", "pdm", period)
            .computeSmoothed("mdm_smma", "mdm", period)
            .applyBinary("pdi", "pdm_smma", "atr") { pdmS, atr ->
                SafeMath.safeDivide(pdmS, atr, 1.0, 0.5) * 100.0
            }
            .applyBinary("mdi", "mdm_smma", "atr") { mdmS, atr ->
                SafeMath.safeDivide(mdmS, atr, 1.0, 0.5) * 100.0
            }
            .applyBinary("diff", "pdi", "mdi") { pdi, mdi -> pdi - mdi }
    }

    override fun hashSeed(): Int {
        // Feeding the period into the seed makes a period change produce a different hash.
        return period
    }

    override fun onRangeChanged(totalPointWidth: Int, scrollOffset: Int) {
        cache.setRange(totalPointWidth, scrollOffset)
        // The range change alters which bars the cache covers, so the series are recomputed for
        // the new window.
        refreshSeries()
    }

    override fun layoutPoints(bounds: RectF) {
        super.layoutPoints(bounds)
        val cache = cache
        val diffCells = cache.getSeries("diff")

        // Each x is the slot center: with left 0, pointWidth 10, slot 2 and scrollOffset 0, x = 10
        // * 2.5 = 25.
        for (idx in visibleStart..visibleEnd) {
            // Stops once the visible range runs past the computed series.
            if (idx >= diffCells.size) break
            val cell = diffCells[idx]
            val screenX = this.bounds.left + pointWidth * ((idx - visibleStart).toFloat() + 0.5f - scrollOffset)
            cell.currentValue = screenX
        }
    }

    override fun drawContent(canvas: Canvas, contentRect: RectF, layerIndex: Int) {
        super.drawContent(canvas, contentRect, layerIndex)

        // Bars are painted only on layer 0; other layers get just the base drawing.
        if (layerIndex != 0) return
        val cell = cache.getSeries("diff")

        for (idx in visibleStart..visibleEnd) {
            if (idx >= cell.size) break
            val color = pickColor(cell[idx])
            // A NaN sample leaves its slot unpainted.
            if (color == null) continue
            valuePaint.color = color
            // The chart's strength alpha is applied after each color change.
            ChartPaint.applyTransparency(valuePaint, chartView.getChartConfig().strengthChartAlpha)
            // The bar spans one point width around the x stored by layoutPoints and covers the
            // full content height.
            canvas.drawRect(cell[idx].currentValue - pointWidth / 2f,
                contentRect.top, cell[idx].currentValue + pointWidth / 2f,
                contentRect.bottom, valuePaint
            )
        }

    }

    private fun pickColor(cell: SeriesCalculator.SeriesCell): Int? {
        val value = cell.sampleValue
        if (value.isNaN()) return null
        // A diff of exactly zero uses the positive color.
        return if (value >= 0) positiveColor else negativeColor
    }

    override fun drawCrosshair(canvas: Canvas?, x: Float, y: Float) {
        val ruler = marker.start(canvas, x, y)
        // The crosshair label shows the title followed by the current period.
        ruler.appendText(title).appendText(period.toString()).finish()
    }

}
