/*
 * Computes and draws a mass-index style series. Each bar's high minus low is smoothed twice with a
 * 9-step EMA, the single/double ratio is taken, and that ratio is summed over the configured
 * period into a "massIndex" series held in dataSet. rebuildPoints and onRangeChanged rebuild that
 * series. setRange, layoutPoints, the draw methods and the legend all read it, so it has to be
 * built before they run. settings[0] holds the period, colour and width, and settings[1] holds a
 * fixed line value.
 */
package fcl.garnetec.indicator

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.RectF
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

class CrosshairFeature(chartView: ChartView) : BaseSeries(chartView) {

    /**
     * Pixel y of the settings[1] line value, set in layoutPoints and used later by drawGrid as the
     * bounds offset.
     */
    private var offset: Float = 0f
    private val dataSet = SeriesCalculator()
    private val barDrawer = CanvasPathRenderer()

    override fun applySettings(settings: List<SettingInfo>) {
        super.applySettings(settings)
        // Clamps the period to at least 1, so 0.4 becomes 1.0 and getPeriod never returns 0.
        val period = settings[0]
        period.value = max(period.value, 1.0f)
    }

    override fun rebuildPoints() {
        dataSet.setValues(values)
        computeRange()
    }

    override fun onRangeChanged(start: Int, end: Int) {
        dataSet.recalculate(start, end)
        computeRange()
    }

    private fun getPeriod(): Int {
        // toInt truncates, so a stored 25.7 gives a period of 25.
        return settings[0].value.toInt()
    }

    private fun getWidthValue(): Float {
        return settings[0].width
    }

    private fun getLastValue(): Double {
        return settings[1].value.toDouble()
    }

    private fun getLineColor(): Int {
        return settings[0].color
    }

    private fun getMassIndexKey(): String {
        return FenvoZaKey.MASS_INDEX.key
    }

    private fun getMassIndexTitle(): String {
        return FenvoZaKey.MASS_INDEX.title
    }

    // Mass index: rolling sum of the single/double EMA ratio of the high-low range
    private fun computeRange() {
        val highLow = dataSet.mapSeries("hl") { info: ValueInfo -> info.high - info.low }
        val ema = highLow.seriesByName("singleEma", "hl", 9)
        val ema2 = ema.seriesByName("doubleEma", "singleEma", 9)
        val ratio =
            ema2.applyTernary("ratio", "singleEma", "doubleEma") { singleEma: Double, doubleEma: Double ->
                SafeMath.signedDivide(singleEma, doubleEma, 0.0, 0.0)
            }
        // Sums the last getPeriod() ratios into "massIndex"; with a period of 25, each value
        // covers 25 ratios.
        ratio.rollingSumForName(
            "massIndex",
            "ratio",
            getPeriod()
        )
    }

    override fun setRange(start: Int, end: Int, pointWidth: Float) {
        super.setRange(start, end, pointWidth)

        // Adds the line value to the vertical range so the line stays on screen even when the
        // series never reaches it.
        this.range.consider(getLastValue())

        val fragment = dataSet.findSeries("massIndex") as List<SeriesCalculator.Sample>
        var i: Int = visibleStart
        val n: Int = visibleEnd
        if (i <= n) {
            do {
                if (i < fragment.size) {
                    val ind = fragment[i]
                    // Skips warm-up points: with a period of 25, indices below 40 do not widen the
                    // range.
                    if (i >= getPeriod() + 15) {
                        this.range.consider(ind.value)
                    }
                }
            } while (i++ != n)
        }
    }

    override fun layoutPoints(viewport: RectF) {
        super.layoutPoints(viewport)
        val mass = dataSet.getSeries("massIndex") as List<SeriesCalculator.SeriesCell>
        var i: Int = visibleStart
        val n: Int = visibleEnd
        if (i <= n) {
            do {
                if (i < mass.size) {
                    val s: SeriesCalculator.SeriesCell = mass[i]
                    // Centres each point in its slot: with pointWidth 10, scrollOffset 0 and i
                    // equal to visibleStart, x is bounds.left + 5.
                    s.setX(bounds.left + pointWidth * ((i - visibleStart).toFloat() + 0.5f - scrollOffset))
                    s.setY(getPixel(s.sampleValue))
                }
            } while (i++ != n)
        }
        // Caches the line's pixel y here because drawGrid needs it after layout.
        offset = getPixel(getLastValue())
    }

    override fun drawCrosshair(canvas: Canvas, x: Float, y: Float) {
        val start = chartRenderer.start(canvas, x, y)
        val builder = start
            .fill(lookupLabel("W"))
            .applyStyle(labelStyle)
            .appendCount(getPeriod())

        builder.fillCell()
    }

    override fun drawGrid(canvas: Canvas) {
        super.drawGrid(canvas)
        val mass = dataSet.getSeries("massIndex") as ArrayList<*>
        val g = chartMeasure.measure(this)
        val r = barDrawer.setSpan(canvas, linePaint, g).setVisibleRange(visibleStart, visibleEnd)
        // Hands the visible massIndex cells, which carry the coordinates set in layoutPoints, to
        // the renderer with offset, then strokes them in the settings[0] colour and width.
        CanvasPathRenderer.withUniformBounds(r, bounds, offset)
            .fillBelow(mass as List<*>)
            .stroke(getLineColor(), getWidthValue())
            .release()
    }

    override fun drawBackground(canvas: Canvas, viewport: RectF) {
        super.drawBackground(canvas, viewport)
        val mass = dataSet.getSeries("massIndex") as ArrayList<*>
        // When visibleEnd lies past the series, no value label is drawn.
        if (visibleEnd >= mass.size) return
        val bar = mass[visibleEnd] as SeriesCalculator.SeriesCell
        legend.drawTextInRect(
            canvas,
            getLineColor(),
            viewport,
            describeLabel(bar.sampleValue),
            bar.getY()
        )
    }

    override fun hashSeed(): Int {
        // Returns the same period + 15 count that setRange and the legend use as their warm-up.
        return getPeriod() + 15
    }

    override fun getLegendItems(range: Int): List<LegendItem> {
        // Indices past the visible end fall back to the base legend.
        if (range > visibleEnd) {
            return super.getLegendItems(range)
        }
        val value = (dataSet.findSeries("massIndex")[range] as SeriesCalculator.Sample).value
        val items = ArrayList<LegendItem>()
        items.add(
            LegendItem(
                getLegendLabel(),
                // the first period + 15 points have no complete value yet
                if (range < getPeriod() + 15) "-" else describeLabel(value),
                LegendItem.LegendStyle.MAIN
            )
        )
        return items
    }

    override fun getTitle(): String {
        return getMassIndexTitle()
    }

    override fun getSettingKey(): String? {
        return getMassIndexKey()
    }

    companion object {

        fun defaultSettings(): List<SettingInfo> {
            // Both slots are filled below, so filterNotNull returns two settings in order: period
            // first, then line.
            val list = arrayOfNulls<SettingInfo>(2)

            list[0] = SettingInfo.valueSetting(
                lookupLabel("aH") as String,
                25f,
                Color.rgb(231, 25, 9)
            )

            list[1] = SettingInfo.lineSetting(
                lookupLabel("bl") as String
            )

            return list.filterNotNull()
        }

        // Reads the static field of the looked-up class and returns the result of its "a" method
        private fun lookupLabel(fieldName: String): Any? {
            val holder = (ReflectLookup.find(0, 36774.toChar(), 26) as Class<*>).getField(fieldName).get(null)
            try {
                // Caches the looked-up Method under a fixed key so getMethod runs only while the
                // cache has no entry.
                var method = ReflectLookup.cache[232372929] as Method?
                if (method == null) {
                    method = (ReflectLookup.find(0, 36774.toChar(), 26) as Class<*>).getMethod("a")
                    ReflectLookup.cache[232372929] = method
                }
                return method.invoke(holder)
            } catch (e: Throwable) {
                // Rethrows the underlying cause, so an exception thrown inside the invoked method
                // surfaces directly rather than wrapped by reflection.
                throw e.cause ?: e
            }
        }
    }
}
