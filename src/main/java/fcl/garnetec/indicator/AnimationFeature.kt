/*
 * Computes a money-flow oscillator from each bar's high, low, close and volume and draws it in a
 * sub-chart pinned to 0..100, with optional upper and lower level lines. Bar values pass into the
 * SeriesCalculator in rebuildPoints, and calculate() chains the named series that end in "mfi".
 * When the visible range changes, onRangeChanged narrows the calculator and recomputes.
 * layoutPoints must run before drawing, because it fills in each point's pixel position and the
 * level-line pixels that drawGrid and drawContent read. Settings are positional: index 0 is the
 * period, line colour and width, index 1 the upper level, index 2 the lower level.
 */
package fcl.garnetec.indicator

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.RectF
import fcl.garnetec.ChartCommon
import fcl.garnetec.ChartView
import fcl.garnetec.ValueInfo
import fcl.garnetec.ReflectLookup
import fcl.garnetec.LegendItem
import fcl.garnetec.extension.SafeMath
import app.garnetec.library.CanvasPathRenderer
import app.garnetec.library.SeriesCalculator
import fcl.garnetec.setting.FenvoZaKey
import fcl.garnetec.setting.SettingInfo
import fcl.garnetec.setting.SubChartBundle
import java.lang.reflect.Method
import kotlin.math.max
import kotlin.math.min

class AnimationFeature(parent: ChartView) : BaseSeries(parent) {

    private val data = SeriesCalculator()
    private val plotter = CanvasPathRenderer()

    /** Pixel position of the lower level line (third setting). */
    private var minValue: Float = 0f

    /** Pixel position of the upper level line (second setting). */
    private var maxValue: Float = 0f

    override fun getSettingKey() = FenvoZaKey.MFI.key
    override fun getTitle() = FenvoZaKey.MFI.title

    /**
     * The period is used as the hash seed, so a period change yields a different seed.
     */
    override fun hashSeed(): Int = firstValue

    override fun isVolumeEnabled(): Boolean {
        // Volume stays enabled unless the DISABLE_VOLUME bit is set in the bundle flags.
        return chartMeasure.bundleFlag and SubChartBundle.Flag.DISABLE_VOLUME == 0
    }

    override fun rebuildPoints() {
        data.setValues(values)
        calculate()
    }

    override fun setRange(startIndex: Int, endIndex: Int, scrollOffset: Float) {
        super.setRange(startIndex, endIndex, scrollOffset)
        // MFI always spans the fixed 0..100 range
        range.includeValue(100.0)
        range.includeValue(0.0)
    }

    override fun onRangeChanged(start: Int, end: Int) {
        data.setRange(start, end)
        calculate()
    }

    override fun getLegendItems(position: Int): MutableList<LegendItem> {
        // Positions past the last visible bar fall back to the base legend.
        if (position > visibleEnd) return super.getLegendItems(position)

        val value = data.series("mfi")[position].value
        return mutableListOf(
            LegendItem(
                label, if (position < firstValue) "-" else formatValue(value), LegendItem.LegendStyle.MAIN
            ),
        )
    }

    override fun drawContent(canvas: Canvas, markerBounds: RectF) {
        super.drawContent(canvas, markerBounds)
        val points = data.points("mfi")
        // Skips the value tag when the series is shorter than the visible range.
        if (visibleEnd >= points.size) return
        val obj = points[visibleEnd]
        marker.drawTag(
            canvas, firstColor, markerBounds, formatValue(obj.value), obj.yPosition()
        )
    }

    override fun drawCrosshair(canvas: Canvas, offsetX: Float, offsetY: Float) {
        val tooltip = canvasHelper.begin(canvas, offsetX, offsetY)
        tooltip.text(lookupString("U")).style(legendStyle).param(firstValue).draw()
    }

    override fun drawGrid(canvas: Canvas) {
        super.drawGrid(canvas)
        val listDraw = data.points("mfi")

        val layer = chartMeasure.indexOf(this)
        val renderer = plotter.attach(canvas, paintValue, layer).setRange(visibleStart, visibleEnd)
        // Passing NaN for a level leaves out the fill on that side when its setting is unchecked.
        val filled = renderer.fillPath(
            listDraw,
            bounds,
            if (secondChecked) maxValue else Float.NaN,
            if (thirdChecked) minValue else Float.NaN,
            secondColor,
            thirdColor
        )
        // The clip uses both level pixels even when a level is unchecked; the MFI line is stroked
        // after the fill so it is drawn on top.
        filled.clipBetween(bounds, maxValue, minValue).plot(listDraw).drawPath(firstColor, firstWidth).finish()
    }

    override fun layoutPoints(layoutBounds: RectF) {
        super.layoutPoints(layoutBounds)
        val listDraw = data.points("mfi")
        for (i in visibleStart..visibleEnd) {
            if (i >= listDraw.size) break

            val point = listDraw[i]
            // Centres each point in its slot, shifted by the fractional scroll; with pointWidth
            // 10, visibleStart 5, i 7 and scrollOffset 0.2 this gives left + 10 * (2.5 - 0.2) =
            // left + 23.
            val xPos = bounds.left + pointWidth * ((i - visibleStart + 0.5f) - scrollOffset)
            point.currentValue = xPos
            point.setCurrentValueDispatch(getPixel(point.value))
        }

        // Level pixels are cached here so that drawGrid converts no values during drawing.
        maxValue = getPixel(secondValue)
        minValue = getPixel(thirdValue)
    }

    override fun applySettings(value: MutableList<SettingInfo>) {
        super.applySettings(value)
        val infoFirst: SettingInfo = value[0]
        // The period is floored at 1 so the averages below always have a window. Both level values
        // are clamped to the 0..100 scale.
        infoFirst.value = max(
            infoFirst.value, 1f
        )
        val infoSecond: SettingInfo = value[1]
        infoSecond.value = min(
            max(
                infoSecond.value, 0f
            ), 100f
        )
        val infoThird: SettingInfo = value[2]
        infoThird.value = min(
            max(
                infoThird.value, 0f
            ), 100f
        )
    }

    /**
     * Truncates the float setting, so a period of 14.7 gives 14.
     */
    private val firstValue get() = settings[0].value.toInt()

    private val firstColor get() = settings[0].color

    private val firstWidth get() = settings[0].width

    private val secondValue get() = settings[1].value.toDouble()

    private val secondColor get() = settings[1].color

    private val secondChecked get() = settings[1].checked

    private val thirdValue get() = settings[2].value.toDouble()

    private val thirdColor get() = settings[2].color

    private val thirdChecked get() = settings[2].checked

    /**
     * Typical price times volume gives the raw flow, which counts as positive on bars where the
     * typical price rose and negative where it fell. Each side is averaged over the period, and
     * mfi = 100 - 100 / (1 + pmf / nmf). For example, pmf 30 and nmf 10 give a ratio of 3, so mfi
     * = 100 - 25 = 75. Since both sides use the same window, the ratio of the averages equals the
     * ratio of the sums.
     */
    private fun calculate() {
        data.applyToAll("tp") {
            val info = it as ValueInfo
            (info.high + info.low + info.close) / 3.0
        }
            .applyToAll("volume") { (it as ValueInfo).volume }
            .applyBinary("rmf", "tp", "volume") { leftValue, rightValue ->
                leftValue * rightValue
            }
            .applyPairwiseLagged("prevTp", "tp", -1) { it }
            .applyBinary("diff", "tp", "prevTp") { leftValue, rightValue ->
                leftValue - rightValue
            }
            .applyBinary("up", "diff", "rmf") { diff, rmf ->
                if (diff > 0.0) rmf else 0.0
            }
            .computeSma("pmf", "up", firstValue)
            .applyBinary("down", "diff", "rmf") { diff, rmf ->
                if (diff < 0.0) rmf else 0.0
            }
            .computeSma("nmf", "down", firstValue)
            .applyBinary("mfi", "pmf", "nmf") { pmf, nmf ->
                100.0 - (100.0 / (1.0 + SafeMath.signedDivide(pmf, nmf, Double.POSITIVE_INFINITY, 1.0)))
            }
    }

    companion object {
        /**
         * The order must match the indices read by the settings getters: period 14, upper level
         * 80, lower level 20.
         */
        fun createSettings(): List<SettingInfo> {
            return listOf(
                SettingInfo.ofPeriod(lookupString("aH")!!, 14f, Color.rgb(231, 25, 9)),
                SettingInfo.ofLine(lookupString("aL")!!, 80f, ChartCommon.upperLevelColor),
                SettingInfo.ofLine(lookupString("aK")!!, 20f, ChartCommon.lowerLevelColor),
            )
        }

        /**
         * Reads the named static field of the runtime-resolved lookup class and passes it
         * through that class's accessor "a"; the accessor is cached in the shared method cache.
         */
        private fun lookupString(fieldName: String): String? {
            val holder = (ReflectLookup.loadClass(0, 36774.toChar(), 26) as Class<*>).getField(fieldName).get(null)
            try {
                var accessor: Any? = ReflectLookup.methodCache[232372929]
                if (accessor == null) {
                    accessor = (ReflectLookup.loadClass(0, 36774.toChar(), 26) as Class<*>).getMethod("a")
                    ReflectLookup.methodCache[232372929] = accessor
                }
                // The returned Method is reused from the shared cache under a fixed key, so the
                // class lookup for the accessor runs only on the first call.
                return (accessor as Method).invoke(holder) as String?
            } catch (e: Throwable) {
                // Method.invoke wraps the target's exception in InvocationTargetException, so the
                // cause is rethrown to surface the real error.
                throw e.cause ?: e
            }
        }
    }

}
