/*
 * Builds a disparity indicator that compares the close price with up to five moving averages and
 * draws each result as a line between two level settings. Settings 0–4 are averaging periods, and
 * a period of 0 turns that line off; settings 5 and 6 are the two levels. A rebuild or a range
 * change recomputes a "close" series, an "smaN" series and a "dpN" series for each period in the
 * shared SeriesCalculator. setRange, layoutPoints, drawGrid, the legend and the crosshair header
 * all read those named series later. layoutPoints must run before drawGrid, because it computes
 * the level pixels that drawGrid clips to.
 */
package fcl.garnetec.indicator

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import fcl.garnetec.ChartCommon
import fcl.garnetec.ChartMeasure
import fcl.garnetec.ChartView
import fcl.garnetec.LegendItem
import fcl.garnetec.ReflectLookup
import app.garnetec.library.CanvasPathRenderer
import app.garnetec.library.SeriesCalculator
import fcl.garnetec.setting.FenvoZaKey
import fcl.garnetec.setting.SettingInfo
import java.lang.reflect.Method

class MovingAverageSeries(chartView: ChartView) : BaseSeries(chartView) {

    companion object {
        /**
         * The order of the list matters, because infos reads indexes 0–4 and the level getters
         * read indexes 5 and 6. The fifth average starts at period 0, so it starts switched off.
         */
        fun createDefaultInfos(): List<SettingInfo> {
            val ma1 = SettingInfo.create("MA1", 5f, ChartCommon.maColor1)
            val ma2 = SettingInfo.create("MA2", 10f, ChartCommon.maColor2)
            val ma3 = SettingInfo.create("MA3", 20f, ChartCommon.maColor3)
            val ma4 = SettingInfo.create("MA4", 60f, ChartCommon.maColor4)
            val ma5 = SettingInfo.create("MA5", 0f, ChartCommon.maColor5)

            // Level line titles are resolved reflectively
            val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            // The upper level title is read from a static field of a class that ReflectLookup
            // loads, then turned into text by calling its method "a".
            val upperHolder = (ReflectLookup.loadClass(
                if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1,
                (36774 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                TextUtils.lastIndexOf("", '0', 0) + 27
            ) as Class<*>).getField("cf").get(null)
            val upperTitle = try {
                // All three reflective lookups share this cache key, so whichever one runs first
                // stores the Method that the other two reuse.
                var method = ReflectLookup.methodCache[232372929]
                if (method == null) {
                    val quartSec1 = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    method = (ReflectLookup.loadClass(
                        if (quartSec1 > 0.0) 1 else if (quartSec1 == 0.0) 0 else -1,
                        (TextUtils.lastIndexOf("", '0', 0, 0) + 36775).toChar(),
                        Drawable.resolveOpacity(0, 0) + 26
                    ) as Class<*>).getMethod("a")
                    ReflectLookup.methodCache[232372929] = method
                }
                (method as Method).invoke(upperHolder) as String
            } catch (e: Throwable) {
                // Reflection wraps errors thrown inside the invoked method, so the cause is
                // rethrown to surface the original exception.
                throw e.cause ?: e
            }
            val upper = SettingInfo.createLevel(upperTitle, 110f)

            val flingShift = ViewConfiguration.getMaximumFlingVelocity() shr 16
            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
            // The lower level title is read in the same way, from another static field.
            val lowerHolder = (ReflectLookup.loadClass(
                flingShift,
                (36774 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toChar(),
                26 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
            ) as Class<*>).getField("ch").get(null)
            val lowerTitle = try {
                var method = ReflectLookup.methodCache[232372929]
                if (method == null) {
                    method = (ReflectLookup.loadClass(
                        ViewConfiguration.getPressedStateDuration() shr 16,
                        (36774 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(),
                        26 - View.resolveSizeAndState(0, 0, 0)
                    ) as Class<*>).getMethod("a")
                    ReflectLookup.methodCache[232372929] = method
                }
                (method as Method).invoke(lowerHolder) as String
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val lower = SettingInfo.createLevel(lowerTitle, 90f)

            return listOf(ma1, ma2, ma3, ma4, ma5, upper, lower)
        }
    }

    /**
     * Holds every named series for this indicator; each SettingInfo index i owns "smai" and "dpi".
     */
    private val cache = SeriesCalculator()
    private val renderer = CanvasPathRenderer()
    /**
     * Pixel positions of the two level values; layoutPoints sets them and drawGrid clips to them.
     */
    private var minScale = 0f
    private var maxScale = 0f

    override fun getSettingKey(): String = FenvoZaKey.DISPARITY.key

    override fun getTitle(): String = FenvoZaKey.DISPARITY.title

    override fun rebuildPoints() {
        // Loads the full value list and then recomputes every derived series.
        cache.setValues(values)
        computeMovingAverages()
    }

    override fun onRangeChanged(start: Int, end: Int) {
        cache.setRange(start, end)
        computeMovingAverages()
    }

    /**
     * Runs for all five slots, including those with period 0, so "dpi" exists for each index that
     * later methods read.
     */
    private fun computeMovingAverages() {
        cache.applyToAll("close", CloseSelector)
        infos.forEachIndexed { index, info ->
            cache.applyVariance(
                "sma$index",
                "close",
                info.valueInt
            ).applyBinary(
                "dp$index",
                "sma$index",
                "close",
                DisparityFunction
            )
        }
    }

    /**
     * After the base range is set, this widens it to cover every enabled disparity value in the
     * visible window.
     */
    override fun setRange(start: Int, end: Int, pixel: Float) {
        super.setRange(start, end, pixel)

        infos.forEachIndexed { index, info ->
            val records = cache.getSeries("dp$index")

            for (i in visibleStart..visibleEnd) {
                if (i < records.size) {
                    val rec = records[i]
                    // Only points where the full period is available count towards the range
                    if (i >= info.valueInt - 1 && info.valueInt != 0) {
                        range.includeValue(rec.sampleValue)
                    }
                }
            }
        }
    }

    override fun getLegendItems(index: Int): List<LegendItem> {
        // Indexes past the visible window fall back to the base legend.
        if (index > visibleEnd) {
            return super.getLegendItems(index)
        }

        val items = mutableListOf<LegendItem>()
        items.add(LegendItem(label))

        infos.forEachIndexed { i, info ->
            if (info.valueInt != 0) {
                val disparityValue = cache.getSeries("dp$i")[index].sampleValue
                val indicatorLabel = "MA ${info.valueInt}"
                // With period 5, indexes 0–3 show "-" because no full average exists yet.
                val formatted = if (index < info.valueInt - 1) {
                    "-"
                } else {
                    formatValue(disparityValue)
                }
                items.add(LegendItem(indicatorLabel, formatted))
            }
        }
        return items
    }

    // Largest configured period, less one
    override fun hashSeed(): Int = infos.maxOf { it.valueInt } - 1

    /**
     * Assigns each visible disparity record an x coordinate in currentValue and a y pixel through
     * setCurrentValueDispatch.
     */
    override fun layoutPoints(rect: RectF) {
        super.layoutPoints(rect)

        val spacing = pointWidth

        infos.forEachIndexed { i, _ ->
            val records = cache.getSeries("dp$i")

            for (idx in visibleStart..visibleEnd) {
                if (idx < records.size) {
                    val rec = records[idx]
                    // This centres each point in its slot. With spacing 10, scrollOffset 0 and idx
                    // equal to visibleStart, x is bounds.left + 5.
                    rec.currentValue = bounds.left + spacing * (idx - visibleStart + 0.5f - scrollOffset)
                    rec.setCurrentValueDispatch(getPixel(rec.sampleValue))
                }
            }
        }

        // These pixels come from settings 5 and 6, which default to 110 and 90, so the scale
        // pixels are set again whenever the layout changes.
        minScale = getPixel(minScaleValue)
        maxScale = getPixel(maxScaleValue)
    }

    override fun drawGrid(canvas: Canvas) {
        super.drawGrid(canvas)

        val style = ChartMeasure.styleOf(this)
        // The builder is limited to the visible span and to the pixel band between the two levels
        // before any path is built.
        val builder = renderer.attach(canvas, valuePaint as Paint, style)
        builder.setSpan(visibleStart, visibleEnd).limitBounds(bounds, minScale, maxScale)

        infos.forEachIndexed { i, info ->
            if (info.valueInt != 0) {
                val records = cache.getSeries("dp$i")
                val path = renderer.buildPath(records)
                path.setStroke(info.color, info.width)
            }
        }

        // Releases the canvas attachment made by attach once all paths are built.
        renderer.release()
    }

    override fun drawCrosshair(canvas: Canvas, x: Float, y: Float) {
        drawMarkers(canvas, x, y)
    }

    override fun applySettings(data: List<SettingInfo>) {
        super.applySettings(data)
        // Only the five period slots are clamped. A negative period becomes 0, which disables that
        // line, while the level values stay as entered.
        data.subList(0, 5).forEach { info ->
            info.value = Math.max(info.value, 0f)
        }
    }

    // Private Helpers

    private fun drawMarkers(canvas: Canvas, x: Float, y: Float) {
        // Writes a header: the reflectively loaded title, then the series tag, then one coloured
        // label for each enabled average.
        val builder = marker.start(canvas, x, y)

        // Header text is resolved reflectively
        val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val headerHolder = (ReflectLookup.loadClass(
            if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1,
            ((ViewConfiguration.getFadingEdgeLength() shr 16) + 36774).toChar(),
            (KeyEvent.getMaxKeyCode() shr 16) + 26
        ) as Class<*>).getField("M").get(null)
        val header = try {
            var method = ReflectLookup.methodCache[232372929]
            if (method == null) {
                method = (ReflectLookup.loadClass(
                    Gravity.getAbsoluteGravity(0, 0),
                    (KeyEvent.getDeadChar(0, 0) + 36774).toChar(),
                    74 - AndroidCharacter.getMirror('0').code
                ) as Class<*>).getMethod("a")
                ReflectLookup.methodCache[232372929] = method
            }
            (method as Method).invoke(headerHolder)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        builder.appendText(header as String).appendTagged(tag)

        // Uses > 0 where other methods use != 0; after applySettings clamps the periods, both
        // select the same slots.
        val activeInfos = infos.filter { it.valueInt > 0 }

        // When the compact layout fits within bounds.right, a single "MA" is followed by each
        // coloured period number; otherwise each period gets its own "MA n" label.
        if (marker.fits("MA XX", activeInfos.size, activeInfos.size, bounds.right)) {
            marker.appendText("MA")
            activeInfos.forEach { marker.withColor(it.color).appendInt(it.valueInt) }
        } else {
            activeInfos.forEach { marker.withColor(it.color).appendText("MA ${it.valueInt}") }
        }

        marker.fillCell()
    }

    /**
     * A live view of the first five settings, so changes to settings show here without copying.
     */
    private val infos: List<SettingInfo>
        get() = settings.subList(0, 5)

    private val minScaleValue: Double
        get() = settings[5].value.toDouble()

    private val maxScaleValue: Double
        get() = settings[6].value.toDouble()
}
