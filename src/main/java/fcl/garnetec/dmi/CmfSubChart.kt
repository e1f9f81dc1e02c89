package fcl.garnetec.dmi

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.RectF
import fcl.garnetec.ChartView
import fcl.garnetec.ReflectLookup
import fcl.garnetec.extension.SafeMath
import app.garnetec.library.SeriesCalculator
import fcl.garnetec.setting.FenvoZaKey
import fcl.garnetec.setting.SettingInfo
import fcl.garnetec.setting.SubChartBundle
import java.lang.reflect.Method

/**
 * CmfSubChart - Chaikin Money Flow (CMF) Sub-Chart Implementation
 *
 * This chart displays the Chaikin Money Flow indicator over a specified period.
 * CMF combines price and volume to show accumulation or distribution over time.
 */
class CmfSubChart(view: ChartView) : ChartLayerBase(view) {
    // Property implementations
    override fun getTitle(): String = FenvoZaKey.CMF_CROSS.title
    override fun getSettingKey(): String = FenvoZaKey.CMF_CROSS.key
    /**
     * Bars before the first full window have no CMF value, so a period of 20 leaves 19 leading
     * bars as padding.
     */
    override fun hashSeed(): Int = getSettingValue() - 1
    /**
     * CMF is built from volume, so the chart turns off whenever the bundle carries the
     * DISABLE_VOLUME flag.
     */
    override fun isVolumeEnabled(): Boolean = (measure.bundleFlag and SubChartBundle.Flag.DISABLE_VOLUME) == 0

    /**
     * Get the primary color for non-negative CMF values
     */
    private val primaryColor: Int
        get() = settings[1].color

    /**
     * Get the secondary color for negative CMF values
     */
    private val secondaryColor: Int
        get() = settings[2].color

    /**
     * Get the CMF period setting value
     */
    private fun getSettingValue(): Int {
        return settings[0].value.toInt()
    }

    /**
     * Load the current values into the calculator and recalculate
     */
    override fun rebuildPoints() {
        val calculator = cache
        // Values must be loaded before recalculate(), which derives every series from them.
        calculator.setValues(values)
        recalculate()
    }

    /**
     * Update bounds and position each bar
     */
    override fun layoutPoints(bounds: RectF) {
        super.layoutPoints(bounds)
        val cmfCalc = cache
        val series = cmfCalc.getSeries("cmf")

        // The visible range can run past the end of the series, so indices beyond it are skipped.
        for (i in visibleStart..visibleEnd) {
            if (i < series.size) {
                val cell = series[i]
                // Center of the bar's slot, relative to the first visible index
                cell.currentValue = this.bounds.left + pointWidth * (i - visibleStart + 0.5f - offset)
            }
        }
    }

    /**
     * Handle size changes and recalculate
     */
    override fun onRangeChanged(width: Int, height: Int) {
        // The cache is resized first so the series rebuilt by recalculate() match the new size.
        cache.resize(width, height)
        recalculate()
    }

    /**
     * Update with new settings; the period is kept at least 1
     */
    override fun applySettings(settings: List<SettingInfo>) {
        super.applySettings(settings)
        // Keeps the SMA window at 1 or more, which also keeps padding at 0 or more.
        settings[0].value = settings[0].value.coerceAtLeast(1f)
    }

    /**
     * Draw the CMF chart labels
     */
    override fun drawCrosshair(canvas: Canvas, left: Float, top: Float) {
        var builder = textBuilder.start(canvas, left, top)
        builder = builder.appendText(label)
        builder = builder.appendText(getSettingValue().toString())
        builder.fillCell()
    }

    /**
     * Draw the CMF bars
     */
    override fun drawContent(canvas: Canvas, bounds: RectF, option: Int) {
        super.drawContent(canvas, bounds, option)

        // Only option 0 draws CMF bars; other options draw just what the base class draws.
        if (option != 0) {
            return
        }

        val cmfCalc = cache
        val series = cmfCalc.getSeries("cmf")

        for (i in visibleStart..visibleEnd) {
            if (i < series.size) {
                val cell = series[i]
                val color = getColorInt(cell)

                if (color != null) {
                    valuePaint.applyAlpha(color)

                    val style = measure.getStyle()
                    val alpha = style.strengthChartAlpha
                    valuePaint.setFillAlpha(alpha)

                    // Each bar is pointWidth wide, centred on the x from setBounds, and fills the
                    // full height of bounds.
                    val xStart = cell.currentValue - pointWidth / 2.0f
                    val xEnd = cell.currentValue + pointWidth / 2.0f
                    canvas.drawRect(xStart, bounds.top, xEnd, bounds.bottom, valuePaint)
                }
            }
        }
    }

    /**
     * Determine the color for a cell based on CMF value
     */
    private fun getColorInt(cell: SeriesCalculator.SeriesCell): Int? {
        return getIndex(cell)
    }

    /**
     * Get color based on CMF value direction
     */
    private fun getIndex(cell: SeriesCalculator.SeriesCell): Int? {
        val value = cell.sampleValue
        // NaN cells get no colour and are not drawn.
        if (value.isNaN()) return null

        // A CMF of exactly zero uses the non-negative colour.
        return if (value >= 0) primaryColor else secondaryColor
    }

    /**
     * Recalculation of Chaikin Money Flow (CMF)
     * Implements formula:
     * 1. Money Flow Multiplier (mfm) = ((close - low) - (high - close)) / (high - low)
     * 2. Money Flow Volume (mfv) = mfm * volume
     * 3. CMF = SMA(mfv, window) / SMA(volume, window)
     */
    private fun recalculate() {
        val calculator = cache

        // Calculate Money Flow Multiplier (mfm)
        val mfmCalculator = calculator.applyToAll("mfm") { info ->
            SafeMath.signedDivide(
                (info.close - info.low) - (info.high - info.close),
                info.high - info.low,
                0.0,
                0.0
            )
        }

        // Extract volume series
        val volumeCalculator = mfmCalculator.applyToAll("volume") { it.volume }

        // Calculate Money Flow Volume (mfv)
        val mfvCalculator = volumeCalculator.applyBinary(
            "mfv", "mfm", "volume"
        ) { a, b -> a * b }

        // Calculate Simple Moving Average of Money Flow Volume
        val mfvSmaCalculator = mfvCalculator.computeSma(
            "sum_mfv", "mfv", getSettingValue()
        )

        // Calculate Simple Moving Average of Volume
        val volSmaCalculator = mfvSmaCalculator.computeSma(
            "sum_volume", "volume", getSettingValue()
        )

        // Calculate CMF as SMA(mfv) / SMA(volume)
        volSmaCalculator.applyBinary(
            "cmf", "sum_mfv", "sum_volume"
        ) { a, b -> a / b }

    }

    /**
     * Factory for creating CMF settings
     */
    companion object SettingsFactory {
        /**
         * Create the default settings for CmfSubChart
         */
        fun createDefaultSettings(): List<SettingInfo> {
            val title0 = resolveTitle("aH")
            val title1 = resolveTitle("bK")
            val title2 = resolveTitle("bM")

            return arrayListOf(
                // First setting: period 20, no color
                SettingInfo(title0, SettingInfo.Type.VALUE, 20f, 0, 0f, false),

                // Second setting: color (208, 42, 85) used for non-negative values
                SettingInfo(title1, SettingInfo.Type.COLOR, 0f, Color.rgb(208, 42, 85), 0f, false),

                // Third setting: color (53, 42, 191) used for negative values
                SettingInfo(title2, SettingInfo.Type.COLOR, 0f, Color.rgb(53, 42, 191), 0f, false)
            )
        }

        /**
         * Look up a title by field name through ReflectLookup's class and its cached accessor method
         */
        private fun resolveTitle(fieldName: String): String {
            val holder = (ReflectLookup.loadClass(0, 36774.toChar(), 26) as Class<*>)
                .getField(fieldName).get(null)
            return try {
                // The Method is cached under a fixed key, so getMethod runs only on a cache miss.
                var getter = ReflectLookup.methodCache[232372929]
                if (getter == null) {
                    getter = (ReflectLookup.loadClass(0, 36774.toChar(), 26) as Class<*>).getMethod("a")
                    ReflectLookup.methodCache[232372929] = getter
                }
                (getter as Method).invoke(holder) as String
            } catch (e: Throwable) {
                // Rethrows the underlying cause so a failure inside the invoked method surfaces as
                // its own exception.
                throw e.cause ?: e
            }
        }
    }
}
