/*
 * Plots a momentum oscillator built from closing prices, with optional upper and lower level
 * lines. rebuildPoints and onRangeChanged refresh the calculator and rebuild its columns, which
 * run from close differences through averaged gains and losses to their ratio and the final rmi
 * column mapped by NormalizeLambda. setRange sizes the vertical scale, and layoutPoints turns rmi
 * values and level values into pixels. drawGrid and drawContent draw from those pixel positions,
 * so they depend on layout having run first. The periods, colors and levels all come from a
 * five-entry settings list that is read by index.
 */
package fcl.garnetec.indicator

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import fcl.garnetec.ChartCommon
import fcl.garnetec.ChartView
import fcl.garnetec.ReflectLookup
import fcl.garnetec.setting.FenvoZaKey
import fcl.garnetec.setting.SettingInfo
import app.garnetec.library.SeriesCalculator
import app.garnetec.library.CanvasPathRenderer
import fcl.garnetec.LegendItem
import java.lang.reflect.Method

class ScrollFeature(view: ChartView) : BaseSeries(view) {
    /**
     * Holds the named columns (diff, up, down, avgUp, avgDown, rs, rmi); every read in this class
     * takes the rmi column.
     */
    private val calculator: SeriesCalculator = SeriesCalculator()
    /**
     * Holds the pixel Y of the level lines. layoutPoints caches it and drawGrid reads it, so
     * without a layout pass both lines stay at 0.
     */
    private var upperLevelY = 0f
    private var lowerLevelY = 0f
    private val pathRenderer: CanvasPathRenderer = CanvasPathRenderer()

    override fun getSettingKey(): String {
        return FenvoZaKey.RMI.key
    }

    override fun getTitle(): String {
        return FenvoZaKey.RMI.title
    }

    override fun applySettings(settings: MutableList<SettingInfo>) {
        super.applySettings(settings)
        // Keeps the periods usable: a shift below 1 becomes 1 and a window below 2 becomes 2. Both
        // level values are clamped into 0–100, so 120 becomes 100.
        settings[0].value = Math.max(settings[0].value, 1.0f)
        settings[1].value = Math.max(settings[1].value, 2.0f)
        settings[3].value = Math.min(Math.max(settings[3].value, 0.0f), 100.0f)
        settings[4].value = Math.min(Math.max(settings[4].value, 0.0f), 100.0f)
    }

    override fun rebuildPoints() {
        // Loads the chart values before rebuilding, while onRangeChanged only narrows the
        // calculator's range.
        calculator.setValues(m_values)
        buildSeries()
    }

    /**
     * up holds gains and down holds losses, both as positive numbers, and each is averaged over
     * avgWindow. With the defaults 5 and 14, a close 2 above the close five bars back adds 2 to up
     * and 0 to down.
     */
    private fun buildSeries() {
        // diff = close minus the close shifted by the momentum period
        calculator.setColumn("diff", CloseLambda)
            .addColumn("diff", -startIndex, NegatedCloseLambda)
            .map("up", "diff", ClampLambda)
            .map("down", "diff", DrawdownLambda)
            .average("avgUp", "up", avgWindow)
            .average("avgDown", "down", avgWindow)
            .combine("rs", "avgUp", "avgDown", RatioLambda)
            .map("rmi", "rs", NormalizeLambda)
    }

    override fun getLegendItems(position: Int): MutableList<LegendItem?> {
        // Positions past the visible end fall back to the base legend.
        if (position > visibleEnd) {
            return super.getLegendItems(position)
        }
        val sample = calculator.getEntries("rmi")[position]
        val value = sample.value
        val items: MutableList<LegendItem?> = ArrayList<LegendItem?>()
        val result = getLabel()
        // Shows a dash during warm-up, because the first fully averaged value sits at startIndex +
        // avgWindow - 1, which is index 18 with the defaults 5 and 14.
        val valStr = if (position < startIndex + avgWindow - 1) "-" else formatValue(value)
        items.add(
            LegendItem(
                result,
                valStr,
                LegendItem.LegendStyle.MAIN
            )
        )
        return items
    }

    /**
     * Returns the same warm-up length used by the legend and setRange, which is 18 with the
     * default settings.
     */
    override fun hashSeed(): Int {
        val startIdx = startIndex
        val length = avgWindow
        return startIdx + length - 1
    }

    override fun layoutPoints(rect: RectF) {
        super.layoutPoints(rect)
        val samples = calculator.get("rmi")

        for (i in visibleStart..visibleEnd) {
            if (i < samples.size) {
                val sample = samples[i]
                // Centers each sample in its slot: at i = visibleStart with no scroll offset, x is
                // bounds.left + 0.5 * pointWidth.
                sample.setX(bounds.left + pointWidth * (i - visibleStart + 0.5f - scrollOffset))
                sample.setY(getPixel(sample.value))
            }
        }
        upperLevelY = getPixel(upperLevel)
        // factor is the lower level value taken from settings[4].
        lowerLevelY = getPixel(factor)
    }

    override fun drawGrid(canvas: Canvas) {
        super.drawGrid(canvas)

        val samples = calculator.get("rmi")

        val gridColor = colorScheme.gridColor(this)
        val paint: Paint? = m_Paint
        val path = pathRenderer.begin(canvas, paint!!, gridColor)
        val builder = path.visibleRange(visibleStart, visibleEnd)

        // A level whose checkbox is off goes to drawLevels as NaN instead of its cached Y.
        var v_upper = Float.Companion.NaN
        if (isSettingChecked) {
            v_upper = upperLevelY
        }

        var v_lower = Float.Companion.NaN
        if (isFlagEnabled) {
            v_lower = lowerLevelY
        }

        val levels = builder.drawLevels(samples, bounds, v_upper, v_lower, offsetIndex, lowerLevelColor)
        // The fill band always uses both cached level Ys, whether or not either level is checked.
        val signalPath = levels.fillBetween(bounds, upperLevelY, lowerLevelY)

        // periodIndex and settingWidth are the line color and line width from settings[2].
        val color = periodIndex
        val width = settingWidth
        signalPath.setPoints(samples).stroke(color, width).draw()
    }

    /**
     * Each getter reads settings by position, so reordering defaultSettings changes what every
     * getter returns.
     */
    private val periodIndex: Int
        get() = this.settings[2].getColor()

    private val factor: Double
        get() = this.settings[4].value.toDouble()

    private val isFlagEnabled: Boolean
        get() = this.settings[4].checked

    private val offsetIndex: Int
        get() = this.settings[3].getColor()

    private val lowerLevelColor: Int
        get() = this.settings[4].getColor()

    private val avgWindow: Int
        get() = this.settings[1].value.toInt()

    private val startIndex: Int
        get() = this.settings[0].value.toInt()

    private val settingWidth: Float
        get() = this.settings[2].width

    private val isSettingChecked: Boolean
        get() = this.settings[3].checked

    private val upperLevel: Double
        get() = this.settings[3].value.toDouble()

    override fun drawCrosshair(canvas: Canvas?, x: Float, y: Float) {
        val builder = legendWriter.begin(canvas, x, y)
        val label = lookupText("ad")
        // The crosshair shows the label followed by the shift and the window, which reads "5, 14"
        // with the defaults.
        builder.append(label).applyStyle(legendStyle).append("$startIndex, $avgWindow").draw()
    }

    override fun drawContent(canvas: Canvas, rect: RectF) {
        super.drawContent(canvas, rect)
        // Draws no value label when visibleEnd has no computed sample; the label's Y comes from
        // layoutPoints.
        if (visibleEnd >= calculator.get("rmi").size) return
        val sample = calculator.get("rmi")[visibleEnd]
        labelRenderer.drawValueLabel(canvas, periodIndex, rect, formatValue(sample.value), sample.getY())
    }

    override fun setRange(w: Int, h: Int, oldw: Float) {
        super.setRange(w, h, oldw)
        val scaleUp = upperLevel
        val scaleDown = factor

        // Pads the scale 10 beyond each level, reaching 80 and 20 with the defaults 70 and 30, so
        // both lines sit inside the range.
        range.includeValue(scaleUp + 10.0)
        range.includeValue(scaleDown - 10.0)

        val samples = calculator.get("rmi")

        for (i in visibleStart..visibleEnd) {
            if (i < samples.size) {
                val sample = samples[i]
                // Leaves out warm-up samples so their incomplete values do not stretch the scale.
                if (i >= startIndex + avgWindow - 1) {
                    range.includeValue(sample.value)
                }
            }
        }
    }

    override fun onRangeChanged(start: Int, end: Int) {
        // Narrows the calculator to the new index range, then rebuilds every column.
        calculator.setRange(start, end)
        buildSeries()
    }

    companion object {
        fun defaultSettings(): List<SettingInfo> {
            // Sets the indexes in this order: 0 shift (5), 1 window (14), 2 line color, 3 upper
            // level (70), 4 lower level (30).
            return listOf(
                SettingInfo.ofValue(lookupText("aZ") as String, 5.0f),
                SettingInfo.ofValue(lookupText("ba") as String, 14.0f),
                SettingInfo.ofColor("RMI", Color.rgb(231, 25, 9)),
                SettingInfo.ofLevel(lookupText("bK") as String, 70.0f, ChartCommon.upperLevelColor),
                SettingInfo.ofLevel(lookupText("bM") as String, 30.0f, ChartCommon.lowerLevelColor)
            )
        }

        // Reads a text holder field and resolves it through its "a" accessor
        private fun lookupText(fieldName: String): Any? {
            val holder = (ReflectLookup.loadClass(0, 36774.toChar(), 26) as Class<*>).getField(fieldName).get(null)
            try {
                // Caches the accessor under a fixed key so the reflective method lookup runs only
                // once while it stays cached.
                var accessor = ReflectLookup.cache[232372929]
                if (accessor == null) {
                    accessor = (ReflectLookup.loadClass(0, 36774.toChar(), 26) as Class<*>).getMethod("a")
                    ReflectLookup.cache[232372929] = accessor
                }
                return (accessor as Method).invoke(holder)
            } catch (e: Throwable) {
                // Rethrows the wrapped cause, so an exception raised inside the accessor surfaces
                // instead of the reflection wrapper.
                throw e.cause ?: e
            }
        }
    }

}
