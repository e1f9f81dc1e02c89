/*
 * Shades full-height bars behind the chart wherever the slow stochastic %K rises above an upper
 * threshold or falls below a lower one, each in its own color. Four index-ordered settings supply
 * the base period, the smoothing period and two threshold value/color pairs, and applySettings
 * clamps them. rebuildPoints or onRangeChanged fill the shared cache and derive the high/low
 * extremes, the raw percent and the smoothed "k" series. layoutPoints then stores each visible k
 * cell's X center in currentValue, which drawContent reads, so the series must be built and laid
 * out before drawing.
 */
package fcl.garnetec.dmi

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.RectF
import fcl.garnetec.ChartView
import fcl.garnetec.ReflectLookup
import fcl.garnetec.ValueInfo
import fcl.garnetec.extension.SafeMath
import app.garnetec.library.SeriesCalculator
import app.garnetec.library.SeriesCalculator.SeriesCell
import fcl.garnetec.setting.ChartPaint
import fcl.garnetec.setting.FenvoZaKey
import fcl.garnetec.setting.SettingInfo
import java.lang.reflect.Method

class StochasticSlowIndicator(chartView: ChartView) : ChartLayerBase(chartView) {

    override fun getSettingKey(): String {
        return FenvoZaKey.STOCHASTIC_SLOW_STRENGTH.key
    }

    companion object {

        /**
         * The list order is the contract for the getters below: index 0 is the base period (9), 1
         * the %K smoothing (3), 2 the upper threshold (75) with its color and 3 the lower
         * threshold (25) with its color.
         */
        fun createDefaultSettings(): List<SettingInfo> {
            return arrayListOf(
                    SettingInfo(
                            lookupTitle("aH"),
                            SettingInfo.Type.VALUE,
                            9.0f,
                            0,
                            0.0f,
                            false
                    ),
                    SettingInfo(
                            "%K",
                            SettingInfo.Type.VALUE,
                            3.0f,
                            0,
                            0.0f,
                            false
                    ),
                    SettingInfo(
                            lookupTitle("aL"),
                            SettingInfo.Type.VALUE_COLOR,
                            75.0f,
                            Color.rgb(208, 42, 85),
                            0.0f,
                            false
                    ),
                    SettingInfo(
                            lookupTitle("aK"),
                            SettingInfo.Type.VALUE_COLOR,
                            25.0f,
                            Color.rgb(53, 42, 191),
                            0.0f,
                            false
                    )
            )
        }

        // Reads a title from a static field of the reflectively resolved holder class;
        // the getter method is cached and invocation errors are unwrapped to their cause.
        private fun lookupTitle(fieldName: String): String {
            val holder = (ReflectLookup.resolveClass(0, 36774.toChar(), 26) as Class<*>)
                    .getField(fieldName).get(null)
            try {
                var getter = ReflectLookup.methodCache[232372929]
                if (getter == null) {
                    getter = (ReflectLookup.resolveClass(0, 36774.toChar(), 26) as Class<*>).getMethod("a")
                    ReflectLookup.methodCache[232372929] = getter
                }
                return (getter as Method).invoke(holder) as String
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Each step names a series that later steps read by name, so the order matters: max and
         * min are rolling over baseKPeriod, baseK places close within that range as a percent, and
         * only "k" is read by layout and drawing. Example: max 110, min 90, close 105 gives baseK
         * 75.
         */
        private fun buildIndicatorSeries(calculator: SeriesCalculator, smoothingPeriod: Int, baseKPeriod: Int) {
            calculator.addSeries("high", HighSelector)
                    .rollingMax("max", "high", baseKPeriod)
                    .addSeries("low", LowSelector)
                    .rollingMin("min", "low", baseKPeriod)
                    .addSeries("close", CloseSelector)
                    .combine("baseK", "close", "max", "min", RangePercentFunction)
                    .smooth("k", "baseK", smoothingPeriod) // %K: baseK smoothed over smoothingPeriod
        }
    }

    override fun getTitle(): String {
        return FenvoZaKey.STOCHASTIC_SLOW_STRENGTH.title
    }

    /**
     * Settings are read on every access, so changes take effect on the next rebuild without
     * caching.
     */
    private val baseKPeriod: Int
        get() = settings[0].value.toInt()

    private val smoothingPeriod: Int
        get() = settings[1].value.toInt()

    private val upperBound: Int
        get() = settings[2].value.toInt()

    private val lowerBound: Int
        get() = settings[3].value.toInt()

    private val upperColor: Int
        get() = settings[2].color

    private val lowerColor: Int
        get() = settings[3].color

    override fun applySettings(settings: MutableList<SettingInfo>) {
        super.applySettings(settings)

        // Periods are clamped to at least 1 so the rolling and smoothing windows are never empty,
        // and both thresholds are clamped to 1..99 so they fall inside the 0..100 range of k.
        settings[0].value = settings[0].value.coerceAtLeast(1f)
        settings[1].value = settings[1].value.coerceAtLeast(1f)
        settings[2].value = settings[2].value.coerceAtLeast(1f).coerceAtMost(99f)
        settings[3].value = settings[3].value.coerceAtLeast(1f).coerceAtMost(99f)
    }

    /**
     * Loads all values into the cache and rebuilds every derived series from scratch.
     */
    override fun rebuildPoints() {
        cache.setValues(values)
        buildIndicatorSeries(cache, smoothingPeriod, baseKPeriod)
    }

    override fun onRangeChanged(from: Int, to: Int) {
        // Only the from..to range is recalculated before the series chain is applied again.
        cache.recalculate(from, to)
        buildIndicatorSeries(cache, smoothingPeriod, baseKPeriod)
    }

    override fun layoutPoints(canvasBounds: RectF) {
        super.layoutPoints(canvasBounds)

        // Update the X coordinate of each data point.

        val kSeries = cache.getSeries("k")

        // Indices past the end of k are skipped. With left 0, pointWidth 10 and no scrollOffset,
        // the point at visibleStart gets X 5, the center of its slot.
        for (i in visibleStart..visibleEnd) {
            if (i < kSeries.size) {
                val cell = kSeries[i]
                cell.currentValue =
                        bounds.left + pointWidth * (i - visibleStart + 0.5f - scrollOffset)
            }
        }
    }

    override fun hashSeed(): Int {
        // With the default periods 9 and 3 this gives 10.
        return baseKPeriod + smoothingPeriod - 2
    }

    override fun drawContent(canvas: Canvas, canvasBounds: RectF, zIndex: Int) {
        super.drawContent(canvas, canvasBounds, zIndex)

        // Bars are drawn only in the zIndex 0 pass.
        if (zIndex != 0) return

        // Draw the strength bars

        val kSeries = cache.getSeries("k")

        for (i in visibleStart..visibleEnd) {
            if (i >= kSeries.size) continue
            val cell = kSeries[i]
            // Points whose value lies between the thresholds get no bar.
            val signal = computeSignal(cell) ?: continue

            valuePaint.color = signal
            ChartPaint.applyTransparency(valuePaint, chartView.getChartStyle().strengthChartAlpha)

            // Each bar spans the full canvas height and is one pointWidth wide, centered on the X
            // from layoutPoints.
            val top = canvasBounds.top
            val bottom = canvasBounds.bottom
            canvas.drawRect(
                    cell.currentValue - pointWidth / 2f,  // left
                    top,                                  // top
                    cell.currentValue + pointWidth / 2f,  // right
                    bottom,                               // bottom
                    valuePaint
            )
        }
    }

    private fun computeSignal(cell: SeriesCell): Int? {
        // The value is rounded to the chart precision before the strict comparisons, so a value
        // that rounds exactly to a bound, such as 75 against an upper bound of 75, draws nothing.
        val kValue = SafeMath.round(cell.value, getPrecision())

        return when {
            kValue > upperBound -> upperColor
            kValue < lowerBound -> lowerColor
            else -> null
        }
    }

    override fun drawCrosshair(canvas: Canvas, x: Float, y: Float) {
        // With the default settings the second line reads "9, 3".
        marker.start(canvas, x, y)
                .text(label)
                .text("$baseKPeriod, $smoothingPeriod")
                .end()
    }
}

/**
 * Computes the position of close within the min..max range, floors it at 0 and scales it to a
 * percent; a ratio of 0.75 becomes 75.
 */
private object RangePercentFunction : (Double, Double, Double) -> Double {
    override fun invoke(close: Double, max: Double, min: Double): Double {
        return SafeMath.signedDivide(close - min, max - min, 1.0, 0.5)
                .coerceAtLeast(0.0) * 100.0
    }
}

/**
 * This and the two selectors below feed addSeries one price field per point.
 */
private object HighSelector : (ValueInfo) -> Double {
    override fun invoke(info: ValueInfo): Double {
        return info.high
    }
}

private object LowSelector : (ValueInfo) -> Double {
    override fun invoke(info: ValueInfo): Double {
        return info.low
    }
}

private object CloseSelector : (ValueInfo) -> Double {
    override fun invoke(info: ValueInfo): Double {
        return info.close
    }
}
