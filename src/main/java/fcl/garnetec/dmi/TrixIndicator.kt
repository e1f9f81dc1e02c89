/*
 * Computes a TRIX oscillator from bar close prices and draws the difference between TRIX and its
 * signal line as a coloured histogram in the first plot row. rebuildPoints and onRangeChanged both
 * refresh the shared cache first and then rerun buildSeries, which chains named series so that
 * each step reads the one before it. layoutPoints stores x positions on the visible "diff" cells,
 * and drawContent reads them to place bars. The two settings each supply both a length and a
 * colour.
 */
package fcl.garnetec.dmi

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.RectF

import fcl.garnetec.ChartView
import app.garnetec.library.CanvasTextBuilder
import app.garnetec.library.SeriesCalculator
import fcl.garnetec.setting.ChartPaint
import fcl.garnetec.setting.FenvoZaKey
import fcl.garnetec.setting.SettingInfo
import kotlin.math.max

/**
 * TRIX (Triple Exponential Moving Average) indicator chart layer.
 *
 * Shows the percentage rate of change of a triple-smoothed EMA.
 *
 * Two settings: TRIX (EMA length, default 5), TRMA (signal line length, default 3)
 */
class TrixIndicator(chartView: ChartView) : ChartLayerBase(chartView) {

    override fun getSettingKey() = FenvoZaKey.TRIX_CROSS.key
    override fun getTitle() = FenvoZaKey.TRIX_CROSS.title

    override fun applySettings(settings: List<SettingInfo>) {
        super.applySettings(settings)
        // Lengths below 2 are raised to 2 (a stored 1 becomes 2), mutating the settings in place
        // after the base class has applied them.
        settings[0].value = max(settings[0].value, 2f)
        settings[1].value = max(settings[1].value, 2f)
    }

    override fun rebuildPoints() {
        cache.setValues(values)
        buildSeries()
    }

    override fun onRangeChanged(from: Int, to: Int) {
        cache.updateRange(from, to)
        buildSeries()
    }

    private fun buildSeries() {
        // Each step reads an earlier series by name, so the order of steps matters. When the
        // lagged ema3 is zero, the division yields an infinite or NaN value under double
        // arithmetic.
        cache
            .applyToAll("close") { it.close }
            // Triple-smoothed EMA
            .computeEma("ema1", "close", getLength())
            .computeEma("ema2", "ema1", getLength())
            .computeEma("ema3", "ema2", getLength())
            // Rate of change: (ema3 - previous ema3) / previous ema3 * 100
            .applyPairwiseLagged("prev_ema3", "ema3", -1) { it.toDouble() }
            .applyBinary("trix", "ema3", "prev_ema3") { current, previous ->
                (current - previous) / previous * 100.0
            }
            // Signal line: EMA of TRIX
            .computeEma("trma", "trix", getSignal())
            // Diff: trix - trma
            .applyBinary("diff", "trix", "trma") { t, s -> t - s }
    }

    override fun drawContent(canvas: Canvas, bounds: RectF, plotRow: Int) {
        super.drawContent(canvas, bounds, plotRow)
        if (plotRow != 0) return // only draw the histogram in the first plot row
        val diff = cache.getSeries("diff")
        // Indices at or past diff.size are skipped, so a visible range longer than the series
        // draws nothing there.
        for (i in visibleStart..visibleEnd) {
            if (i < diff.size) {
                val color = resolveColor(diff[i])
                if (color != null) {
                    valuePaint.color = color
                    ChartPaint.applyTransparency(valuePaint, chartView.getDisplaySettings().strengthChartAlpha)
                    // Each bar spans the full plot height and is pointWidth wide, centred on the x
                    // from layoutPoints; x=100 with pointWidth=8 gives 96 to 104.
                    val cellCenterX = diff[i].x
                    canvas.drawRect(
                        cellCenterX - pointWidth / 2f,
                        bounds.top,
                        pointWidth / 2f + cellCenterX,
                        bounds.bottom,
                        valuePaint
                    )
                }
            }
        }
    }

    override fun drawCrosshair(canvas: Canvas, x: Float, y: Float) {
        // The label is followed by "length, signal", giving "5, 3" with the defaults.
        marker.start(canvas, x, y)
            .appendText(label)
            .appendText("${getLength()}, ${getSignal()}")
            .finish()
    }

    private fun resolveColor(cell: SeriesCalculator.SeriesCell): Int? {
        val value = cell.value
        // A null result makes drawContent skip the bar.
        if (value.isNaN()) return null
        // Colour by the sign of the diff value
        return when (value >= 0) {
            // Zero counts as non-negative, so it takes the TRMA setting's colour, while negative
            // values take the TRIX setting's colour.
            true -> seriesColor()
            else -> negativeColor()
        }
    }

    private fun getLength(): Int {
        return settings[0].value.toInt()
    }

    private fun getSignal(): Int {
        return settings[1].value.toInt()
    }

    private fun seriesColor(): Int {
        return settings[1].color
    }

    private fun negativeColor(): Int {
        return settings[0].color
    }

    // Number of leading bars without a valid value
    override fun hashSeed(): Int {
        // With the defaults 5 and 3, this gives 5*3 + 3 - 3 = 15.
        return getLength() * 3 + getSignal() - 3
    }

    override fun layoutPoints(bounds: RectF) {
        super.layoutPoints(bounds)
        val diff = cache.getSeries("diff")
        for (i in visibleStart..visibleEnd) {
            if (i < diff.size) {
                // This is the cell centre, shifted half a cell right and scrollOffset cells left.
                // With left=0, pointWidth=10, i=visibleStart and scrollOffset=0.2, x is 3.
                diff[i].x =
                    this.bounds.left + pointWidth * (i - visibleStart + 0.5f - scrollOffset)
            }
        }
    }

    companion object {
        /**
         * Index 0 must stay the TRIX length and negative colour, and index 1 the TRMA length and
         * non-negative colour, because applySettings and the private getters read the settings by
         * position.
         */
        fun defaultSettings(): List<SettingInfo> {
            return arrayListOf(
                SettingInfo(
                    "TRIX",
                    SettingInfo.Type.VALUE_COLOR,
                    5f,
                    Color.rgb(208, 42, 85),
                    0f,
                    false
                ),
                SettingInfo("TRMA", SettingInfo.Type.VALUE_COLOR, 3f, Color.rgb(53, 42, 191), 0f, false)
            )
        }
    }
}
