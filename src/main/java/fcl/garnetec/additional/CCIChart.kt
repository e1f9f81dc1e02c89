/*
 * Computes the Commodity Channel Index and its signal average from the candle data, and draws them
 * in a sub-chart with overbought and oversold bands. Snapshot and realtime updates both feed the
 * series calculator and then rebuild the whole indicator chain. updateMaxMinValue sets the value
 * range from the thresholds and visible points. onCalcXY then turns the values into screen points
 * and threshold y positions, which onDraw, the crosshair and the value labels read. Settings are
 * read by fixed list positions, and regulateSettingInfo keeps their values in range.
 */
package fcl.garnetec.additional

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.RectF
import fcl.garnetec.ChartCandleDataManager
import fcl.garnetec.ChartCommon
import fcl.garnetec.ChartView
import fcl.garnetec.ChartWord
import fcl.garnetec.CrosshairInfo
import fcl.garnetec.extension.ColorConverter
import fcl.garnetec.extension.RangeUtils
import app.garnetec.library.SeriesCalculator
import fcl.garnetec.library.ChartPathBuilder
import fcl.garnetec.library.PointData
import fcl.garnetec.setting.ChartTheme
import fcl.garnetec.setting.SettingInfo
import kotlin.math.max
import kotlin.math.min

class CCIChart(parent: ChartView) : AdditionalChart(parent) {
  companion object {
    @JvmField
    val SETTING_KEY = ChartCandleDataManager.decode("")

    /**
     * The entries must stay in the order of the index constants below: period 14, overbought 100,
     * oversold -100, signal 9. The getter builds a new list on every read.
     */
    val originalDefaultSettingInfo: List<SettingInfo>
      get() = arrayListOf(
          SettingInfo(ChartWord.PERIOD.get(), SettingInfo.Type.VALUE_LINE, 14f, Color.rgb(0, 0, 0), Color.rgb(210, 212, 214), 2f, false),
          SettingInfo(ChartWord.OVERBOUGHT.get(), SettingInfo.Type.VALUE_LINE, 100f, Color.rgb(255, 0, 0), 2f, false),
          SettingInfo(ChartWord.OVERSOLD.get(), SettingInfo.Type.VALUE_LINE, -100f, Color.rgb(0, 0, 255), 2f, false),
          SettingInfo(ChartWord.SIGNAL.get(), SettingInfo.Type.VALUE_LINE, 9f, ChartCommon.MA_LINE_COLOR_02, 2f, false)
      )

    /**
     * Every getter below reads the settings list by these positions, so the list needs at least
     * four entries in this order.
     */
    private const val PERIOD_INDEX = 0
    private const val OVERBOUGHT_INDEX = 1
    private const val OVERSOLD_INDEX = 2
    private const val SIGNAL_INDEX = 3
  }

  override val originalSettingKey: String
    get() = SETTING_KEY

  override val originalTitle: String
    get() = ChartWord.TITLE_CCI.get()

  /**
   * Setting values are floats cut down by toInt, so a stored 14.7 acts as a period of 14.
   */
  private val period get() = settings[PERIOD_INDEX].value.toInt()
  private val signalPeriod
    get() = settings[SIGNAL_INDEX].value.toInt()
  private val overboughtValue get() = settings[OVERBOUGHT_INDEX].value.toInt()
  private val oversoldValue get() = settings[OVERSOLD_INDEX].value.toInt()
  private val periodColor get() = getProperColor(PERIOD_INDEX)
  private val overboughtColor get() = getProperColor(OVERBOUGHT_INDEX)
  private val oversoldColor get() = getProperColor(OVERSOLD_INDEX)
  private val signalColor get() = getProperColor(SIGNAL_INDEX)
  private val periodWidth get() = settings[PERIOD_INDEX].width
  private val overboughtWidth get() = settings[OVERBOUGHT_INDEX].width
  private val oversoldWidth get() = settings[OVERSOLD_INDEX].width
  private val signalWidth get() = settings[SIGNAL_INDEX].width
  /**
   * The parent chart supplies the alpha for this sub-chart, starting from fully opaque 255; the
   * faded colors then apply 128 on top of these colors for the band fills.
   */
  private val periodAlphaColor get() = ColorConverter.applyAlpha(periodColor, parent.getAlphaForSubChart(255, this))
  private val overboughtAlphaColor get() = ColorConverter.applyAlpha(overboughtColor, parent.getAlphaForSubChart(255, this))
  private val oversoldAlphaColor get() = ColorConverter.applyAlpha(oversoldColor, parent.getAlphaForSubChart(255, this))
  private val signalAlphaColor get() = ColorConverter.applyAlpha(signalColor, parent.getAlphaForSubChart(255, this))
  private val overboughtFadedColor get() = ColorConverter.applyAlpha(overboughtAlphaColor, 128)
  private val oversoldFadedColor get() = ColorConverter.applyAlpha(oversoldAlphaColor, 128)

  private val seriesManager = SeriesCalculator()

  private val chartPainter = ChartPathBuilder<PointData>()
  /**
   * Screen y of the overbought and oversold thresholds. onCalcXY sets them and onDraw reads them,
   * so they stay 0 until the first layout pass.
   */
  private var highY = 0f
  private var lowY = 0f

  /**
   * A snapshot replaces all calculator data, so the full indicator chain is rebuilt from it.
   */
  override fun onProcessSnapshotData() {
    seriesManager.setData(valueInfoList)
    computeIndicators()
  }

  /**
   * The calculator is told how many candles were added or removed, and then the chain is
   * recomputed so every derived series matches the new data.
   */
  override fun onProcessRealtimeData(added: Boolean, removedCount: Int) {
    seriesManager.update(added, removedCount)
    computeIndicators()
  }

  /**
   * Typical price (high+low+close)/3 minus its moving average, divided by 0.015 times its mean
   * deviation, with a signal average of the result. Example: high 12, low 8, close 10 give typical
   * 10; with average 9 and mean deviation 2, CCI is (10−9)/(0.015×2) ≈ 33.3.
   */
  private fun computeIndicators() {
    seriesManager.addCandleSeries(ChartCandleDataManager.decode("")) { (it.high + it.low + it.close) / 3 }
        .addMovingAverage(ChartTheme.decode(""), ChartCandleDataManager.decode(""), period)
        .addCombinedSeries(
          ChartTheme.decode(""), ChartCandleDataManager.decode(""), ChartTheme.decode("")
        ) { typical, average -> typical - average }
        .addMeanDeviation(ChartCandleDataManager.decode(""), ChartTheme.decode(""), period)
        .addMappedSeries(ChartCandleDataManager.decode(""), ChartTheme.decode("")) { it * 0.015 }
        .addCombinedSeries(
          ChartCandleDataManager.decode(""), ChartTheme.decode(""), ChartCandleDataManager.decode("")
        ) { difference, deviation -> difference / deviation }
        .addSignalAverage(ChartTheme.decode(""), ChartCandleDataManager.decode(""), signalPeriod)
  }

  /**
   * Android canvas y grows downward, so minOf(y, highY) holds the first overbought path at or
   * above the threshold line, and maxOf(y, lowY) does the same below the oversold line. Each band
   * is filled faded and outlined, then both threshold lines, the CCI line and the signal line are
   * stroked. Positions come from the last onCalcXY.
   */
  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)

    val cciLine = seriesManager.getPoints(ChartCandleDataManager.decode(""))
    val signalLine = seriesManager.getPoints(ChartTheme.decode(""))

    // 過買線
    chartPainter.begin(canvas, chartCommonPaint, cciLine)
        .setRange(startIndex, endIndex)
        .addPath(ChartPathBuilder.PathType.AREA, { it.x }, { minOf(it.y, highY) }, null, chartRect.top)
        .nextSegment()
        .addPath(ChartPathBuilder.PathType.AREA, { it.x }, { it.y }, null, chartRect.bottom)
        .fill(overboughtFadedColor)
        .addPath(ChartPathBuilder.PathType.OUTLINE, { it.x }, { it.y }, null, chartRect.bottom)
        .stroke(overboughtAlphaColor, overboughtWidth)
        .clear()

    // 過賣線
    .addPath(ChartPathBuilder.PathType.AREA, { it.x }, { maxOf(it.y, lowY) }, null, chartRect.bottom)
        .nextSegment()
        .addPath(ChartPathBuilder.PathType.AREA, { it.x }, { it.y }, null, chartRect.top)
        .fill(oversoldFadedColor)
        .addPath(ChartPathBuilder.PathType.OUTLINE, { it.x }, { it.y }, null, chartRect.top)
        .stroke(oversoldAlphaColor, oversoldWidth)
        .clear()

    // 基準線與CCI線
    .addLine(chartRect.left, highY, chartRect.right, highY)
        .stroke(overboughtAlphaColor, overboughtWidth)
        .addLine(chartRect.left, lowY, chartRect.right, lowY)
        .stroke(oversoldAlphaColor, oversoldWidth)
        .addPath(ChartPathBuilder.PathType.LINE, { it.x }, { it.y })
        .stroke(periodAlphaColor, periodWidth)

    .begin(canvas, chartCommonPaint, signalLine)
        .addPath(ChartPathBuilder.PathType.LINE, { it.x }, { it.y })
        .stroke(signalAlphaColor, signalWidth)
        .finish()
  }

  /**
   * Indexes past endIndex go to the base class. Before the warm-up ends, a fixed text is shown
   * instead of a value: with period 14 and signal 9, CCI gets a number from index 13 and the
   * signal from index 21.
   */
  override fun getCrosshairInfo(index: Int): List<CrosshairInfo> {
    if (index > endIndex) {
      return super.getCrosshairInfo(index)
    }
    val cciLine = seriesManager.getPoints(ChartTheme.decode(""))[index].value
    val signalLine = seriesManager.getPoints(ChartCandleDataManager.decode(""))[index].value
    val list = mutableListOf<CrosshairInfo>()
    list.add(
      CrosshairInfo(
        title,
        if (index < period - 1) ChartTheme.decode("") else getValueStringWithValue(cciLine),
        CrosshairInfo.Type.MAIN
      )
    )
    // A signal period of 0 is allowed by regulateSettingInfo and drops the signal row.
    if (signalPeriod > 0) {
      list.add(
        CrosshairInfo(
          ChartWord.SIGNAL.get(),
          if (index < period + signalPeriod - 2) ChartCandleDataManager.decode("") else getValueStringWithValue(signalLine),
          CrosshairInfo.Type.SUB
        )
      )
    }
    return list
  }

  /**
   * Each visible point is centered in its candle slot: with startIndex 5, index 5, indexFraction 0
   * and candleWidth 10, x = left + 5.
   */
  override fun onCalcXY(rectF: RectF) {
    super.onCalcXY(rectF)
    RangeUtils.forEachInRange(seriesManager.getPoints(ChartTheme.decode("")), startIndex..endIndex) { index, point ->
      point.x = chartRect.left + (index - startIndex - indexFraction + 0.5f) * candleWidth
      point.y = getYPositionByValue(point.value)
    }
    RangeUtils.forEachInRange(seriesManager.getPoints(ChartCandleDataManager.decode("")), startIndex..endIndex) { index, point ->
      point.x = chartRect.left + (index - startIndex - indexFraction + 0.5f) * candleWidth
      point.y = getYPositionByValue(point.value)
    }
    // The thresholds are mapped with the same value-to-y scale as the points, so the band edges
    // line up with the lines.
    highY = getYPositionByValue(overboughtValue.toDouble())
    lowY = getYPositionByValue(oversoldValue.toDouble())
  }

  /**
   * The label shows the title, chart id and period color, and adds the signal part only when
   * signalPeriod is above 0.
   */
  override fun onDrawSettingBox(canvas: Canvas, left: Float, top: Float) {
    labelDrawer
        .startDraw(canvas, left, top)
        .drawText(ChartWord.TITLE_CCI.get())
        .drawMultipleChartId(multipleChartId)
        .drawColor(periodColor)
        .drawText(period)
    if (signalPeriod > 0) {
      labelDrawer.drawText(ChartWord.SIGNAL.get())
          .drawColor(signalColor)
          .drawText(signalPeriod)
    }
    labelDrawer.finishDraw()
  }

  /**
   * The current values at endIndex are drawn in the price area at the y of their last computed
   * points.
   */
  override fun onDrawValueText(canvas: Canvas, priceAreaRect: RectF) {
    super.onDrawValueText(canvas, priceAreaRect)
    val cciText = seriesManager.getValues(ChartCandleDataManager.decode(""))[endIndex].value
    val cciValue = seriesManager.getPoints(ChartTheme.decode(""))[endIndex].y
    val signalText = seriesManager.getValues(ChartCandleDataManager.decode(""))[endIndex].value
    val signalValue = seriesManager.getPoints(ChartTheme.decode(""))[endIndex].y

    valueTextDrawer.drawCurrentValue(
        canvas,
        periodColor,
        priceAreaRect,
        getValueStringWithValue(cciText),
        cciValue
    )
    valueTextDrawer.drawCurrentValue(canvas, signalColor, priceAreaRect, getValueStringWithValue(signalText), signalValue)
  }

  /**
   * Adding 1.25 times each threshold pads the range: 100 and -100 widen it to at least 125 and
   * -125, so the threshold lines never sit on the edge. Warm-up points are skipped so their values
   * do not stretch the range.
   */
  override fun updateMaxMinValue(rawStartIndex: Int, rawEndIndex: Int, indexFraction: Float) {
    super.updateMaxMinValue(rawStartIndex, rawEndIndex, indexFraction)
    maxMin.apply(overboughtValue.toDouble() * 5 / 4)
    maxMin.apply(oversoldValue.toDouble() * 5 / 4)
    RangeUtils.forEachInRange(seriesManager.getPoints(ChartTheme.decode("")), startIndex..endIndex) { index, point ->
      if (index >= period - 1) maxMin.apply(point.value)
    }
    RangeUtils.forEachInRange(seriesManager.getPoints(ChartCandleDataManager.decode("")), startIndex..endIndex) { index, point ->
      if (index >= period + signalPeriod - 2) maxMin.apply(point.value)
    }
  }

  /**
   * Mutates the given list in place: period at least 1, overbought at least 1, oversold at most
   * -1, signal at least 0. A period of 0 would give an empty averaging window.
   */
  override fun regulateSettingInfo(input: List<SettingInfo>) {
    super.regulateSettingInfo(input)
    input[PERIOD_INDEX].value = max(1f, input[PERIOD_INDEX].value)
    input[OVERBOUGHT_INDEX].value = max(1f, input[OVERBOUGHT_INDEX].value)
    input[OVERSOLD_INDEX].value = min(-1f, input[OVERSOLD_INDEX].value)
    input[SIGNAL_INDEX].value = max(0f, input[SIGNAL_INDEX].value)
  }

  /**
   * First index where both lines are valid: with 14 and 9 that is 14 + 9 − 2 = 21.
   */
  override fun getUnavailableStartIndex(): Int = period + signalPeriod - 2
}
