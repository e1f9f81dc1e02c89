/*
 * Computes and draws an oscillator that counts positive "diff" values over a configurable period
 * and scales the count to a 0–100 value. Settings hold three entries: the period, with line color
 * and width, at index 0, and the upper and lower guide levels at indices 1 and 2. rebuildPoints or
 * onRangeChanged passes the bar values or range to the SeriesCalculator and rebuilds the named
 * series. layoutPoints then turns the "investPsy" values and both guide levels into pixel
 * positions. The drawing methods read those stored positions, so layout has to run before drawing.
 */
package fcl.garnetec.indicator

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.RectF
import fcl.garnetec.ChartCommon
import fcl.garnetec.ChartView
import fcl.garnetec.ReflectLookup
import fcl.garnetec.LegendItem
import app.garnetec.library.CanvasPathRenderer
import app.garnetec.library.SeriesCalculator
import fcl.garnetec.setting.FenvoZaKey
import fcl.garnetec.setting.SettingInfo
import java.lang.reflect.Method
import kotlin.collections.listOf

class InvestPsyChart(chart: ChartView) : BaseSeries(chart) {

    companion object {
        /**
         * Default period is 10 with a red line, and the guides sit at 75 and 25; the index-based
         * getters below rely on this order of entries.
         */
        fun defaultSettings(): List<SettingInfo> {
            return listOf(
                SettingInfo.createLine(lookupString("aH") as String, 10.0f, Color.rgb(231, 25, 9)),
                SettingInfo.createGuide(lookupString("cf") as String, 75.0f, ChartCommon.upperGuideColor),
                SettingInfo.createGuide(lookupString("ch") as String, 25.0f, ChartCommon.lowerGuideColor)
            )
        }

        /** Resolves a string constant through the reflective lookup table, caching the accessor method. */
        private fun lookupString(field: String): Any? {
            // Loads the holder class through ReflectLookup and reads the named static field with
            // get(null); that value is the receiver for the accessor call.
            val holder = (ReflectLookup.loadClass(0, 36774.toChar(), 26) as Class<*>).getField(field).get(null)
            try {
                // Accessor "a" is cached in methodCache under a fixed key, so the reflective
                // getMethod lookup runs only when the cache has no entry.
                var method = ReflectLookup.methodCache[232372929]
                if (method == null) {
                    method = (ReflectLookup.loadClass(0, 36774.toChar(), 26) as Class<*>).getMethod("a")
                    ReflectLookup.methodCache[232372929] = method
                }
                return (method as Method).invoke(holder)
            } catch (e: Throwable) {
                // Reflective invoke wraps failures in InvocationTargetException; rethrowing the
                // cause surfaces the accessor's own exception.
                throw e.cause ?: e
            }
        }
    }

    private val series = SeriesCalculator()
    private val renderer = CanvasPathRenderer()
    /**
     * Pixel Y of the settings[2] guide level, recomputed in layoutPoints.
     */
    private var labelOffset = 0f
    /**
     * Pixel Y of the settings[1] guide level, recomputed in layoutPoints.
     */
    private var gaugeOffset = 0f

    override fun getTitle(): String = FenvoZaKey.INVESTMENT_PSYCHOLOGY.title

    override fun applySettings(list: List<SettingInfo>) {
        super.applySettings(list)
        // Clamps run after super.applySettings. The period is kept at least 1, so the window and
        // the division in setupSeries never use 0; for example, 0.4 becomes 1.0. Guide levels are
        // held within 0–100, so 120 becomes 100 and -5 becomes 0.
        list[0].value = list[0].value.coerceAtLeast(1.0f)
        list[1].value = list[1].value.coerceAtLeast(0.0f).coerceAtMost(100.0f)
        list[2].value = list[2].value.coerceAtLeast(0.0f).coerceAtMost(100.0f)
    }

    private fun getCount(): Int {
        // Truncated toward zero, so a period of 10.9 gives 10.
        return settings[0].value.toInt()
    }

    private fun getFirstColor(): Int {
        return settings[0].color
    }

    private fun isChecked(): Boolean {
        return settings[1].checked
    }

    private fun getSecondValue(): Double {
        return settings[1].value.toDouble()
    }

    private fun getSecondColor(): Int {
        return settings[1].color
    }

    private fun isThirdChecked(): Boolean {
        return settings[2].checked
    }

    private fun getThirdValue(): Double {
        return settings[2].value.toDouble()
    }

    private fun getThirdColor(): Int {
        return settings[2].color
    }

    /** Percentage of bars closing above the previous close over the period. */
    private fun setupSeries() {
        // Each step builds on an earlier name. "diff" is the close combined with the negated close
        // at offset -1. "countUp" counts positive diffs over getCount() bars, and "investPsy"
        // scales that count to percent.
        series.define("diff", CloseGetter)
            .addShifted("diff", -1, NegativeCloseGetter)
            .countIf("countUp", "diff", getCount(), PositiveTest)
            .map("investPsy", "countUp") { count ->
                count / getCount() * 100.0
            }
    }

    /**
     * Only the period changes the computed series, so it alone seeds the hash.
     */
    override fun hashSeed(): Int {
        return getCount()
    }

    override fun layoutPoints(rect: RectF) {
        super.layoutPoints(rect)
        val list = series.getSeries("investPsy")
        // Indices past the series end are skipped, which leaves those slots without positioned
        // points.
        for (index in visibleStart..visibleEnd) {
            if (index < list.size) {
                val point = list[index]
                // Centers each point in its slot; for example, with visibleStart 10, index 12,
                // pointWidth 8 and horizontalBias 0, x is bounds.left + 20.
                point.setX(bounds.left + pointWidth * (index - visibleStart + 0.5f - horizontalBias))
                point.setY(getPixel(point.value))
            }
        }
        gaugeOffset = getPixel(getSecondValue())
        labelOffset = getPixel(getThirdValue())
    }

    private fun drawBackground(canvas: Canvas) {
        super.drawGrid(canvas)
        val list = series.getSeries("investPsy")
        val color = theme.colorOf(this)
        val path = renderer.attach(canvas, valuePaint, color)
            .setRange(visibleStart, visibleEnd)
        // NaN suppresses a guide line when its checkbox is off, but the band below still spans
        // both offsets.
        val upperY = if (isChecked()) gaugeOffset else Float.NaN
        val lowerY = if (isThirdChecked()) labelOffset else Float.NaN
        path.guideLines(list, bounds, upperY, lowerY, getSecondColor(), getThirdColor())
            .band(bounds, gaugeOffset, labelOffset)
            .points(list)
            .stroke(getFirstColor(), getWidth())
            .draw()
    }

    override fun drawContent(canvas: Canvas, rect: RectF) {
        super.drawContent(canvas, rect)
        val list = series.getSeries("investPsy")
        // The tag uses the last visible point, so nothing is drawn when visibleEnd lies beyond the
        // computed series.
        if (visibleEnd >= list.size) return
        val value = list[visibleEnd]
        legend.drawTag(
            canvas,
            getFirstColor(),
            rect,
            formatValue(value.value),
            value.getY()
        )
    }

    override fun drawCrosshair(
        canvas: Canvas,
        touchX: Float,
        touchY: Float
    ) {
        val builder = crosshair.begin(canvas, touchX, touchY)
        // Label text is fetched through the reflective lookup on every crosshair draw; only the
        // accessor method is cached.
        val text = lookupString("X") as String
        builder.label(text)
            .style(labelStyle)
            .period(getCount())
            .draw()
    }

    override fun drawGrid(canvas: Canvas) {
        // Guides, band and line are drawn in the grid pass through drawBackground, which also
        // calls the base grid.
        drawBackground(canvas)
    }

    override fun getLegendItems(index: Int): List<LegendItem> {
        return buildItems(index)
    }

    override fun setRange(
        start: Int,
        end: Int,
        pointWidth: Float
    ) {
        super.setRange(start, end, pointWidth)
        // Forces 0 and 100 into the value range, so both guides and the full percentage scale stay
        // on screen whatever the data.
        range.includeValue(100.0)
        range.includeValue(0.0)
    }

    override fun onRangeChanged(startIndex: Int, endIndex: Int) {
        series.setRange(startIndex, endIndex)
        // Rebuilds the series after the calculator's range changes, so the windowed counts follow
        // the new range.
        setupSeries()
    }

    override fun rebuildPoints() {
        // setData has to come before setupSeries, because every named series is derived from these
        // values.
        series.setData(values)
        setupSeries()
    }

    override fun getSettingKey(): String = getName()

    private fun getName(): String {
        return FenvoZaKey.INVESTMENT_PSYCHOLOGY.key
    }

    private fun buildItems(index: Int): List<LegendItem> {
        // Indices beyond the visible end fall back to the base legend items.
        if (index > visibleEnd) return super.getLegendItems(index)
        val raw = series.getValues("investPsy")[index].value
        val label = getLabel()
        // The first getCount() bars lack a full window, so their legend shows "-" instead of a
        // value.
        val valueText = if (index < getCount()) {
            "-"
        } else {
            formatValue(raw)
        }
        return arrayListOf(
            LegendItem(
                label,
                valueText,
                LegendItem.LegendStyle.MAIN
            )
        )
    }

    private fun getWidth(): Float {
        // Line stroke width comes from the period setting's entry.
        return settings[0].width
    }

}
