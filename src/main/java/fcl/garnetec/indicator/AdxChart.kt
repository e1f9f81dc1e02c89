/*
 * Computes and draws an Average Directional Index panel with its ADX, PDI and MDI lines from bar
 * high, low and close values. rebuildPoints or measure loads data or a range into a
 * SeriesCalculator and reruns the column pipeline in buildIndicators. setRange then fits the
 * vertical range, and layoutPoints gives each visible cell its pixel position. Only after that can
 * drawGrid, drawBackground and the legend use those positions. Every accessor reads the settings
 * list by position in the order that loadDefaultSettings builds it: period, ADX, PDI, MDI, then a
 * level value.
 */
package fcl.garnetec.indicator

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.RectF
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import app.garnetec.library.CanvasPathRenderer
import app.garnetec.library.SeriesCalculator
import fcl.garnetec.ChartView
import fcl.garnetec.LegendItem
import fcl.garnetec.ReflectLookup
import fcl.garnetec.setting.FenvoZaKey
import fcl.garnetec.setting.SettingInfo
import java.lang.reflect.Method

class AdxChart(chartView: ChartView) : BaseSeries(chartView) {
    /**
     * Holds the input bars and every derived column, keyed by the names used in buildIndicators.
     */
    private val indicatorStore = SeriesCalculator()
    /**
     * Pixel y of the settings[4] level, set in layoutPoints and passed to the renderer in
     * drawGrid.
     */
    private var lastValue = 0f
    private val seriesRenderer = CanvasPathRenderer()

    companion object SettingDefaults {
        @Suppress("unused")
        fun loadDefaultSettings(): List<SettingInfo> {
            val infos = mutableListOf<SettingInfo>()

            // The first and last setting names are read through a reflected string accessor
            val firstHolder = (ReflectLookup.loadClass(
                ExpandableListView.getPackedPositionGroup(0L),
                (36774 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                26 - (ViewConfiguration.getScrollBarSize() shr 8)
            ) as Class<*>).getField("aH").get(null)
            val firstLabel: String
            try {
                // Both label lookups share this cache key, so whichever runs first stores the
                // Method and the other reuses it.
                var getter = ReflectLookup.methodCache[232372929]
                if (getter == null) {
                    getter = (ReflectLookup.loadClass(
                        TextUtils.getCapsMode("", 0, 0),
                        (TextUtils.indexOf("", '0') + 36775).toChar(),
                        MotionEvent.axisFromString("") + 27
                    ) as Class<*>).getMethod("a")
                    ReflectLookup.methodCache[232372929] = getter
                }
                firstLabel = (getter as Method).invoke(firstHolder) as String
            } catch (e: Throwable) {
                // Reflective invoke wraps failures in InvocationTargetException, so the underlying
                // cause is rethrown when there is one.
                throw e.cause ?: e
            }
            // Period setting, default 14, read by getPeriod.
            infos.add(SettingInfo.createValue(firstLabel, 14f))

            infos.add(SettingInfo.createColor("ADX", Color.rgb(200, 37, 6)))

            infos.add(SettingInfo.createColor("PDI", 0xff888888.toInt()))
            infos.add(SettingInfo.createColor("MDI", 0xffff00ff.toInt()))

            val touchSlopShift = ViewConfiguration.getTouchSlop() shr 8
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val lastHolder = (ReflectLookup.loadClass(
                touchSlopShift,
                (36774 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar(),
                (ViewConfiguration.getJumpTapTimeout() shr 16) + 26
            ) as Class<*>).getField("bl").get(null)
            val lastLabel: String
            try {
                var getter = ReflectLookup.methodCache[232372929]
                if (getter == null) {
                    getter = (ReflectLookup.loadClass(
                        ViewConfiguration.getMaximumFlingVelocity() shr 16,
                        (TextUtils.getTrimmedLength("") + 36774).toChar(),
                        26 - View.combineMeasuredStates(0, 0)
                    ) as Class<*>).getMethod("a")
                    ReflectLookup.methodCache[232372929] = getter
                }
                lastLabel = (getter as Method).invoke(lastHolder) as String
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Level value, default 20. It is always included in the vertical range and drawn as
            // the uniform-bounds reference.
            infos.add(SettingInfo.createValue(lastLabel, 20f))

            return infos
        }
    }

    override fun applySettings(settingList: List<SettingInfo>) {
        super.applySettings(settingList)

        val period = settingList[0]
        // Clamps the period so that a stored 0 or negative value becomes 1 before smoothing and
        // the warm-up index checks use it.
        period.value = period.value.toFloat().coerceAtLeast(1f)
    }

    override fun rebuildPoints() {
        // New bar data replaces the store's values, and every derived column is then recomputed.
        indicatorStore.setValues(values)
        buildIndicators()
    }

    override fun measure(i: Int, i2: Int) {
        // A range change also reruns the whole pipeline, not just the new cells.
        indicatorStore.setRange(i, i2)
        buildIndicators()
    }

    private fun buildIndicators() {
        // Each step names its output column and then its inputs. True range feeds atr, and the +DM
        // and -DM columns come from up_move = high - prev_high and down_move = prev_low - low,
        // each kept only when larger. Their smoothed forms divided by atr give pdi and mdi, and dx
        // from those is smoothed into adx. The steps must stay in this order because each reads
        // columns that earlier steps created.
        indicatorStore
            .applyToAll("high", HighSelector)
            .applyToAll("low", LowValue)
            .mapValues("prev_close", -1, CloseSelector)
            .applyTernary("tr", "high", "low", "prev_close", TrueRangeFunction)
            .computeSmoothed("atr", "tr", getPeriod())
            .mapValues("prev_high", -1, HighValue)
            .mapValues("prev_low", -1, LowSelector)
            .applyBinary("up_move", "high", "prev_high", DiffFunction)
            .applyBinary("down_move", "low", "prev_low", ReverseDiffFunction)
            .applyBinary("pdm", "up_move", "down_move", PositiveMoveFunction)
            .applyBinary("mdm", "up_move", "down_move", PositiveDiffFunction)
            .computeSmoothed("pdm_smma", "pdm", getPeriod())
            .computeSmoothed("mdm_smma", "mdm", getPeriod())
            .applyBinary("pdi", "pdm_smma", "atr", PercentRatioFunction)
            .applyBinary("mdi", "mdm_smma", "atr", RatioFunction)
            .applyBinary("dx", "pdi", "mdi", DissimilarityFunction)
            .computeSmoothed("adx", "dx", getPeriod())
    }

    override fun drawGrid(canvas: Canvas) {
        super.drawGrid(canvas)

        // Each buildPath is followed by setStroke with that line's color and width: adx uses
        // settings[1], pdi settings[2] and mdi settings[3]. release ends the drawing pass.
        seriesRenderer.attach(
            canvas,
            valuePaint,
            chartView.indexOfSeries(this)
        )
            .setSpan(visibleStart, visibleEnd)
            .withUniformBounds(
                bounds,
                lastValue
            )
            .buildPath(indicatorStore.getWrappedSeries("adx"))
            .setStroke(getPrimaryColor(), getBarWidth())
            .buildPath(indicatorStore.getWrappedSeries("pdi"))
            .setStroke(getPdiColor(), getPdiWidth())
            .buildPath(indicatorStore.getWrappedSeries("mdi"))
            .setStroke(getMdiColor(), getAdxStrokeWidth())
            .release()
    }

    override fun drawCrosshair(canvas: Canvas, x: Float, y: Float) {
        val color = getPrimaryColor()

        // Crosshair header: the ADX label in its color with the tag and period, then the PDI and
        // MDI labels in their own colors.
        marker.start(canvas, x, y)
            .setColor(color)
            .appendText("ADX")
            .appendTagged(tag)
            .appendInt(getPeriod())
            .setColor(getPdiColor())
            .appendText("PDI")
            .setColor(getMdiColor())
            .appendText("MDI")
            .fillCell()
    }

    override fun drawBackground(canvas: Canvas, rect: RectF) {
        super.drawBackground(canvas, rect)

        // Labels the last visible value of each line at that line's y. Nothing is drawn if any
        // series has no cell at visibleEnd.
        val adxItem =
            indicatorStore.getWrappedSeries("adx").getOrNull(visibleEnd) ?: return
        val pdiItem =
            indicatorStore.getWrappedSeries("pdi").getOrNull(visibleEnd) ?: return
        val mdiItem =
            indicatorStore.getWrappedSeries("mdi").getOrNull(visibleEnd) ?: return

        legend.drawTextInRect(
            canvas, getPrimaryColor(), rect, formatValue(adxItem.value),
            adxItem.y
        )
        legend.drawTextInRect(
            canvas, getPdiColor(), rect, formatValue(pdiItem.value),
            pdiItem.y
        )
        legend.drawTextInRect(
            canvas, getMdiColor(), rect, formatValue(mdiItem.value),
            mdiItem.y
        )
    }

    override fun layoutPoints(rect: RectF) {
        super.layoutPoints(rect)

        placePoints(indicatorStore.getWrappedSeries("adx"))
        placePoints(indicatorStore.getWrappedSeries("pdi"))
        placePoints(indicatorStore.getWrappedSeries("mdi"))

        // Converts the settings[4] level to a pixel after the range is set, for drawGrid to use.
        lastValue = getPixel(getTextSize())
    }

    private fun placePoints(points: ArrayList<SeriesCalculator.SeriesCell>) {
        val left = bounds.left
        for (index in visibleStart..visibleEnd) {
            if (index < points.size) {
                val point = points[index]
                // Centers each cell in its slot. With pointWidth 10, scrollOffset 0 and index =
                // visibleStart + 2, x = left + 25.
                val pointX = left + pointWidth * (0.5f + (index - visibleStart) - scrollOffset)
                point.x = pointX
                point.y = getPixel(point.value)
            }
        }
    }

    override fun setRange(i: Int, i2: Int, f: Float) {
        super.setRange(i, i2, f)
        // The level value is always in range, so it stays on screen even when the lines lie far
        // from it.
        range.includeValue(getTextSize())

        val adxDataStore = indicatorStore.getWrappedSeries("adx")
        for (index in visibleStart..visibleEnd) {
            // ADX needs two smoothing passes, so its first valid index is 2 * period - 1, which is
            // 27 for period 14. Earlier cells are left out of the range.
            if (index < adxDataStore.size &&
                index >= (2 * getPeriod()) - 1
            ) {
                range.includeValue(adxDataStore[index].value)
            }
        }

        val pdiDataStore = indicatorStore.getWrappedSeries("pdi")
        for (index in visibleStart..visibleEnd) {
            if (index < pdiDataStore.size &&
                index >= getPeriod()
            ) {
                range.includeValue(pdiDataStore[index].value)
            }
        }

        val mdiDataStore = indicatorStore.getWrappedSeries("mdi")
        for (index in visibleStart..visibleEnd) {
            if (index < mdiDataStore.size &&
                index >= getPeriod()
            ) {
                range.includeValue(mdiDataStore[index].value)
            }
        }
    }

    override fun getLegendItems(index: Int): List<LegendItem> {
        // Indexes past the visible end fall back to the base legend.
        if (index > visibleEnd) {
            return super.getLegendItems(index)
        }

        // Reads raw samples, not the positioned cells, so values are available before layout.
        val adxValue = (indicatorStore
            .getSeries("adx")[index] as SeriesCalculator.Sample)
            .value

        val pdiValue = (indicatorStore
            .getSeries("pdi")[index] as SeriesCalculator.Sample)
            .value

        val mdiValue = (indicatorStore
            .getSeries("mdi")[index] as SeriesCalculator.Sample)
            .value

        val items = mutableListOf<LegendItem>()
        items.add(LegendItem(getLabel()))
        items.add(
            LegendItem(
                "ADX",
                if (index < (2 * getPeriod()) - 1) "-" else formatValue(adxValue)
            )
        )
        items.add(
            LegendItem(
                "PDI",
                if (index < getPeriod()) "-" else formatValue(pdiValue)
            )
        )
        items.add(
            LegendItem(
                "MDI",
                if (index < getPeriod()) "-" else formatValue(mdiValue)
            )
        )

        return items
    }

    /**
     * Returns the first index at which ADX has a value.
     */
    override fun hashSeed(): Int = (2 * getPeriod()) - 1

    private fun getBarWidth(): Float {
        return settings[1].width
    }

    override fun getTitle(): String {
        return FenvoZaKey.ADX.title
    }

    private fun getPdiWidth(): Float {
        return settings[2].width
    }

    private fun getAdxStrokeWidth(): Float {
        return settings[3].width
    }

    private fun getPrimaryColor(): Int {
        return settings[1].color
    }

    private fun getPdiColor(): Int {
        return settings[2].color
    }

    override fun getSettingKey(): String {
        return FenvoZaKey.ADX.key
    }

    private fun getMdiColor(): Int {
        return settings[3].color
    }

    /**
     * Level value from the last setting, used both for the range and for lastValue.
     */
    private fun getTextSize(): Double {
        return settings[4].value.toDouble()
    }

    private fun getPeriod(): Int {
        return settings[0].value
            .toInt()
    }
}
