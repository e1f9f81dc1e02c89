/*
 * Computes a slow stochastic oscillator from the chart's high, low and close values and draws it
 * as a %K line and a %D line, with optional overbought and oversold level lines, in a 0 to 100
 * pane. rebuildPoints or onRangeChanged fills dataSet and runs buildSeries, which adds the named
 * series "k" and "d" that every later step reads back by name. layoutPoints must run before
 * drawGrid, because it turns those entries and the two level values into pixel positions and
 * stores the level positions in fields. All periods, colours, widths and levels are read by
 * position from the five-entry settings list that defaultSettings creates.
 */
package fcl.garnetec.indicator

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.RectF
import fcl.garnetec.ChartCommon
import fcl.garnetec.ChartView
import fcl.garnetec.LegendItem
import fcl.garnetec.PriceRange
import fcl.garnetec.ReflectLookup
import fcl.garnetec.ValueInfo
import fcl.garnetec.extension.SafeMath
import app.garnetec.library.CanvasPathRenderer
import app.garnetec.library.CanvasTextBuilder
import app.garnetec.library.SeriesCalculator
import fcl.garnetec.setting.FenvoZaKey
import fcl.garnetec.setting.SettingInfo
import java.lang.reflect.Method

/**
 * Expects its settings list in the order defaultSettings builds it: index 0 is the look-back
 * period, 1 is %K, 2 is %D, 3 is the overbought level and 4 is the oversold level.
 */
class IndicatorLayer(chartView: ChartView) :
    BaseSeries(chartView) {

    /* y positions of the overbought and oversold level lines */
    private var oversoldY = 0f
    private var overboughtY = 0f

    /**
     * Holds the source values and the named series derived from them, so it must be rebuilt before
     * layout or drawing reads "k" or "d".
     */
    private val dataSet = SeriesCalculator()
    /**
     * A single renderer reused on every drawGrid call, which attaches it to the current canvas
     * first.
     */
    private val drawer = CanvasPathRenderer()

    /*
        indicator value calculation
     */

    override fun getSettingKey() = FenvoZaKey.STOCHASTIC_SLOW.key

    override fun applySettings(settings: List<SettingInfo>) {
        super.applySettings(settings)

        // The three periods are kept at 1 or more, so a stored 0.4 becomes 1 and the index
        // thresholds below never fall under their minimum.
        settings[0].value = settings[0].value.coerceAtLeast(1f)
        settings[1].value = settings[1].value.coerceAtLeast(1f)
        settings[2].value = settings[2].value.coerceAtLeast(1f)
        // Both levels are kept inside 0 to 100, the same scale as %K and %D, so their lines always
        // fall inside the pane.
        settings[3].value = settings[3].value.coerceIn(0f, 100f)
        settings[4].value = settings[4].value.coerceIn(0f, 100f)
    }

    private fun buildSeries() {
        // Each step returns the calculator that the next step uses, adding in turn a high series,
        // its rolling maximum, a low series, its rolling minimum and a close series; the high and
        // low windows both use the main period.
        val highs = SeriesCalculator.dispatch(
            arrayOf<Any?>(dataSet, "high", { info: ValueInfo -> info.high }),
            -1094643464, 1094643474, System.identityHashCode(dataSet)
        ) as SeriesCalculator
        val highPeriod = getPeriod()
        val maxima = SeriesCalculator.dispatch(
            arrayOf<Any?>(highs, "max", "high", highPeriod),
            -1123279164, 1123279171, highPeriod
        ) as SeriesCalculator
        val lows = SeriesCalculator.dispatch(
            arrayOf<Any?>(maxima, "low", { info: ValueInfo -> info.low }),
            -1094643464, 1094643474, System.identityHashCode(maxima)
        ) as SeriesCalculator
        val lowPeriod = getPeriod()
        val minima = SeriesCalculator.dispatch(
            arrayOf<Any?>(lows, "min", "low", lowPeriod),
            -1120712472, 1120712481, lowPeriod
        ) as SeriesCalculator
        val closes = SeriesCalculator.dispatch(
            arrayOf<Any?>(minima, "close", { info: ValueInfo -> info.close }),
            -1094643464, 1094643474, System.identityHashCode(minima)
        ) as SeriesCalculator

        // The quotient is clamped at zero and scaled by 100, so a ratio of 0.5 gives 50; "k"
        // smooths "baseK" over the %K period and "d" then smooths "k", so "d" must be added after
        // "k".
        closes.applyTernary("baseK", "close", "max", "min") { close, max, min ->
            // formula for StochasticSlow
            SafeMath.divide(close - min, max - min, 1.0, 0.5).coerceAtLeast(0.0) * 100.0
        }.applyPairwise("k", "baseK", getKPeriod())
            .applyPairwise("d", "k", getDPeriod())
    }

    /*
     *  Indicator display
     */

    override fun setRange(start: Int, end: Int, min: Float) {
        // The base range is set first; the two calls then pass the fixed scale ends 100 and 0 to
        // the range.
        super.setRange(start, end, min)

        /* to extend max and min */
        PriceRange.dispatch(arrayOf<Any?>(range, 100.0), 952056860, -952056860, System.identityHashCode(range))
        PriceRange.dispatch(arrayOf<Any?>(range, 0.0), 952056860, -952056860, System.identityHashCode(range))
    }

    override fun getLegendItems(index: Int): List<LegendItem> {
        // Bars past visibleEnd have no computed %K or %D, so the base legend is used for them.
        if (index > visibleEnd) return super.getLegendItems(index)

        // %K and %D are read for every index up to visibleEnd, and only the text shown is replaced
        // during the warm-up bars.
        val kValue = dataSet.seriesByName("k")[index]
        val k = SeriesCalculator.Value.dispatch(
            arrayOf<Any?>(kValue), -575564913, 575564913, System.identityHashCode(kValue)
        ) as Double
        val dValue = dataSet.seriesByName("d")[index]
        val d = SeriesCalculator.Value.dispatch(
            arrayOf<Any?>(dValue), -575564913, 575564913, System.identityHashCode(dValue)
        ) as Double

        val ls = ArrayList<LegendItem>()
        ls.add(LegendItem(getLabel()))

        // With the defaults 9, 3 and 3, %K is shown from index 10 (9 + 3 - 2) and %D from index 12
        // (9 + 3 + 3 - 3), the same start that hashSeed returns.
        ls.add(LegendItem("%K", if (index < getPeriod() + getKPeriod() - 2) "-" else formatValue(k)))
        ls.add(LegendItem("%D", if (index >= getPeriod() + getKPeriod() + getDPeriod() - 3) formatValue(d) else "-"))

        return ls
    }

    override fun layoutPoints(bound: RectF) {
        super.layoutPoints(bound)

        /* build points */
        val kLine = SeriesCalculator.dispatch(
            arrayOf<Any?>(dataSet, "k"), 1459751117, -1459751105, System.identityHashCode(dataSet)
        ) as List<*>
        // visibleEnd can point past the end of a series, so entries are only positioned where they
        // exist.
        for (i in visibleStart..visibleEnd) {
            // Each entry's value goes through getPixel, and the resulting y is handed back to the
            // entry by the second dispatch call.
            if (i < kLine.size) {
                val s = kLine[i] as SeriesCalculator.Entry
                // The 0.5 puts the point at the centre of its bar. With pointWidth 10 and no scroll,
                // the first visible bar is drawn at left + 5.
                s.currentValue = bounds.left + pointWidth * (i - visibleStart + 0.5f - scrollOffset)
                val y = getPixel(
                    SeriesCalculator.Entry.dispatch(arrayOf<Any?>(s), 1956819504, -1956819503, System.identityHashCode(s)) as Double
                )
                SeriesCalculator.Entry.dispatch(arrayOf<Any?>(s, y), 1270971233, -1270971233, System.identityHashCode(s))
            }
        }

        // The %D series is positioned with the same x and y steps as %K, so both lines share bar
        // centres.
        val dLine = SeriesCalculator.dispatch(
            arrayOf<Any?>(dataSet, "d"), 1459751117, -1459751105, System.identityHashCode(dataSet)
        ) as List<*>
        for (i in visibleStart..visibleEnd) {
            if (i < dLine.size) {
                val s = dLine[i] as SeriesCalculator.Entry
                s.currentValue = bounds.left + pointWidth * (i - visibleStart + 0.5f - scrollOffset)
                val y = getPixel(
                    SeriesCalculator.Entry.dispatch(arrayOf<Any?>(s), 1956819504, -1956819503, System.identityHashCode(s)) as Double
                )
                SeriesCalculator.Entry.dispatch(arrayOf<Any?>(s, y), 1270971233, -1270971233, System.identityHashCode(s))
            }
        }

        // Stored for drawGrid, so moving the chart bounds without running layoutPoints again
        // leaves the level lines at their old positions.
        overboughtY = getPixel(getOverboughtLevel())
        oversoldY = getPixel(getOversoldLevel())
    }

    override fun drawGrid(canvas: Canvas) {
        super.drawGrid(canvas)

        // Reads the same "k" and "d" series whose positions layoutPoints has just set.
        val kLine = SeriesCalculator.dispatch(
            arrayOf<Any?>(dataSet, "k"), 1459751117, -1459751105, System.identityHashCode(dataSet)
        ) as ArrayList<*>
        val dLine = SeriesCalculator.dispatch(
            arrayOf<Any?>(dataSet, "d"), 1459751117, -1459751105, System.identityHashCode(dataSet)
        ) as ArrayList<*>

        val lineColor = seriesStyle.resolveColor(this)
        // The renderer is limited to the visible bars, and each following call returns the
        // renderer that the next one uses, ending with finish.
        val attached = CanvasPathRenderer.dispatch(
            arrayOf<Any?>(drawer.attach(canvas, chartPaint, lineColor), visibleStart, visibleEnd),
            92927783, -92927782, visibleStart
        ) as CanvasPathRenderer

        /* hidden level lines are passed as NaN */
        val upperY = if (isOverboughtVisible()) overboughtY else Float.NaN
        // NaN marks a hidden level for the renderer, while the stored pixel value stays unchanged
        // in its field.
        val lowerY = if (isOversoldVisible()) oversoldY else Float.NaN

        val overboughtColor = getOverboughtColor()
        val banded = CanvasPathRenderer.dispatch(
            arrayOf<Any?>(attached, kLine, bounds, upperY, lowerY, overboughtColor, getOversoldColor()),
            1951866317, -1951866311, overboughtColor
        ) as CanvasPathRenderer

        // The %K path is drawn after the band fill, so the line is painted over it.
        val kDrawn = banded.fillBand(bounds, overboughtY, oversoldY).drawPath(kLine)
        val kColor = getKColor()
        val dRenderer = CanvasPathRenderer.dispatch(
            arrayOf<Any?>(kDrawn, kColor, getKWidth()), 2126861213, -2126861210, kColor
        ) as CanvasPathRenderer
        val dDrawn = dRenderer.drawPath(dLine)
        val dColor = getDColor()
        (CanvasPathRenderer.dispatch(
            arrayOf<Any?>(dDrawn, dColor, getDWidth()), 2126861213, -2126861210, dColor
        ) as CanvasPathRenderer).finish()
    }

    override fun drawCrosshair(canvas: Canvas, startX: Float, startY: Float) {
        // The crosshair text is a title line followed by the %K and %D periods, each paired with
        // that line's colour and closed by the last dispatch call.
        val start = textRenderer.start(canvas, startX, startY)
        // The title is read through readLabel, so a failure while reading the label is thrown from
        // here.
        val title = readLabel("al")
        val titled = (CanvasTextBuilder.dispatch(
            arrayOf<Any?>(start, title), -1356886007, 1356886008, System.identityHashCode(start)
        ) as CanvasTextBuilder).newLine(legendLineHeight)
        val kText = CanvasTextBuilder.dispatch(
            arrayOf<Any?>(titled, "%K : ${getKPeriod()}"), -1356886007, 1356886008, System.identityHashCode(titled)
        ) as CanvasTextBuilder
        val kColor = getKColor()
        val kColored = CanvasTextBuilder.dispatch(
            arrayOf<Any?>(kText, kColor), 1665650074, -1665650071, kColor
        ) as CanvasTextBuilder
        val dText = CanvasTextBuilder.dispatch(
            arrayOf<Any?>(kColored, "%D : ${getDPeriod()}"), -1356886007, 1356886008, System.identityHashCode(kColored)
        ) as CanvasTextBuilder
        val dColor = getDColor()
        val dColored = CanvasTextBuilder.dispatch(
            arrayOf<Any?>(dText, dColor), 1665650074, -1665650071, dColor
        ) as CanvasTextBuilder
        CanvasTextBuilder.dispatch(arrayOf<Any?>(dColored), 1257881437, -1257881437, System.identityHashCode(dColored))
    }

    override fun drawContent(canvas: Canvas, drawBound: RectF) {
        super.drawContent(canvas, drawBound)

        // getOrNull and the safe cast make this return early, without drawing either label, when
        // either series has no entry at visibleEnd.
        val kPoint = (SeriesCalculator.dispatch(
            arrayOf<Any?>(dataSet, "k"), 1459751117, -1459751105, System.identityHashCode(dataSet)
        ) as ArrayList<*>).getOrNull(visibleEnd) as? SeriesCalculator.Entry ?: return
        val dPoint = (SeriesCalculator.dispatch(
            arrayOf<Any?>(dataSet, "d"), 1459751117, -1459751105, System.identityHashCode(dataSet)
        ) as ArrayList<*>).getOrNull(visibleEnd) as? SeriesCalculator.Entry ?: return

        // Each label shows the value of the last visible entry at that entry's own labelY, in the
        // colour of its line.
        labelRenderer.drawValueLabel(
            canvas, getKColor(), drawBound,
            formatValue(
                SeriesCalculator.Entry.dispatch(arrayOf<Any?>(kPoint), 1956819504, -1956819503, System.identityHashCode(kPoint)) as Double
            ),
            kPoint.labelY()
        )
        labelRenderer.drawValueLabel(
            canvas, getDColor(), drawBound,
            formatValue(
                SeriesCalculator.Entry.dispatch(arrayOf<Any?>(dPoint), 1956819504, -1956819503, System.identityHashCode(dPoint)) as Double
            ),
            dPoint.labelY()
        )
    }

    /* first index at which %D has a value */
    override fun hashSeed(): Int = getPeriod() + getKPeriod() + getDPeriod() - 3

    /**
     * The range is passed to dataSet first, so buildSeries recomputes the series over the new
     * range.
     */
    override fun onRangeChanged(start: Int, end: Int) {
        SeriesCalculator.dispatch(arrayOf<Any?>(dataSet, start, end), -609058600, 609058602, start)
        buildSeries()
    }

    override fun rebuildPoints() {
        // The data must be set before buildSeries, because every series is derived from it.
        dataSet.setData(values)
        buildSeries()
    }

    override fun getTitle(): String = FenvoZaKey.STOCHASTIC_SLOW.title

    /**
     * toInt truncates, so a stored 9.7 is used as a period of 9.
     */
    private fun getPeriod(): Int {
        return this.settings[0].value.toInt()
    }

    private fun getKPeriod(): Int {
        return this.settings[1].value.toInt()
    }

    private fun getKColor(): Int {
        return this.settings[1].color
    }

    private fun getKWidth(): Float {
        return this.settings[1].width
    }

    private fun getDPeriod(): Int {
        return this.settings[2].value.toInt()
    }

    private fun getDColor(): Int {
        return this.settings[2].color
    }

    private fun getDWidth(): Float {
        return this.settings[2].width
    }

    /**
     * Entries 3 and 4 use their checked flag for visibility and their value as the level on the 0
     * to 100 scale.
     */
    private fun isOverboughtVisible(): Boolean {
        return this.settings[3].checked
    }

    private fun getOverboughtLevel(): Double {
        return this.settings[3].value.toDouble()
    }

    private fun getOverboughtColor(): Int {
        return this.settings[3].color
    }

    private fun isOversoldVisible(): Boolean {
        return this.settings[4].checked
    }

    private fun getOversoldLevel(): Double {
        return this.settings[4].value.toDouble()
    }

    private fun getOversoldColor(): Int {
        return this.settings[4].color
    }

    companion object {

        @JvmStatic
        fun dispatch(params: Array<Any?>, key: Int, keyOffset: Int, hash: Int): Any? {
            val layer = params[0] as IndicatorLayer
            return when (key + keyOffset) {
                1 -> layer.getDColor()
                // Only cases 2 and 5 read further parameters, and both return null after their
                // call.
                2 -> {
                    layer.updateData((params[1] as Number).toInt(), (params[2] as Number).toInt())
                    null
                }
                3 -> layer.getOversoldColor()
                4 -> layer.getDWidth()
                5 -> {
                    layer.drawAxisLabels(params[1] as Canvas, params[2] as RectF)
                    null
                }
                6 -> layer.getKPeriod()
                7 -> {
                    layer.recalculate()
                    null
                }
                8 -> layer.getRequiredDataCount()
                9 -> layer.getOverboughtColor()
                10 -> layer.isOverboughtVisible()
                11 -> layer.getDPeriod()
                12 -> layer.getOversoldLevel()
                else -> layer.getTitle()
            }
        }

        @JvmStatic
        fun defaultSettings(): List<SettingInfo> {
            // The order of this list fixes the indices the getters read: period 9, %K and %D each
            // 3 with their own colours, then levels at 75 and 25.
            return listOf(
                SettingInfo.create(readLabel("aH") as String, 9f),
                SettingInfo.dispatch(
                    arrayOf<Any?>("%K", 3f, Color.rgb(200, 42, 8)), -191947976, 191947979, Color.rgb(200, 42, 8)
                ) as SettingInfo,
                SettingInfo.dispatch(
                    arrayOf<Any?>("%D", 3f, Color.rgb(11, 98, 206)), -191947976, 191947979, Color.rgb(11, 98, 206)
                ) as SettingInfo,
                SettingInfo.createLevel(readLabel("aL") as String, 75f, ChartCommon.upperLevelColor),
                SettingInfo.createLevel(readLabel("aK") as String, 25f, ChartCommon.lowerLevelColor)
            )
        }

        /* reads a label from the string holder class resolved through ReflectLookup */
        private fun readLabel(fieldName: String): Any? {
            // The static field named by fieldName is read outside the try block, so a failure
            // there is thrown as it is and not unwrapped.
            val holder = (ReflectLookup.loadClass(0, 36774.toChar(), 26) as Class<*>).getField(fieldName).get(null)
            try {
                // The getter method "a" is looked up once and kept in methodCache under a fixed
                // key for later calls.
                var getter = ReflectLookup.methodCache[232372929]
                if (getter == null) {
                    getter = (ReflectLookup.loadClass(0, 36774.toChar(), 26) as Class<*>).getMethod("a")
                    ReflectLookup.methodCache[232372929] = getter
                }
                return (getter as Method).invoke(holder)
            } catch (e: Throwable) {
                // Reflection wraps errors thrown by the invoked method, so the cause is rethrown
                // when one exists and the original throwable otherwise.
                throw e.cause ?: e
            }
        }
    }

}
