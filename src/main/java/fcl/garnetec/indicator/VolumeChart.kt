/*
 * Draws a volume sub-chart: one bar per visible item, coloured up or down, plus up to five
 * moving-average lines over the volume. Data enters through rebuildPoints or onRangeChanged. Both
 * feed the SeriesCalculator and rebuild the named series "volume", "candleColor" and "ma0" to
 * "ma4". setRange then fits the value range to the visible part of those series, layoutPoints
 * turns values into pixel coordinates, and the draw methods paint them. Settings are read by
 * position: index 0 is the bar mode, 1 the check option, and 2 to 6 the moving-average periods, in
 * the order createDefaultSettings builds them.
 */
package fcl.garnetec.indicator

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import fcl.garnetec.ChartCommon
import fcl.garnetec.ChartView
import fcl.garnetec.ClassResolver
import fcl.garnetec.LegendItem
import fcl.garnetec.ValueInfo
import app.garnetec.library.ChartDrawer
import app.garnetec.library.SeriesCalculator
import fcl.garnetec.setting.ChartMode
import fcl.garnetec.setting.ChartPaint
import fcl.garnetec.setting.FenvoZaKey
import fcl.garnetec.setting.SettingInfo
import fcl.garnetec.setting.SubChartBundle
import java.lang.reflect.Method

open class VolumeChart(chart: ChartView) : BaseSeries(chart) {
    /**
     * Chooses outlined rather than filled bars. It is set only from onCheckChanged for the check
     * setting at index 1 and is read by drawGrid.
     */
    private var highlighted=false
    /**
     * Holds every derived series. Each lookup by name below depends on refreshData having added
     * that name.
     */
    private val calculator=SeriesCalculator()
    init {
        // The chart starts disabled. layoutPoints reads the fraction digit count again, so later
        // layout changes still take effect.
        zFractionDigits = chart.layoutSetting.volumeNumberFractionDigit
        enabled = false
    }
    /**
     * Open so a subclass can chart another per-bar quantity; every series here is built from what
     * this returns.
     */
    open fun getVolume(info: ValueInfo):Double{return info.volume}
    private fun getBarColor(): ChartMode{
        // modeIndex indexes ChartMode values directly, and applySettings clamps it to 0..3 before
        // it gets here.
        return ChartMode.values()[settings[0].modeIndex]
    }
    private fun isCheckOptionOn(): Boolean {
        return settings[1].checked
    }
    // The five moving-average settings follow the mode and check settings
    private fun getSettingInfos(): List<SettingInfo> {
        return settings.subList(2,7)
    }
    final override fun onCheckChanged(index: Int, checked: Boolean) {
        super.onCheckChanged(index, checked)
        // Keeps highlighted in step with the check setting, so the next drawGrid draws outlined
        // instead of filled bars.
        if (index==1) { highlighted=checked }
    }
    //根據是否漲跌決定顏色
    private fun getCandleColor(cell: SeriesCalculator.SeriesCell): Int {
        // A value of exactly zero counts as rising and gets the up colour.
        return if (cell.value >= 0.0)  chartView.colorSetting().upColor else  chartView.colorSetting().downColor
    }
    override fun getSettingKey() = FenvoZaKey.VOLUME.key
    override fun getTitle() = FenvoZaKey.VOLUME.title
    final override fun applySettings(ss: List<SettingInfo>) {
        super.applySettings(ss)
        // Clamps the mode to 0..3, so 5 becomes 3 and -1 becomes 0, before getBarColor indexes
        // with it.
        if (ss[0].modeIndex<0) ss[0].modeIndex=0
        else if (ss[0].modeIndex>3) ss[0].modeIndex=3
        // Negative moving-average periods become 0, which the rest of the class treats as a
        // switched-off line.
        for (i in 0..4)
            if (ss[i + 2].value<0f) ss[i + 2].value=0f
    }
    final override fun rebuildPoints() {
        // Replaces the calculator's input values, then recomputes every series from them.
        calculator.setValues(values)
        refreshData()
    }
    final override fun onRangeChanged(bars: Int, items: Int) {
        // Trims and reindexes the calculator for the new bar count before the series are rebuilt.
        calculator.trimAndReindex(bars, items)
        refreshData()
    }
    private fun refreshData() {
        // "volume" is added first because the colour series and each moving average name it as
        // their source. When the check option is on, the colour series gets null instead of
        // "volume" as its source.
        calculator.addSeries("volume") { info: ValueInfo -> getVolume(info) }
            .addColorSeries("candleColor", if (isCheckOptionOn()) null else "volume")
        // Moving averages are named ma0 to ma4 by position, matching settings 2 to 6, and each
        // takes the current bar mode.
        getSettingInfos().forEachIndexed { i, setting ->
            calculator.addMovingAverage("ma$i", "volume", setting.getValueInt(), getBarColor())
        }
    }
    final override fun setRange(i: Int,bars:Int,itemWidth: Float) {
        super.setRange(i, bars,itemWidth)
        // The volume axis always starts at zero
        range.includeValue(0.0)
        // Indices past the end of the series are skipped, because visibleEnd can exceed the data
        // size.
        val volumes = calculator.getSeries("volume")
        for (index in visibleStart..visibleEnd) {
            if (index < volumes.size) {
                range.includeValue(volumes[index].value)
            }
        }
        getSettingInfos().forEachIndexed { maIndex, setting ->
            val maSeries = calculator.getSeries("ma$maIndex")
            for (index in visibleStart..visibleEnd) {
                if (index < maSeries.size) {
                    val cell = maSeries[index]
                    // A moving average widens the range only from index period - 1 on, where its
                    // window is full, and not at all for period 0. For example, period 5 counts
                    // from index 4.
                    if (index >= setting.getValueInt() - 1 && setting.getValueInt() != 0) {
                        range.includeValue(cell.value)
                    }
                }
            }
        }
        // Applied last, once every visible value has been included.
        range.scaleToUnit()
    }
    final override fun getLegendItems(index: Int): List<LegendItem> {
        // Indices past visibleEnd fall back to the base class legend.
        if (index<=visibleEnd) {
            val ll= ArrayList<LegendItem> ()
            ll.add(LegendItem(legendTitle()))
            // This returns false here, so only a subclass that overrides showsVolumeInLegend adds
            // the volume line.
            if (showsVolumeInLegend()) {
                val volume = calculator.getSeries("volume")[index].value
                ll.add(LegendItem(title(), formatValue(volume), LegendItem.Kind.SUB))
            }
            getSettingInfos().forEachIndexed { maIndex, setting ->
                val period = setting.getValueInt()
                if (period != 0) {
                    val value = calculator.getSeries("ma$maIndex")[index].value
                    // The first period - 1 bars have no full window and show "-". With period 10,
                    // indices 0 to 8 show "-".
                    val text = if (index < period - 1) "-" else formatValue(value)
                    ll.add(LegendItem("MA $period", text))
                }
            }
            return ll
        } else return super.getLegendItems(index)
    }
    open fun showsVolumeInLegend(): Boolean {
        return false
    }
    final override fun hashSeed():Int{
        // Returns the largest period minus one. With the default periods 5, 10, 20, 0 and 0, the
        // result is 19.
        var max=getSettingInfos()[0].getValueInt()
        for (setting in getSettingInfos()){
            val s=setting.getValueInt()
            if (max<s) max=s
        }
        return max-1
    }
    final override fun drawGrid(canvas: Canvas) {
        super.drawGrid(canvas)
        val volumes = calculator.getSeries("volume")
        for (index in visibleStart..visibleEnd) {
            if (index < volumes.size) {
                val cell = volumes[index]
                // Bars with zero volume are skipped entirely.
                if (cell.value != 0.0) {
                    // candleColor is read at the same index as volumes, relying on the volumes
                    // size check above.
                    val color = getCandleColor(calculator.getSeries("candleColor")[index])
                    ChartPaint.applyAlpha(valuePaint, color)
                    val left = cell.x - pointWidth / 2f
                    // The last bar keeps its full width, the others leave a one pixel gap
                    val right = cell.x + pointWidth / 2f - (if (index == visibleEnd) 0 else 1)
                    // Narrow bars become a 2 px line. For example, pointWidth 3 on a bar that is
                    // not last gives left x - 1.5 and right x + 0.5, a width of 2, so a line is
                    // drawn.
                    if (right - left <= 2f) {
                        valuePaint.style = Paint.Style.STROKE
                        valuePaint.strokeWidth = 2f
                        canvas.drawLine(cell.x, cell.y, cell.x, bounds.bottom, valuePaint)
                    } else if (highlighted) {
                        valuePaint.style = Paint.Style.STROKE
                        valuePaint.strokeWidth = 1f
                        canvas.drawRect(left, cell.y, right, bounds.bottom, valuePaint)
                    } else {
                        valuePaint.style = Paint.Style.FILL
                        canvas.drawRect(left, cell.y, right, bounds.bottom, valuePaint)
                    }
                }
            }
        }
        getSettingInfos().forEachIndexed { maIndex, setting ->
            val period = setting.getValueInt()
            if (period != 0) {
                val maSeries = calculator.getSeries("ma$maIndex")
                ChartPaint.applyAlpha(valuePaint, setting.getColor())
                valuePaint.strokeWidth = setting.width
                // Drawing starts at index period - 1, so the bars before a full window are not
                // joined into the line.
                ChartDrawer.drawSeriesLine(canvas, valuePaint, maSeries, period - 1, visibleStart, visibleEnd,
                    { it.x }, { it.y })
            }
        }
    }
    final override fun drawContent(canvas: Canvas, r: RectF) {
        super.drawContent(canvas, r)
        // Reads the cell at visibleEnd, so the volume series must reach visibleEnd when the tag is
        // drawn.
        val volume = calculator.getSeries("volume")[visibleEnd].value / range.scale
        val y = calculator.getSeries("volume")[visibleEnd].y
        val color = getCandleColor(calculator.getSeries("candleColor")[visibleEnd])
        val textColor = chartView.colorSetting().priceAreaTextColor
        textRenderer.drawUnitLabel(canvas, textColor, range.scale, r)
        textRenderer.drawValueTag(canvas, color, r, formatValue(volume), y)
    }
    final override fun drawCrosshair(canvas: Canvas, from: Float, to: Float) {
        legend.begin(canvas, from, to)
        legend.addText(legendTitle()).addText(getBarColor().label())
        // Only positive periods appear in the crosshair legend, each in its own line colour.
        val activeSettings = getSettingInfos().filter { it.getValueInt() > 0 }
        for (setting in activeSettings) {
            legend.withColor(setting.getColor()).addNumber(setting.getValueInt())
        }
        legend.end()
    }
    final override fun layoutPoints(r: RectF) {
        super.layoutPoints(r)
        // Re-read on every layout so a changed fraction setting applies to the next formatted
        // value.
        zFractionDigits = chartView.layoutSetting.volumeNumberFractionDigit
        val volumes = calculator.getSeries("volume")
        for (index in visibleStart..visibleEnd) {
            if (index < volumes.size) {
                val cell = volumes[index]
                // x is the centre of the bar's slot, shifted by scrollOffset. For index ==
                // visibleStart with scrollOffset 0, x = bounds.left + pointWidth / 2.
                cell.x = bounds.left + pointWidth * (index - visibleStart + 0.5f - scrollOffset)
                // Values are divided by range.scale before mapping, the same unit the price tag
                // shows.
                cell.y = getPixel(cell.value / range.scale)
            }
        }
        getSettingInfos().forEachIndexed { maIndex, _ ->
            val maSeries = calculator.getSeries("ma$maIndex")
            for (index in visibleStart..visibleEnd) {
                if (index < maSeries.size) {
                    val cell = maSeries[index]
                    // Moving-average points use the same x formula as the bars, so the lines pass
                    // through bar centres. For example, pointWidth 10, visibleStart 5, index 7 and
                    // scrollOffset 0.25 give bounds.left + 22.5.
                    cell.x = bounds.left + pointWidth * (index - visibleStart + 0.5f - scrollOffset)
                    cell.y = getPixel(cell.value / range.scale)
                }
            }
        }
    }
    override fun isVolumeEnabled(): Boolean {
        // Volume counts as enabled unless the DISABLE_VOLUME bit is set in the chart's bundle
        // flag.
        return (chartView.bundleFlag and SubChartBundle.Flag.DISABLE_VOLUME) == 0L
    }
    companion object VolumeDefaults {
        /**
         * Builds the seven settings in the positional order the class reads: mode, check option,
         * then MA1 to MA5. MA1 to MA3 have periods 5, 10 and 20, and MA4 and MA5 start at 0, so
         * they are off.
         */
        fun createDefaultSettings(): List<SettingInfo> {
            // Setting titles are fetched through the resolver at runtime
            val modeHolder = (ClassResolver.resolve(0, 36774.toChar(), 25) as Class<*>).getField("be").get(null)
            val modeTitle = try {
                // The reflective getter is looked up once and cached in ClassResolver.methodCache;
                // the option title below reuses the same entry.
                var getter = ClassResolver.methodCache[232372929]
                if (getter == null) {
                    getter = (ClassResolver.resolve(0, 36774.toChar(), 26) as Class<*>).getMethod("a")
                    ClassResolver.methodCache[232372929] = getter
                }
                (getter as Method).invoke(modeHolder) as String
            } catch (e: Throwable) {
                // Reflective invoke wraps an exception thrown by the target in
                // InvocationTargetException, so the cause is rethrown when present, otherwise the
                // caught throwable itself.
                throw e.cause ?: e
            }
            // The mode setting offers the ChartMode labels as its choices, and its index is what
            // getBarColor reads back.
            val modeSetting = SettingInfo(modeTitle, ChartMode.labels().toTypedArray())
            val optionHolder = (ClassResolver.resolve(0, 36774.toChar(), 26) as Class<*>).getField("bi").get(null)
            val optionTitle = try {
                var getter = ClassResolver.methodCache[232372929]
                if (getter == null) {
                    getter = (ClassResolver.resolve(0, 36774.toChar(), 26) as Class<*>).getMethod("a")
                    ClassResolver.methodCache[232372929] = getter
                }
                (getter as Method).invoke(optionHolder) as String
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            return arrayListOf(
                modeSetting,
                SettingInfo(optionTitle, SettingInfo.Type.CHECK, 0f, 0, 0f, false),
                SettingInfo("MA1", SettingInfo.Type.VALUE_LINE, 5f, ChartCommon.MA1_COLOR, 2f, false),
                SettingInfo("MA2", SettingInfo.Type.VALUE_LINE, 10f, ChartCommon.MA2_COLOR, 2f, false),
                SettingInfo("MA3", SettingInfo.Type.VALUE_LINE, 20f, ChartCommon.MA3_COLOR, 2f, false),
                SettingInfo("MA4", SettingInfo.Type.VALUE_LINE, 0f, ChartCommon.MA4_COLOR, 2f, false),
                SettingInfo("MA5", SettingInfo.Type.VALUE_LINE, 0f, ChartCommon.MA5_COLOR, 2f, false)
            )
        }
    }
}
