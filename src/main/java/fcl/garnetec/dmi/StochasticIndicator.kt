/*
 * Computes a fast stochastic %K series from chart values and paints a full-height translucent bar
 * behind each visible point whose %K lies above the upper level or below the lower level. Settings
 * hold the period at index 0 and the two levels with their colors at indices 1 and 2, and
 * applySettings clamps them. rebuildPoints and onRangeChanged update the cache and rerun
 * buildSeries, which chains max, min and combine steps into the "k" series. layoutPoints then sets
 * each cell's x, which drawContent reads, so layout has to follow a rebuild and come before
 * drawing.
 */
package fcl.garnetec.dmi

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.RectF
import android.os.SystemClock
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import fcl.garnetec.ChartView
import fcl.garnetec.ReflectLookup
import fcl.garnetec.ValueInfo
import fcl.garnetec.extension.SafeMath
import app.garnetec.library.SeriesCalculator
import fcl.garnetec.setting.FenvoZaKey
import fcl.garnetec.setting.SettingInfo
import java.lang.reflect.Method
import kotlin.ranges.coerceAtLeast

class StochasticIndicator(chartView: ChartView) : ChartLayerBase(chartView) {
    companion object {
        /**
         * Key of the combined %K series; drawContent and updateSkewValues read it back from the
         * cache under this name.
         */
        private const val StochasticKey = "k"

        /**
         * Generates the default settings of Fast Stochastic.
         *
         * @return a list of SettingInfo
         */
        fun createDefaultSettings(): List<SettingInfo> {
            // Period entry named "%K" with a default of 5 bars.
            val periodSetting = SettingInfo("%K", SettingInfo.Type.VALUE, 5f, 0, 0f, false)

            // The level labels are read from holder classes resolved through ReflectLookup.
            val upperHolder = (ReflectLookup.loadClass(ViewConfiguration.getWindowTouchSlop() shr 8,
                (36774 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
                Color.alpha(0) + 26) as Class<*>)
                .getField("aL").get(null)
            // The upper label comes from invoking the reflected no-argument method a on the object
            // held in static field aL.
            val upperLabel = try {
                // The Method is resolved once and kept in methodCache; the lower label uses the
                // same slot, so it reuses this lookup.
                var method = ReflectLookup.methodCache[232372929]
                if (method == null) {
                    val complexToFloat = TypedValue.complexToFloat(0)
                    method = (ReflectLookup.loadClass(
                        if (complexToFloat > 0f) 1 else if (complexToFloat == 0f) 0 else -1,
                        ((ViewConfiguration.getTapTimeout() shr 16) + 36774).toChar(),
                        Color.argb(0, 0, 0, 0) + 26) as Class<*>).getMethod("a")
                    ReflectLookup.methodCache[232372929] = method
                }
                (method as Method).invoke(upperHolder) as String
            } catch (e: Throwable) {
                // Method.invoke wraps failures in InvocationTargetException, so the underlying
                // cause is rethrown when there is one.
                throw e.cause ?: e
            }
            // Upper level defaults to 75.
            val upperSetting = SettingInfo(upperLabel,
                SettingInfo.Type.VALUE_COLOR, 75f, Color.rgb(208, 42, 85), 0f, false)

            val pressedShift = ViewConfiguration.getPressedStateDuration() shr 16
            val complexToFraction = TypedValue.complexToFraction(0, 0f, 0f)
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            val lowerHolder = (ReflectLookup.loadClass(pressedShift,
                (36774 - (if (complexToFraction > 0f) 1 else if (complexToFraction == 0f) 0 else -1)).toChar(),
                (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 25) as Class<*>)
                .getField("aK").get(null)
            val lowerLabel = try {
                var method = ReflectLookup.methodCache[232372929]
                if (method == null) {
                    method = (ReflectLookup.loadClass(Color.green(0),
                        (View.combineMeasuredStates(0, 0) + 36774).toChar(),
                        26 - Color.alpha(0)) as Class<*>).getMethod("a")
                    ReflectLookup.methodCache[232372929] = method
                }
                (method as Method).invoke(lowerHolder) as String
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Lower level defaults to 25, giving a default band of 25 to 75.
            val lowerSetting = SettingInfo(lowerLabel,
                SettingInfo.Type.VALUE_COLOR, 25f, Color.rgb(53, 42, 191), 0f, false)

            return arrayListOf(periodSetting, upperSetting, lowerSetting)
        }
    }

    /**
     * With the default period of 5 this yields 4.
     */
    override fun hashSeed(): Int = fastPeriod - 1
    private val fastPeriod: Int get() = settings[0].value.toInt()
    /**
     * Reads the upper level from index 1 and, below, the lower level from index 2; findIndex
     * compares %K against both.
     */
    private val smoothing: Int get() = settings[1].value.toInt()
    private val slowPeriod: Int get() = settings[2].value.toInt()

    override fun getSettingKey() = FenvoZaKey.STOCHASTIC_FAST_STRENGTH.key
    override fun getTitle() = FenvoZaKey.STOCHASTIC_FAST_STRENGTH.title

    private val barColor: Int get() = settings[1].getColor()
    private val lowerColor: Int get() = settings[2].getColor()

    object HighSelector : (ValueInfo) -> Double{
        override fun invoke(it: ValueInfo) = it.high
    }

    object LowSelector : (ValueInfo) -> Double{
        override fun invoke(it: ValueInfo) = it.low
    }

    object CloseSelector : (ValueInfo) -> Double{
        override fun invoke(it: ValueInfo) = it.close
    }

    // %K = (close - lowest low) / (highest high - lowest low) * 100, not below 0
    object StochasticFormula : (Double, Double, Double) -> Double{
        /**
         * Negative results are raised to 0; for close 12, lowest low 10 and highest high 15 the
         * value is 2 / 5 * 100 = 40.
         */
        override fun invoke(close: Double, max: Double, min: Double) =
            SafeMath.divide(close - min, max - min, 1.0, 0.5).coerceAtLeast(0.0) * 100.0
    }


    override fun applySettings(settings: MutableList<SettingInfo>) {
        super.applySettings(settings)

        // The period stays at least 1 so the rolling windows are never empty; levels are held
        // within 1 to 99, so 150 becomes 99 and 0 becomes 1.
        settings[0].value = maxOf(settings[0].value, 1f)
        settings[1].value = minOf(maxOf(settings[1].value, 1f), 99f)
        settings[2].value = minOf(maxOf(settings[2].value, 1f), 99f)
    }

    override fun rebuildPoints() {
        // The cache must hold the current values before buildSeries derives columns from them.
        cache.setValues(values)

        buildSeries()
    }

    // warning - buildSeries will potentially be called multiple times

    /**
     * Builds the %K series from the rolling maximum of the highs,
     * the rolling minimum of the lows and the closes.
     */
    private fun buildSeries() {

        // Each step adds a named column; combine reads "close", "max" and "min" by name, so these
        // steps must run first and keep these names.
        val highs = cache.map("high", HighSelector)
            .max("max", "high", fastPeriod)

        // "max" is the highest high and "min" the lowest low over the same window of fastPeriod
        // points.
        val lows = highs.map("low", LowSelector)
            .min("min", "low", fastPeriod)

        lows.map("close", CloseSelector)
            .combine(StochasticKey, "close", "max", "min", StochasticFormula)
    }

    // Color for a %K point above the upper level or below the lower level, else null
    private fun findIndex(info: SeriesCalculator.Cell): Int? {
        // Rounding to the chart precision first means a value that displays as the level counts as
        // equal to it.
        val value = SafeMath.round(info.value, getPrecision())

        // Comparisons are strict: with an upper level of 75 and a lower level of 25, a %K of
        // exactly 75 gets no color and null is returned.
        if (value > smoothing) {
            return barColor
        }

        if (value < slowPeriod) {
            return lowerColor
        }

        return null
    }

    override fun drawContent(canvas: Canvas, viewRect: RectF, clipMode: Int) {
        super.drawContent(canvas, viewRect, clipMode)

        // Bars are painted only when clipMode is 0.
        if (clipMode != 0) {
            return
        }

        val lines = cache.getSeries(StochasticKey)

        // start and end bound the visible points; indices past the series length are skipped
        // because the series can be shorter than that range.
        for (index in start..end) {

            if (index >= lines.size) {
                continue
            }

            val cell = lines[index]
            val level = findIndex(cell)

            if (level != null) {
                // Color and then the chart-wide alpha are set before each rectangle because the
                // same paint is reused for every point.
                valuePaint.applyColor(level)
                valuePaint.applyAlpha(chartView.getSettings().strengthChartAlpha)

                // Each bar is one point wide, centered on the x set in updateSkewValues, and spans
                // the full view height.
                canvas.drawRect(
                    cell.x - pointWidth * 0.5f, viewRect.top,
                    cell.x + pointWidth * 0.5f, viewRect.bottom, valuePaint)
            }
        }
    }

    override fun drawCrosshair(c: Canvas, x: Float, y: Float) {
        // Shows the label followed by the current period.
        textRenderer.begin(c, x, y)
            .text(getLabel())
            .number(fastPeriod)
            .draw()
    }

    override fun layoutPoints(bounds: RectF) {
        super.layoutPoints(bounds)

        // Positions are recomputed after every layout because they depend on bounds, pointWidth
        // and scrollOffset.
        updateSkewValues()
    }

    private fun updateSkewValues() {
        val lines = cache.getSeries(StochasticKey)
        val firstIndex = start
        val lastIndex = end

        for (index in firstIndex..lastIndex) {

            if (index >= lines.size) {
                continue
            }

            val line = lines[index]
            // Centers the point in its slot: with pointWidth 10, index two past start and
            // scrollOffset 0.3, x is bounds.left + 10 * (2 + 0.5 - 0.3) = bounds.left + 22.
            line.x = bounds.left + pointWidth * (index - start + 0.5f - scrollOffset)
        }
    }

    override fun onRangeChanged(fromX: Int, toX: Int) {
        // Sets the cache's range and rebuilds the series for it; this is one of the repeated
        // buildSeries calls the warning refers to.
        cache.setRange(fromX, toX)
        buildSeries()
    }
}
