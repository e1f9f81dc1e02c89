/*
 * Computes, for each bar, the width between bands set a deviation multiple above and below a
 * moving average of closes, as a percent of that average, and draws it as a line. Points stay
 * aligned by index with values: they are rebuilt in full, or trimmed and appended as bars change.
 * applyLoaded feeds the visible widths into the range, then layoutPoints turns them into pixels
 * for drawing. Setting 0 is the period, 1 the multiplier and 2 the line style.
 */
package fcl.garnetec.indicator

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import fcl.garnetec.ChartCommon
import fcl.garnetec.ChartView
import fcl.garnetec.LegendItem
import fcl.garnetec.ReflectLookup
import fcl.garnetec.ValueInfo
import app.garnetec.library.ChartDrawer
import fcl.garnetec.setting.ChartPaint
import fcl.garnetec.setting.FenvoZaKey
import fcl.garnetec.setting.SettingInfo
import java.lang.reflect.Method
import kotlin.math.pow
import kotlin.math.sqrt

class ScatterElement(chartView: ChartView) : LabelFormatter(chartView) {

    /**
     * Points before the first full period are never refreshed and keep zero fields.
     */
    private val points = ArrayList<BandPoint>()

    override fun getTitle(): String {
        return FenvoZaKey.BWI.title
    }

    override fun getLabel(): String {
        return FenvoZaKey.BWI.key
    }

    override fun clampSettings(settings: MutableList<SettingInfo>) {
        super.clampSettings(settings)
        // A period below 2 is raised to 2, and a non-positive multiplier is replaced with 0.1.
        if (settings[0].value < 2f) settings[0].value = 2f
        if (settings[1].value <= 0f) settings[1].value = 0.1f
    }

    override fun rebuildPoints() {
        points.clear()
        for (i in values.indices) {
            points.add(BandPoint())
            refreshPoint(i)
        }
    }

    override fun updateRange(count: Int, removed: Int) {
        if (removed > 0) {
            // Drops points for bars removed from the front, so indices keep matching values.
            points.subList(0, removed).clear()
        }
        var i = 0
        // The loop runs at least once: with count 0 nothing is added and the last point is
        // recomputed in place. Otherwise each pass appends a point and refreshes it.
        while (i < count.coerceAtLeast(1)) {
            if (count > 0) points.add(BandPoint())
            refreshPoint(points.size - 1)
            i++
        }
    }

    private fun refreshPoint(index: Int) {
        val period = settings[0].value.toInt()
        val deviation = settings[1].value

        val p = points[index]
        // There are too few earlier bars for a full window, so the point keeps its current fields.
        if (index < period - 1) return

        val avg = ChartCommon.movingAverage(values, index, period, ValueInfo::close)

        var sum = 0.0
        for (a in 0 until period) {
            sum += (avg - values[index - a].close).pow(2)
        }

        // Population standard deviation times the multiplier gives the half-width of the bands.
        sum = sqrt(sum / period) * deviation

        // Upper minus lower is twice the half-width; for example, average 100, deviation 1.5 and
        // multiplier 2 give a half-width of 3 and a percent of 6.
        p.percent = ((avg + sum) - (avg - sum)) / avg * 100
    }

    override fun applyLoaded(count: Int, scroll: Int, zoom: Float) {
        super.applyLoaded(count, scroll, zoom)
        for (i in visibleStart..visibleEnd) {
            // Only points with a full window widen the value range.
            if (i >= settings[0].value - 1f) range.initialize(points[i].percent)
        }
    }

    override fun getLegend(index: Int): List<LegendItem> {
        if (index > visibleEnd) return super.getLegend(index)
        val p = points[index]
        val period = settings[0].value.toInt()

        // Indexes below the period show a dash instead of a value.
        return arrayListOf(LegendItem(
            legendName(),
            if (index < period) "-" else formatValue(p.percent),
            LegendItem.LegendStyle.MAIN
        ))
    }

    override fun getPeriod(): Int {
        return settings[0].value.toInt()
    }

    override fun layoutPoints(bounds: RectF) {
        super.layoutPoints(bounds)
        for (i in visibleStart..visibleEnd) {
            if (i >= settings[0].value - 1f) {
                val p = points[i]
                // X is the centre of the bar's slot, counted from the first visible bar and
                // shifted by scrollOffset.
                p.scale = this.bounds.left + pointWidth * (i - visibleStart + 0.5f - scrollOffset)
                p.offset = getPixel(p.percent).toFloat()
            }
        }
    }

    override fun drawGrid(canvas: Canvas) {
        super.drawGrid(canvas)

        val period = settings[0].value.toInt()

        valuePaint.style = Paint.Style.STROKE
        ChartPaint.applyAlpha(valuePaint, settings[2].color)
        valuePaint.strokeWidth = settings[2].width
        // ScaleMapper supplies x and OffsetMapper supplies y for each visible point.
        ChartDrawer.drawSeries(canvas, valuePaint as Paint, points, period,
            visibleStart, visibleEnd,
            ScaleMapper, OffsetMapper)
    }

    override fun drawCrosshair(canvas: Canvas, x: Float, y: Float) {
        marker.beginText(canvas, x, y)
            .appendText(readText("as")).appendTagged(tag)
            .appendText("${settings[0].value.toInt()}, ${settings[1].value}").fillCell()
    }

    override fun drawBackground(canvas: Canvas, bounds: RectF) {
        super.drawBackground(canvas, bounds)
        // Tags the axis with the last visible point's value at its y position.
        axisMarker.drawValueTag(canvas, settings[2].color, bounds,
            formatValue(points[visibleEnd].percent), points[visibleEnd].offset)
    }

    class BandPoint {
        var percent = 0.0
        var offset = 0f
        var scale = 0f
    }

    companion object DefaultSettings {
        /**
         * Other methods read these entries by index: period 20, multiplier 2, and a line of width
         * 2.
         */
        fun loadDefaults(): List<SettingInfo> {
            val list = ArrayList<SettingInfo>()
            list.add(SettingInfo(readText("aH"), SettingInfo.Type.VALUE, 20f, 0, 0f, false))
            list.add(SettingInfo(readText("bg"), SettingInfo.Type.VALUE_FLOAT, 2f, 0, 0f, false))
            list.add(SettingInfo(readText("aJ"), SettingInfo.Type.LINE, 0f, Color.rgb(231, 25, 9), 2f, false))
            return list
        }

        // Reads a text value held in a field of the lookup class.
        private fun readText(fieldName: String): String {
            val holder = (ReflectLookup.resolveClass(0, 36774.toChar(), 26) as Class<*>)
                .getField(fieldName).get(null)
            val text = try {
                // Caches the reflected method under a fixed key, so later calls skip the lookup.
                var method = ReflectLookup.methodCache[232372929]
                if (method == null) {
                    method = (ReflectLookup.resolveClass(0, 36774.toChar(), 26) as Class<*>).getMethod("a")
                    ReflectLookup.methodCache[232372929] = method
                }
                (method as Method).invoke(holder)
            } catch (e: Throwable) {
                // Rethrows the underlying cause of a reflection failure, such as the exception
                // thrown inside the invoked method.
                throw e.cause ?: e
            }
            return text as String
        }
    }
}
