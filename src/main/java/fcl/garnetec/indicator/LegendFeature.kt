/*
 * Computes a momentum series from candle closes and draws it as a line in its own panel, with a
 * horizontal base line at the second setting's value. rebuildPoints and onRangeChanged feed data
 * into the calculator and rebuild the "mtm" series. setRange then widens the value range,
 * layoutPoints turns values into pixels, and the drawing methods read those points. The first
 * setting supplies the period, line color and width. Setting titles and the crosshair title come
 * from decodeText by reflection.
 */
package fcl.garnetec.indicator

import android.graphics.Color
import fcl.garnetec.ClassResolver
import fcl.garnetec.LegendItem
import fcl.garnetec.extension.calculateMomentum
import fcl.garnetec.setting.FenvoZaKey
import fcl.garnetec.setting.SettingInfo
import java.lang.reflect.Method

class LegendFeature(chartView: fcl.garnetec.ChartView) : BaseSeries(chartView) {

    companion object {
        /**
         * The period defaults to 10 and is drawn in red; the base line value defaults to 100.
         */
        fun defaultSettings(): List<SettingInfo> {
            val firstTitle = decodeText("aH") as String
            val color = Color.rgb(231, 25, 9)
            val first = SettingInfo.withColor(firstTitle, 10f, color)
            val secondTitle = decodeText("bl") as String
            return listOf(
                    first,
                    SettingInfo.of(secondTitle, 100f)
            )
        }
    }

    private val dataStore = app.garnetec.library.SeriesCalculator()
    private val renderer = app.garnetec.library.LineRenderer()

    // Y position of the second setting's value, drawn as the base line
    private var momentum = 0f

    init {
        this.integerMode = true
    }

    override fun getSettingKey() = FenvoZaKey.MOMENTUM.key

    override fun getTitle() = FenvoZaKey.MOMENTUM.title

    override fun applySettings(settings: List<fcl.garnetec.setting.SettingInfo>) {
        super.applySettings(settings)
        // Runs after super and clamps the period to at least 1 before it is used for the shift and
        // the legend cut-off: 0 or 0.5 becomes 1, while 14 stays 14.
        settings[0].value = kotlin.math.max(settings[0].value, 1f)
    }

    override fun hashSeed(): Int {
        return firstValueInt
    }

    override fun rebuildPoints() {
        dataStore.setSource(values)
        applyCloseFilter()
    }

    private fun applyCloseFilter() {
        // Builds three named series in order, because combine reads "close" and "closeBefore" by
        // name. The shift is by the negated period, and each combined value is scaled by 100.
        dataStore.map("close", { it.close })
                .shift("closeBefore", -firstValueInt, { it.close })
                .combine("mtm", "close", "closeBefore", { current, prev -> current.calculateMomentum(prev, Double.POSITIVE_INFINITY, 1.0) * 100 })
    }

    override fun onRangeChanged(cur: Int, prev: Int) {
        // The calculator is updated first, so the reapplied filter rebuilds the named series over
        // the changed data.
        dataStore.update(cur, prev)

        applyCloseFilter()
    }

    override fun setRange(start: Int, end: Int, pointWidth: Float) {
        super.setRange(start, end, pointWidth)
        // Included before the momentum values so the base line always stays inside the vertical
        // range, even when every visible value lies on one side of it.
        range.includeValue(secondValue)
        val Cs = dataStore.series("mtm")
        (visibleStart..visibleEnd).forEach { i ->
            if (i < Cs.size) {
                val entry = Cs[i]
                // Values before a full period are not part of the range
                if (i >= firstValueInt) {
                    range.includeValue(entry.value)
                }
            }
        }
    }

    override fun layoutPoints(bounds: android.graphics.RectF) {
        super.layoutPoints(bounds)

        val Cs = dataStore.points("mtm")
        (visibleStart..visibleEnd).forEach { i ->
            if (i < Cs.size)
                Cs[i].apply {
                    // Centres each point in its slot. With left 0, pointWidth 10, visibleStart 5,
                    // i 7 and scrollOffset 0.25, x is 10 × (2 + 0.5 − 0.25) = 22.5.
                    x = this@LegendFeature.bounds.left + this@LegendFeature.pointWidth * ((i - visibleStart) + 0.5f - scrollOffset)
                    y = getPixel(value)
                }
        }

        // Recomputed on every layout so the base line follows changes to the range.
        momentum = getPixel(secondValue)
    }

    private fun drawMomentum(canvas: android.graphics.Canvas) {
        // The inherited grid is drawn before the line, so the line lands on top of it; drawGrid is
        // overridden to call this method.
        super.drawGrid(canvas)

        val Cs = dataStore.points("mtm")
        val index = chartView.seriesIndex(this)
        val ranged = renderer.begin(canvas, valuePaint, index).range(visibleStart, visibleEnd)
        app.garnetec.library.LineRenderer.withBase(ranged, bounds, momentum).data(Cs)
                .style(firstColor, firstWidth).draw()
    }

    override fun drawContent(canvas: android.graphics.Canvas, bounds: android.graphics.RectF) {
        super.drawContent(canvas, bounds)

        val Cs = dataStore.points("mtm")
        // Skips the value marker when the series has no point at visibleEnd.
        if (visibleEnd >= Cs.size) return
        val last = Cs[visibleEnd]
        marker.drawValue(canvas, firstColor, bounds, formatValue(last.value), last.y)
    }

    override fun drawCrosshair(canvas: android.graphics.Canvas, x: Float, y: Float) {
        val overlay = overlayRenderer.begin(canvas, x, y)
        val title = decodeText("Z") as String?

        overlay.title(title).color(selectionColor).period(firstValueInt).draw()
    }

    override fun drawGrid(canvas: android.graphics.Canvas) {
        drawMomentum(canvas)
    }

    override fun getLegendItems(cur: Int): List<LegendItem> {
        // Positions to the right of the visible window fall back to the base class items.
        if (cur > visibleEnd) {
            return super.getLegendItems(cur)
        }
        val value = dataStore.series("mtm")[cur].value
        val items = ArrayList<LegendItem>()
        val label = legendLabel()
        // No momentum exists before a full period of data
        val text = if (cur < firstValueInt) "-" else formatValue(value)
        items.add(LegendItem(label, text, LegendItem.Kind.MAIN))
        return items
    }
    private val firstValueInt get() = firstSetting.value.toInt()
    private val firstColor get() = firstSetting.color
    private val firstWidth get() = firstSetting.width
    private val secondValue get() = secondSetting.value.toDouble()
    private val firstSetting get() = this.settings[0]
    private val secondSetting get() = this.settings[1]
}

// Reads a static field of the resolved holder class and passes it through the holder's "a" method
private fun decodeText(fieldName: String): Any? {
    // The holder class is resolved again on every call; only the method lookup is cached under a
    // fixed key.
    val holder = (ClassResolver.resolve(0, 36774.toChar(), 26) as Class<*>).getField(fieldName).get(null)
    try {
        var method = ClassResolver.methodCache[232372929]
        if (method == null) {
            method = (ClassResolver.resolve(0, 36774.toChar(), 26) as Class<*>).getMethod("a")
            ClassResolver.methodCache[232372929] = method
        }
        return (method as Method).invoke(holder)
    } catch (e: Throwable) {
        // Rethrows the exception raised inside the invoked method rather than the reflective
        // wrapper around it.
        throw e.cause ?: e
    }
}
