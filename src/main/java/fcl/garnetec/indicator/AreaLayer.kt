/*
 * Computes and draws a stochastic RSI oscillator pane with a %K line and a %D line. Closing-price
 * changes are split into gains and losses, smoothed with RMA, turned into RSI, scaled between the
 * RSI's rolling max and min, and then smoothed twice by SMA. rebuildPoints and onRangeChanged feed
 * stochSeries and recompute it. layoutPoints gives pixel positions to the visible points and to
 * both level lines, and drawGrid and drawContent read those positions afterwards. Settings 0 and 1
 * describe the two lines, settings 2 and 3 are periods, and settings 4 and 5 are the upper and
 * lower levels.
 */
package fcl.garnetec.indicator

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.RectF
import fcl.garnetec.ChartView
import fcl.garnetec.ClassResolver
import fcl.garnetec.LegendItem
import fcl.garnetec.setting.FenvoZaKey
import fcl.garnetec.setting.SettingInfo
import app.garnetec.library.SeriesCalculator
import app.garnetec.library.CanvasPathRenderer
import fcl.garnetec.ChartCommon
import java.lang.reflect.Method
import kotlin.math.max
import kotlin.math.min

class AreaLayer(view: ChartView) : BaseSeries(view) {
    private val stochSeries = SeriesCalculator()
    private val bandPaint = CanvasPathRenderer()
    /**
     * Pixel y of the upper level (settings[4]), set by layoutPoints and read by drawGrid; it stays
     * 0 until the first layout.
     */
    private var quickRsi = 0f
    /**
     * Pixel y of the lower level (settings[5]), set and read in the same way as quickRsi.
     */
    private var quickStoch = 0f

    override fun getSettingKey(): String {
        return FenvoZaKey.STOCHASTIC_RSI.key
    }

    override fun getTitle(): String = FenvoZaKey.STOCHASTIC_RSI.title

    override fun applySettings(list: List<SettingInfo>) {
        super.applySettings(list)

        // Periods are clamped to at least 1 so that every rolling window holds a bar; an entered 0
        // becomes 1.
        list[0].value = max(list[0].value, 1f)

        list[1].value = max(list[1].value, 1f)

        list[2].value = max(list[2].value, 1f)

        list[3].value = max(list[3].value, 1f)

        // Levels are kept inside the oscillator's 0..100 band; an entered 120 becomes 100 and -5
        // becomes 0.
        list[4].value = min(max(list[4].value, 0f), 100f)

        list[5].value = min(max(list[5].value, 0f), 100f)
    }

    private val kGroup: Int
        get() = settings[0].value.toInt()

    private val floatB: Float
        get() = settings[0].width

    private val countValue: Int
        get() = settings[2].value.toInt()

    private val lookbackA: Int
        get() = settings[3].value.toInt()

    private val lookback: Int
        get() = settings[1].value.toInt()

    private val floatA: Float
        get() = settings[1].width
    private val value4: Double
        get() = settings[4].value.toDouble()
    private val value5: Double
        get() = settings[5].value.toDouble()

    private val isChecked3or4: Boolean
        get () {
            return settings[4].checked
        }

    private val isChecked5: Boolean
        get () {
            return settings[5].checked
        }

    private val color0: Int
        get () {
            return settings[0].color
        }

    private val color1: Int
        get () {
            return settings[1].color
        }

    private val upperColor: Int
        get () {
            return settings[4].color
        }

    private val lowerColor: Int
        get () {
            return settings[5].color
        }

    override fun rebuildPoints() {
        stochSeries.setValues(values)
        calculate()
    }

    override fun onRangeChanged(start: Int, count: Int) {
        stochSeries.setRange(start, count)
        calculate()
    }

    override fun setRange(start: Int, count: Int, reset: Float) {
        super.setRange(start, count, reset)
        // 0 and 100 are always added to the range, so the scale spans the whole band and both
        // levels stay on screen even when the values stay narrow.
        range.includeValue(100.0)
        range.includeValue(0.0)
    }

    private fun calculate() {
        // up is max(diff, 0) and down is -min(diff, 0), so a diff of -2 gives up 0 and down 2. rsi
        // is 100 - 100/(1 + rs), so rs 3 gives 75. baseK is 100*(rsi-min)/(max-min), floored at 0,
        // so rsi 60 with min 40 and max 80 gives 50. k smooths baseK over kGroup bars, and d
        // smooths k over lookback bars.
        stochSeries
            .mapValues("diff", CloseFunction)
            .addShifted("diff", -1, NegateCloseFunction)
            .mapSeries("up", "diff", PositiveFunction)
            .mapSeries("down", "diff", NegateMinFunction)
            .computeRma("avgUp", "up", lookbackA)
            .computeRma("avgDown", "down", lookbackA)
            .combine("rs", "avgUp", "avgDown", SafeDivideFunction)
            .mapSeries("rsi", "rs", RsiFunction)
            .computeMax("max", "rsi", countValue)
            .computeMin("min", "rsi", countValue)
            .combine3("baseK", "rsi", "max", "min", StochasticFunction)
            .computeSma("k", "baseK", kGroup)
            .computeSma("d", "k", lookback)
    }

    override fun drawGrid(canvas: Canvas) {
        super.drawGrid(canvas)
        val kSeries = stochSeries.getSeries("k")
        val dSeries = stochSeries.getSeries("d")
        val gridColor = colorTheme.gridColor(this)
        // Disabled level lines are passed as NaN
        val upperY = if (!isChecked3or4) Float.NaN else quickRsi
        val lowerY = if (isChecked5) quickStoch else Float.NaN
        bandPaint.begin(canvas, linePaint, gridColor)
            .setRange(visibleStart, visibleEnd)
            .fillOutsideLevels(kSeries, bounds, upperY, lowerY, upperColor, lowerColor)
            .drawLevels(bounds, quickRsi, quickStoch)
            .setPoints(kSeries)
            .stroke(color0, floatB)
            .setPoints(dSeries)
            .stroke(color1, floatA)
            .finish()
    }

    override fun layoutPoints(rect: RectF) {
        super.layoutPoints(rect)
        val kSeries = stochSeries.getSeries("k")
        // Only visible indices get x/y, and indices past the series end are skipped. With left 0,
        // pointWidth 10 and scrollOffset 0, the third visible bar gets x = 25.
        for (index in visibleStart..visibleEnd) {
            if (index < kSeries.size) {
                val point = kSeries[index]
                // Centre of the bar at this index
                point.x = bounds.left + pointWidth * ((index - visibleStart) + 0.5f - scrollOffset)
                point.y = getPixel(point.value)
            }
        }
        val dSeries = stochSeries.getSeries("d")
        for (index in visibleStart..visibleEnd) {
            if (index < dSeries.size) {
                val point = dSeries[index]
                point.x = bounds.left + pointWidth * ((index - visibleStart) + 0.5f - scrollOffset)
                point.y = getPixel(point.value)
            }
        }
        // The level pixels depend on the current scale, so they are refreshed on every layout
        // before drawGrid uses them.
        quickRsi = getPixel(value4)
        quickStoch = getPixel(value5)
    }

    override fun drawContent(canvas: Canvas, rect: RectF) {
        super.drawContent(canvas, rect)
        // The y read here was set by layoutBounds for visibleEnd.
        if (visibleEnd >= stochSeries.getSeries("k").size || visibleEnd >= stochSeries.getSeries("d").size) return
        val kPoint = stochSeries.getSeries("k")[visibleEnd]
        val dPoint = stochSeries.getSeries("d")[visibleEnd]
        valueLabel.drawValue(canvas, color0, rect, formatValue(kPoint.value), kPoint.y)
        valueLabel.drawValue(canvas, color1, rect, formatValue(dPoint.value), dPoint.y)
    }

    override fun drawCrosshair(canvas: Canvas, x: Float, y: Float) {
        drawLabel(canvas, x, y)
    }

    override fun getLegendItems(position: Int): List<LegendItem> {
        // Positions past the visible end fall back to the base legend.
        if (position > visibleEnd) {
            return super.getLegendItems(position)
        }
        val kValue = stochSeries.getEntries("k")[position].value
        val dValue = stochSeries.getEntries("d")[position].value
        val items = ArrayList<LegendItem>()
        items.add(LegendItem(legendHeader()))
        // Values before enough bars are available are shown as "-"
        val kText = if (position < lookbackA + countValue + kGroup - 2) "-" else formatValue(kValue)
        items.add(LegendItem("%K", kText))
        // %D needs lookback - 1 more bars than %K; with the defaults that is position 31.
        val dText = if (position >= lookbackA + countValue + kGroup + lookback - 3) formatValue(dValue) else "-"
        items.add(LegendItem("%D", dText))
        return items
    }

    /**
     * This is the same sum as the %D threshold in getLegendItems; with the defaults it is 31.
     */
    override fun hashSeed(): Int = lookbackA + countValue + kGroup + lookback - 3

    companion object {
        /**
         * The list order matches the getters: line settings at 0 and 1, periods at 2 and 3, and
         * levels at 4 and 5 with defaults of 80 and 20.
         */
        fun createDefaults(): List<SettingInfo> {
            return listOf(
                SettingInfo.create("%K", 3f, Color.rgb(0, 0, 251)),
                SettingInfo.create("%D", 3f, Color.rgb(252, 0, 1)),
                SettingInfo.createValue(lookupString("bT"), 14f),
                SettingInfo.createValue(lookupString("bR"), 14f),
                SettingInfo.createLevel(lookupString("aL"), 80f, ChartCommon.upperLevelColor),
                SettingInfo.createLevel(lookupString("aK"), 20f, ChartCommon.lowerLevelColor)
            )
        }

        /** Reads a text from a static field of the resolved holder class through its cached "a" method. */
        private fun lookupString(fieldName: String): String {
            // The holder is the value of the static field named fieldName on the resolved class,
            // and the text is read from it through the "a" method.
            val holder = (ClassResolver.loadClass(0, '\u8fa6', 26) as Class<*>).getField(fieldName).get(null)
            try {
                // The "a" method is looked up once and then reused from methodCache under a fixed
                // key.
                var method = ClassResolver.methodCache[232372929]
                if (method == null) {
                    method = (ClassResolver.loadClass(0, '\u8fa6', 26) as Class<*>).getMethod("a")
                    ClassResolver.methodCache[232372929] = method
                }
                return (method as Method).invoke(holder) as String
            } catch (e: Throwable) {
                // Method.invoke wraps errors in InvocationTargetException, so the cause is
                // rethrown when there is one.
                throw e.cause ?: e
            }
        }
    }

    private fun drawLabel(canvas: Canvas, x: Float, y: Float) {

        var zText = ""
            // With the defaults the text becomes "(14, 14) %K : 3", drawn in the %K colour,
            // followed by "%D : 3" in the %D colour.
            zText += "(" + countValue + ", " + lookbackA + ") "
            zText += "%K" + " : " + kGroup + ""

        legendRenderer.begin(canvas, x, y)
            .append(lookupString("aj"))
            .applyStyle(legendStyle)
            .append(zText)
            .color(color0)
            .append("%D : " + lookback)
            .color(color1)
            .draw()

    }
}
