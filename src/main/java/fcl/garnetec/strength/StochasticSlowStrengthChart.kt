/*
 * Computes and draws a slow stochastic strength line over the price chart. Four settings are read
 * by index: period, smoothing, overbought level and oversold level. Snapshot data and realtime
 * data both go into `chartDataCalculator`, and then the same chain of steps in `calculateLines` is
 * run again. The background pass and `onCalcXY` walk the visible `startIndex..endIndex` range of
 * the result, and `getColor` picks a color by comparing a point with the two levels.
 */
package fcl.garnetec.strength

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.RectF
import fcl.garnetec.ChartView
import fcl.garnetec.ChartWord
import fcl.garnetec.extension.RangeUtils
import fcl.garnetec.extension.NumberUtils
import fcl.garnetec.extension.StringDecoder
import fcl.garnetec.extension.StringResolver
import fcl.garnetec.library.PointData
import fcl.garnetec.setting.ChartTheme
import fcl.garnetec.setting.SettingInfo
import kotlin.math.max
import kotlin.math.min

class StochasticSlowStrengthChart(parent: ChartView) : StrengthChart(parent) {
    companion object {
        /**
         * These indexes must match the order of the list built by `getOriginalDefaultSettingInfo`:
         * period, smoothing, overbought, oversold.
         */
        private const val periodIndex = 0
        private const val smoothingIndex = 1
        private const val overboughtIndex = 2
        private const val oversoldIndex = 3

        @JvmField
        val SETTING_KEY: String = StringDecoder.decode("")

        /**
         * Defaults are period 9, smoothing 3, overbought 75 and oversold 25, and each level
         * carries its own color.
         */
        fun getOriginalDefaultSettingInfo(): List<SettingInfo> = arrayListOf(
            SettingInfo(ChartWord.PERIOD.get(), SettingInfo.Type.VALUE, 9f, 0, 0f, false),
            SettingInfo(StringResolver.resolve(""), SettingInfo.Type.VALUE, 3f, 0, 0f, false),
            SettingInfo(ChartWord.OVERBOUGHT.get(), SettingInfo.Type.VALUE_COLOR, 75f, Color.rgb(208, 42, 85), 0f, false),
            SettingInfo(ChartWord.OVERSOLD.get(), SettingInfo.Type.VALUE_COLOR, 25f, Color.rgb(53, 42, 191), 0f, false)
        )
    }

    private val period get() = settings[periodIndex].value.toInt()
    private val smoothingPeriod get() = settings[smoothingIndex].value.toInt()
    /**
     * Levels are truncated to Int, so a stored 75.6 acts as 75.
     */
    private val overboughtLevel get() = settings[overboughtIndex].value.toInt()
    private val oversoldLevel get() = settings[oversoldIndex].value.toInt()

    private val overboughtColor get() = getProperColor(overboughtIndex)
    private val oversoldColor get() = getProperColor(oversoldIndex)

    override val originalTitle: String get() = ChartWord.TITLE_STOCHASTIC_SLOW_STRENGTH.get()

    override val originalSettingKey = SETTING_KEY

    /**
     * Leading points that have no value yet; with the defaults this is 9 + 3 - 2 = 10.
     */
    override val unavailableStartIndex get() = period + smoothingPeriod - 2

    override fun onProcessSnapshotData() {
        chartDataCalculator.setValues(valueInfoList)
        calculateLines()
    }

    /**
     * Realtime updates adjust the stored values by `added` and `removedCount`, then recompute
     * every line, as the snapshot path does.
     */
    override fun onProcessRealtimeData(added: Boolean, removedCount: Int) {
        chartDataCalculator.update(added, removedCount)
        calculateLines()
    }

    /**
     * Runs after the base rules; period and smoothing are kept at 1 or more, and both levels are
     * clamped into 1..99, so 120 becomes 99 and 0 becomes 1.
     */
    override fun regulateSettingInfo(input: List<SettingInfo>) {
        super.regulateSettingInfo(input)
        input[periodIndex].apply {
            value = max(value, 1f)
        }
        input[smoothingIndex].apply {
            value = max(value, 1f)
        }
        input[oversoldIndex].apply {
            value = min(max(value, 1f), 99f)
        }
        input[overboughtIndex].apply {
            value = min(max(value, 1f), 99f)
        }
    }

    override fun onDrawSettingBox(canvas: Canvas, left: Float, top: Float) {
        labelDrawer.startDraw(canvas, left, top)
            .drawText(title)
            .drawText(period.toString() + "" + smoothingPeriod)
            .finishDraw()
    }

    override fun onDrawBackground(canvas: Canvas, wholeChartRect: RectF, level: Int) {
        super.onDrawBackground(canvas, wholeChartRect, level)
        // Only background level 0 draws the line; other levels get just the base drawing.
        if (level != 0) return
        val maxLine = chartDataCalculator.getValues(ChartTheme.decode(""))
        RangeUtils.forEachInRange(maxLine, startIndex..endIndex, CanvasLineDrawer(this, canvas, wholeChartRect))
    }

    override fun onCalcXY(rectF: RectF) {
        super.onCalcXY(rectF)
        val maxLine = chartDataCalculator.getValues(StringDecoder.decode(""))
        RangeUtils.forEachInRange(maxLine, startIndex..endIndex, ColorLineDrawerFactory(this))
    }

    /**
     * Each step reads the output of an earlier step by key, so the order of the chain matters; the
     * SMA and EMA steps use `period`, and only the last stochastic step uses `smoothingPeriod`.
     */
    private fun calculateLines() {
        chartDataCalculator.transform(StringDecoder.decode(""), FirstStepMapper)
            .sma(ChartTheme.decode(""), StringDecoder.decode(""), period).transform(
                ChartTheme.decode(""),
                SecondStepFilter
            )
            .ema(StringDecoder.decode(""), ChartTheme.decode(""), period).transform(
                StringDecoder.decode(""),
                ThirdStepFilter
            ).fourthStep(
                ChartTheme.decode(""),
                StringDecoder.decode(""),
                ChartTheme.decode(""),
                StringDecoder.decode(""),
                FourthStepMapper
            ).stochastic(ChartTheme.decode(""), StringDecoder.decode(""), smoothingPeriod)
    }

    /**
     * The value is rounded to `numberFractionDigit` before the strict comparisons. With 2 digits,
     * 75.004 rounds to 75.00, which is not above 75, so it gets no color; a value equal to either
     * level also returns null.
     */
    private fun getColor(pointData: PointData): Int? {
        val value = NumberUtils.round(pointData.value, numberFractionDigit)
        return when {
            value > overboughtLevel -> overboughtColor
            value < oversoldLevel -> oversoldColor
            else -> null
        }
    }
}
