/*
 * Computes and draws a Stochastic Fast oscillator from the bars in values. rebuildPoints and
 * onRangeChanged load the bars into a SeriesCalculator and derive the high, low, close, rolling
 * max and min, %K and %D columns. layoutPoints then gives the visible %K and %D points pixel
 * coordinates and stores the two level rows in upperBand and lowerBand. drawGrid renders zones,
 * bands and both paths from that state, and drawContent labels the last visible values. All
 * settings are read by index, so they depend on the order built in createDefaults.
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
import java.lang.reflect.Method
import kotlin.math.max
import kotlin.math.min

/**
 * Stochastic Fast indicator.
 *   %K = 100 * (close - lowest low) / (highest high - lowest low) over periodK bars
 *   %D = average of %K over periodD bars
 * Draws both lines together with the overbought and oversold levels.
 */
class AnnotationLayer(p0: ChartView) : BaseSeries(p0) {

    private val dataStore = SeriesCalculator()  // computes the %K/%D columns
    private val drawer = CanvasPathRenderer()  // draws the lines and level zones
    private var upperBand: Float = 0f  // pixel y of the overbought level
    private var lowerBand: Float = 0f  // pixel y of the oversold level

    // Setting shortcuts
    private val periodK   get() = this.settings[0].value.toInt()
    private val periodD   get() = this.settings[1].value.toInt()
    private val lineWidth get() = this.settings[0].width
    private val lineWidthD get() = this.settings[1].width
    private val colorK get() = this.settings[0].getColor()
    private val colorD get() = this.settings[1].getColor()
    private val overboughtVisible get() = this.settings[2].checked
    private val overboughtLevel get() = this.settings[2].value.toDouble()
    private val overboughtColor get() = this.settings[2].getColor()
    private val oversoldLevel get() = this.settings[3].value.toDouble()

    /**
     * Index 3's checkbox controls the oversold zone, and colorSignal is that zone's color, just as
     * overboughtVisible and overboughtColor work at index 2.
     */
    private val visible get() = this.settings[3].checked
    private val colorSignal get() = this.settings[3].getColor()

    override fun getSettingKey() = FenvoZaKey.STOCHASTIC_FAST.key
    override fun getTitle() = FenvoZaKey.STOCHASTIC_FAST.title

    override fun applySettings(settings: List<SettingInfo>) {
        super.applySettings(settings)
        // Periods are raised to at least 1 and levels clamped to 0..100, so a period of 0 becomes
        // 1 and a level of 120 becomes 100.
        settings[0].value = max(settings[0].value, 1f)
        settings[1].value = max(settings[1].value, 1f)
        settings[2].value = min(max(settings[2].value, 0f), 100f)
        settings[3].value = min(max(settings[3].value, 0f), 100f)
    }

    /**
     * Recomputes from the full bar list, while onRangeChanged calls dataStore.update before
     * rebuilding.
     */
    override fun rebuildPoints() {
        dataStore.setSource(values)
        buildSeries()
    }

    private fun buildSeries() {
        // Each column reads earlier ones, so rollingMax and rollingMin need high and low mapped
        // first, and movingAverage needs k; with highest 15, lowest 10 and close 12, %K is (12 -
        // 10) / (15 - 10) * 100 = 40, and a negative ratio is clamped to 0 by coerceAtLeast.
        dataStore.mapColumn("high") { info: ValueInfo -> info.high }
            .rollingMax("max", "high", periodK)
            .mapColumn("low") { info: ValueInfo -> info.low }
            .rollingMin("min", "low", periodK)
            .mapColumn("close") { info: ValueInfo -> info.close }
            .applyBinaryFunction("k", "close", "max", "min"
            ) { close: Double, highest: Double, lowest: Double ->
                SafeMath.safeDivide(close - lowest, highest - lowest, 1.0, 0.5).coerceAtLeast(0.0) * 100.0
            }
            .movingAverage("d", "k", periodD)
    }

    /**
     * Must run before drawGrid and drawContent, which read the coordinates and band rows set here;
     * until the first call upperBand and lowerBand stay 0.
     */
    override fun layoutPoints(rect: RectF?) {
        super.layoutPoints(rect)
        val pK = dataStore.points("k")
        for (i in visibleStart..visibleEnd) {
            // Indices past the computed points are skipped, so visibleEnd may run beyond the data.
            if (i >= pK.size) continue
            val point = pK[i]
            // With left 0, pointWidth 10, scrollOffset 0 and i equal to visibleStart, x is 5, the
            // middle of the first visible bar.
            point.setX(bounds.left + pointWidth * (i - visibleStart + 0.5f - scrollOffset))  // bar center
            point.setY(getPixel(point.value()))
        }
        // %D indices are checked against the size of its own point list, not the %K list.
        val pD = dataStore.points("d")
        for (i in visibleStart..visibleEnd) {
            if (i >= pD.size) continue
            val point = pD[i]
            point.setX(bounds.left + pointWidth * (i - visibleStart + 0.5f - scrollOffset))  // bar center
            point.setY(getPixel(point.value()))
        }

        // Pixel positions of the level lines
        upperBand = getPixel(overboughtLevel)
        // Levels are converted on every layout, so the band rows follow any change in the pane's
        // value range.
        lowerBand = getPixel(oversoldLevel)
    }

    override fun drawContent(canvas: Canvas?, rect: RectF?) {
        super.drawContent(canvas, rect)

        // Value labels of the last visible bar
        val lastIndex = min(visibleEnd, min(dataStore.points("k").size, dataStore.points("d").size) - 1)
        // lastIndex is capped by visibleEnd and the shorter list; with visibleEnd 99 and 80 points
        // it is 79, and with no points it is -1, so nothing is labeled once it falls before
        // visibleStart.
        if (lastIndex < visibleStart) return
        val latestPoint = dataStore.points("k")[lastIndex]
        val latestDPoint = dataStore.points("d")[lastIndex]

        // Labels sit at the y coordinates set in layoutPoints, so they line up with the drawn
        // lines.
        labelDrawer.drawValueLabel(canvas, colorK, rect, formatValue(latestPoint.value()), latestPoint.getY())
        labelDrawer.drawValueLabel(canvas, colorD, rect, formatValue(latestDPoint.value()), latestDPoint.getY())
    }

    override fun drawGrid(canvas: Canvas) {
        super.drawGrid(canvas)
        val pathK = dataStore.points("k")
        val pathD = dataStore.points("d")
        val measured = chartMeasure.measure(this)
        // a hidden level gets no zone
        val upperZone = if (overboughtVisible) upperBand else Float.NaN
        // NaN hides a zone, while bands still gets both level rows whatever the checkboxes say.
        val lowerZone = if (visible) lowerBand else Float.NaN
        // Zones are computed against the %K path, and each path is followed by the color and width
        // from setting 0 or 1.
        drawer.begin(canvas, linePaint, measured)
            .range(visibleStart, visibleEnd)
            .zones(pathK, bounds, upperZone, lowerZone, overboughtColor, colorSignal)
            .bands(bounds, upperBand, lowerBand)
            .path(pathK)
            .style(colorK, lineWidth)
            .path(pathD)
            .style(colorD, lineWidthD)
            .render()
    }

    override fun drawCrosshair(canvas: Canvas?, x: Float, y: Float) {
        val builder = legendDrawer.startLegend(canvas, x, y)
        // The header text comes from resolving a class through ReflectLookup, reading its static
        // field ai and calling its no-argument method a on that value; the Method is cached in
        // ReflectLookup.cache, so later calls skip getMethod.
        val labelHolder = (ReflectLookup.resolve(0, 36774.toChar(), 26) as Class<*>).getField("ai").get(null)
        val label = try {
            var method = ReflectLookup.cache[232372929]
            if (method == null) {
                method = (ReflectLookup.resolve(0, 36774.toChar(), 26) as Class<*>).getMethod("a")
                ReflectLookup.cache[232372929] = method
            }
            (method as Method).invoke(labelHolder) as String
        } catch (e: Throwable) {
            // Method.invoke wraps errors from the target in InvocationTargetException, so the
            // cause is rethrown when present, and otherwise the caught throwable itself.
            throw e.cause ?: e
        }
        // After the header come the %K and %D lines, showing the periods in use, each in its line
        // color.
        builder.text(label)
            .textSize(legendTextSize)
            .text("%K : $periodK").color(colorK)
            .text("%D : $periodD").color(colorD)
            .draw()
    }

    // Leading bars that have no %D value yet
    override fun hashSeed(): Int {
        // %K first exists at index periodK - 1 and %D needs periodD of those values, so with
        // periods 5 and 3 the first %D is at index 6 and six bars come before it.
        return periodK + periodD - 2
    }

    override fun getLegendItems(p0: Int): List<LegendItem> {
        // Indices past visibleEnd or past the computed entries fall back to the base items.
        if (p0 > visibleEnd || p0 >= dataStore.entries("k").size || p0 >= dataStore.entries("d").size) {
            return super.getLegendItems(p0)
        }
        val kValue = dataStore.entries("k")[p0].value()
        val dValue = dataStore.entries("d")[p0].value()
        val items = ArrayList<LegendItem>()
        items.add(LegendItem(getLegendTitle()))
        // "-" until the look-back periods are filled
        items.add(LegendItem("%K", if (p0 < periodK - 1) "-" else formatValue(kValue)))
        // The %D threshold equals hashSeed(): with periods 5 and 3, %K shows from index 4 and %D
        // from index 6.
        items.add(LegendItem("%D", if (p0 < periodK + periodD - 2) "-" else formatValue(dValue)))
        return items
    }

    override fun onRangeChanged(p0: Int, p1: Int) {
        // The new bounds are passed to dataStore first, and then buildSeries derives every column
        // again.
        dataStore.update(p0, p1)
        buildSeries()
    }

    override fun setRange(p0: Int, p1: Int, p2: Float) {
        super.setRange(p0, p1, p2)
        // The oscillator always spans 0..100
        range.includeValue(100.0)
        // Adding both ends after the base range keeps the axis at least 0..100 even when the lines
        // stay in a narrow band, so the level rows stay on a fixed scale.
        range.includeValue(0.0)
    }

    /** Factory defaults for Stochastic Fast. */
    companion object SettingDefaults {
        fun createDefaults(): List<SettingInfo> {
            // Index 0 — %K period (default 5)
            val periodKInfo = SettingInfo.line("%K", 5f, Color.rgb(200, 42, 8))

            // Index 1 — %D period (default 3)
            val periodDInfo = SettingInfo.line("%D", 3f, Color.rgb(11, 98, 206))

            // Index 2 — overbought level (default 75)
            val overboughtHolder = (ReflectLookup.resolve(0, 36774.toChar(), 26) as Class<*>).getField("aL").get(null)
            // Same lookup as in drawCrosshair but with field aL; all three lookups share one cache
            // key, so whichever runs first stores the Method for the others.
            val overboughtTitle = try {
                var method = ReflectLookup.cache[232372929]
                if (method == null) {
                    method = (ReflectLookup.resolve(0, 36774.toChar(), 26) as Class<*>).getMethod("a")
                    ReflectLookup.cache[232372929] = method
                }
                (method as Method).invoke(overboughtHolder) as String
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val overboughtInfo = SettingInfo.level(overboughtTitle, 75f, ChartCommon.upperLevelColor)

            // Index 3 — oversold level (default 25)
            val oversoldHolder = (ReflectLookup.resolve(0, 36774.toChar(), 26) as Class<*>).getField("aK").get(null)
            // Same lookup again, with field aK for the oversold title.
            val oversoldTitle = try {
                var method = ReflectLookup.cache[232372929]
                if (method == null) {
                    method = (ReflectLookup.resolve(0, 36774.toChar(), 26) as Class<*>).getMethod("a")
                    ReflectLookup.cache[232372929] = method
                }
                (method as Method).invoke(oversoldHolder) as String
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val oversoldInfo = SettingInfo.level(oversoldTitle, 25f, ChartCommon.lowerLevelColor)

            // This order fixes the indices that the this.settings getters and applySettings read.
            return listOf(periodKInfo, periodDInfo, overboughtInfo, oversoldInfo)
        }
    }
}
