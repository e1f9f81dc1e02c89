/*
 * Draws a MACD histogram layer. buildSeries turns close prices into short and long averages, their
 * difference, a signal average of it and a final "diff" series. measure and rebuildPoints load
 * data and rebuild that chain, layoutPoints gives each visible cell its x, and drawContent paints
 * one bar per visible cell, colored by the sign of its value.
 */
package fcl.garnetec.dmi

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.RectF
import fcl.garnetec.ChartView
import fcl.garnetec.ReflectLookup
import fcl.garnetec.ValueInfo
import app.garnetec.library.CanvasTextBuilder
import app.garnetec.library.SeriesCalculator
import fcl.garnetec.setting.ChartPaint
import fcl.garnetec.setting.FenvoZaKey
import fcl.garnetec.setting.SettingInfo
import java.lang.reflect.Method

class MacdIndicator(chartView: ChartView) : ChartLayerBase(chartView) {
    companion object {

        // key + offset selects the member to run
        @JvmStatic
        fun dispatch(args: Array<Any?>, key: Int, offset: Int, seed: Int): Any? {
            val indicator = args[0] as MacdIndicator
            when (key + offset) {
                1 -> {
                    indicator.measure((args[1] as Number).toInt(), (args[2] as Number).toInt())
                    return null
                }
                2 -> return indicator.valueColor(args[1] as SeriesCalculator.SeriesCell)
                3 -> return indicator.hashSeed()
                4 -> return indicator.getTitle()
                5 -> {
                    indicator.drawContent(args[1] as Canvas, args[2] as RectF, (args[3] as Number).toInt())
                    return null
                }
                6 -> {
                    indicator.prepare()
                    return null
                }
                7 -> return indicator.longPeriod
            }
            return indicator.getSettingKey()
        }

        fun defaultSettings(): List<SettingInfo> {
            // The entry order fixes the indexes the getters below read: 0 short period, 1 long
            // period, 2 positive color, 3 signal period and negative color.
            val infos = arrayOfNulls<SettingInfo>(4)
            infos[0] = SettingInfo(resolveLabel("aN"), SettingInfo.Type.VALUE, 12.0f, 0, 2.0f, false)
            infos[1] = SettingInfo(resolveLabel("aO"), SettingInfo.Type.VALUE, 26.0f, 0, 2.0f, false)
            infos[2] = SettingInfo("MACD", SettingInfo.Type.COLOR, 0.0f, Color.rgb(208, 42, 85), 0.0f, false)
            infos[3] = SettingInfo(resolveLabel("aT"), SettingInfo.Type.VALUE_COLOR, 9.0f, Color.rgb(53, 42, 191), 0.0f, false)
            return arrayListOf(*infos) as List<SettingInfo>
        }

        // reads a label from the holder class resolved by ReflectLookup
        private fun resolveLabel(fieldName: String): String {
            val holder = (ReflectLookup.loadClass(0, 36774.toChar(), 26) as Class<*>).getField(fieldName).get(null)
            val label: String
            try {
                // The reflected Method is looked up once and kept in methodCache, so later labels
                // skip getMethod.
                var method = ReflectLookup.methodCache[232372929]
                if (method == null) {
                    method = (ReflectLookup.loadClass(0, 36774.toChar(), 26) as Class<*>).getMethod("a")
                    ReflectLookup.methodCache[232372929] = method
                }
                label = (method as Method).invoke(holder) as String
            } catch (e: Throwable) {
                // Throws the wrapped cause when there is one, so an exception from the invoked
                // method reaches the caller unwrapped.
                throw e.cause ?: e
            }
            return label
        }
    }

    private val shortPeriod: Int
        get() = settings[0].value.toInt()
    private val longPeriod: Int
        get() = settings[1].value.toInt()
    private val signalPeriod: Int
        get() = settings[3].value.toInt()
    private val positiveColor: Int
        get() = settings[2].color
    /**
     * Entry 3 supplies both this color and the signal period.
     */
    private val negativeColor: Int
        get() = settings[3].color

    override fun getTitle(): String = FenvoZaKey.MACD_CROSS.title
    override fun getSettingKey(): String = FenvoZaKey.MACD_CROSS.key

    override fun drawContent(canvas: Canvas, rect: RectF, paint: Int) {
        super.drawContent(canvas, rect, paint)
        // Bars are painted only when paint is 0.
        if (paint != 0) {
            return
        }
        val calculator = getSeries()
        val cells = SeriesCalculator.dispatch(arrayOf<Any?>(calculator, "diff"), 1459751117, -1459751105, System.identityHashCode(calculator)) as ArrayList<*>
        for (i in visibleStart..visibleEnd) {
            // Indexes past the end of the "diff" list are skipped, so a visibleEnd beyond the data
            // draws nothing there.
            if (i < cells.size) {
                val cell = cells[i] as SeriesCalculator.SeriesCell
                val color = valueColor(cell)
                // A null color, from a NaN value, leaves that slot without a bar.
                if (color != null) {
                    ChartPaint.applyAlpha(valuePaint, color)
                    val alpha = chartView.getChartTheme().strengthChartAlpha
                    ChartPaint.dispatch(arrayOf<Any?>(valuePaint, alpha), -380461870, 380461870, alpha)
                    // Each bar spans the full rect height and is pointWidth wide, centered on the
                    // x that layoutPoints stored: x 100 with pointWidth 8 covers 96 to 104.
                    canvas.drawRect(cell.getX() - pointWidth / 2.0f, rect.top, pointWidth / 2.0f + cell.getX(), rect.bottom, valuePaint)
                }
            }
        }
    }

    /**
     * With the default periods 26 and 9 this gives 33.
     */
    override fun hashSeed(): Int = longPeriod + signalPeriod - 2

    override fun measure(start: Int, end: Int) {
        // The range goes to the series before buildSeries recomputes the chain.
        SeriesCalculator.dispatch(arrayOf<Any?>(getSeries(), start, end), -609058600, 609058602, start)
        buildSeries()
    }

    override fun rebuildPoints() {
        getSeries().setValues(values)
        buildSeries()
    }

    override fun drawCrosshair(canvas: Canvas, x: Float, y: Float) {
        val v1 = marker.start(canvas, x, y)
        val named = CanvasTextBuilder.dispatch(arrayOf<Any?>(v1, label), -1356886007, 1356886008, System.identityHashCode(v1)) as CanvasTextBuilder
        // Appends the three periods, "12, 26, 9" with the defaults.
        val full = CanvasTextBuilder.dispatch(arrayOf<Any?>(named, "$shortPeriod, $longPeriod, $signalPeriod"), -1356886007, 1356886008, System.identityHashCode(named)) as CanvasTextBuilder
        CanvasTextBuilder.dispatch(arrayOf<Any?>(full), 1257881437, -1257881437, System.identityHashCode(full))
    }

    private fun getSeries(): SeriesCalculator {
        return ChartLayerBase.dispatch(arrayOf<Any?>(this), 1417759394, -1417759394, System.identityHashCode(this)) as SeriesCalculator
    }

    private fun buildSeries() {
        // Each step reads a name made by an earlier one, so the order matters. Short 10.5 and long
        // 10.2 give macd 0.3, and a signal of 0.1 leaves diff 0.2.
        val calculator = getSeries()
        (SeriesCalculator.dispatch(arrayOf<Any?>(calculator, "value", { info: ValueInfo -> info.close }), -1094643464, 1094643474, System.identityHashCode(calculator)) as SeriesCalculator)
            .movingAverage("short", "value", shortPeriod)
            .movingAverage("long", "value", longPeriod)
            .combine("macd", "short", "long", { a: Double, b: Double -> a - b })
            .movingAverage("signal", "macd", signalPeriod)
            .combine("diff", "macd", "signal", { a: Double, b: Double -> a - b })
    }

    private fun valueColor(cell: SeriesCalculator.SeriesCell): Int? {
        // NaN is checked first because NaN >= 0.0 is false and would otherwise get the negative
        // color.
        if ((SeriesCalculator.SeriesCell.dispatch(arrayOf<Any?>(cell), 1956819504, -1956819503, System.identityHashCode(cell)) as Double).isNaN()) {
            return null
        }
        if ((SeriesCalculator.SeriesCell.dispatch(arrayOf<Any?>(cell), 1956819504, -1956819503, System.identityHashCode(cell)) as Double) >= 0.0) {
            return positiveColor
        }
        return negativeColor
    }

    override fun applySettings(list: List<SettingInfo>) {
        super.applySettings(list)
        // Periods are raised to at least 1, and the long period to no less than the short: short
        // 12 with long 5 leaves long at 12.
        list[0].value = Math.max(list[0].value, 1.0f)
        list[1].value = Math.max(list[0].value, Math.max(list[1].value, 1.0f))
        list[3].value = Math.max(list[3].value, 1.0f)
    }

    override fun layoutPoints(rectF: RectF) {
        super.layoutPoints(rectF)
        val calculator = getSeries()
        val cells = SeriesCalculator.dispatch(arrayOf<Any?>(calculator, "diff"), 1459751117, -1459751105, System.identityHashCode(calculator)) as ArrayList<*>
        for (i in visibleStart..visibleEnd) {
            // A cell sits at the center of its slot: with left 0, pointWidth 10 and scrollOffset
            // 0, the first visible cell is at 5 and the next at 15.
            if (i < cells.size) {
                (cells[i] as SeriesCalculator.SeriesCell).setX(bounds.left + pointWidth * (i - visibleStart + 0.5f - scrollOffset))
            }
        }
    }
}
