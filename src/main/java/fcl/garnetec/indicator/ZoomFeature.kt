/*
 * Draws a close-price indicator in its own panel, with SeriesCalculator holding series "nco" built
 * from closes plus a baseline from negated closes shifted by -offset. rebuildPoints and
 * onRangeChanged update the cache, then recreate the series. setRange widens the value range with
 * zero and the visible values, layoutPoints maps them to pixels and records the zero pixel, and
 * drawGrid fills against that pixel before drawContent labels the last visible value. settings[0]
 * gives the offset, main color and width, while settings[1] and settings[2] each toggle and color
 * one fill.
 */
package fcl.garnetec.indicator

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.RectF
import fcl.garnetec.ChartCommon
import fcl.garnetec.ChartView
import fcl.garnetec.LegendItem
import fcl.garnetec.ReflectLookup
import app.garnetec.library.CanvasPathRenderer
import app.garnetec.library.SeriesCalculator
import fcl.garnetec.setting.FenvoZaKey
import fcl.garnetec.setting.SettingInfo
import java.lang.reflect.Method
import kotlin.math.max

class ZoomFeature(view: ChartView) : LabelFormatter(view) {
  private val drawer = CanvasPathRenderer()
  private val cache = SeriesCalculator()
  /**
   * Pixel y of value 0. layoutPoints sets it and drawGrid uses it as the fill baseline, so it
   * stays 0f until the first layout.
   */
  private var baseValue = 0f

  override fun getSettingKey(): String = FenvoZaKey.NCO.key

  override fun getTitle(): String = FenvoZaKey.NCO.title

  override fun hashSeed(): Int = offset

  override fun applySettings(settings: List<SettingInfo>) {
    super.applySettings(settings)
    // Runs after super.applySettings, so the base class sees the unclamped offset. A value of 0.4
    // becomes 1, and 12 stays 12.
    settings[0].value = max(settings[0].value, 1f)
  }

  override fun rebuildPoints() {
    cache.setValues(values)
    // The series are recreated after the cache changes because they are derived from the cached
    // values.
    rebuildIndicator()
  }

  override fun onRangeChanged(start: Int, end: Int) {
    cache.updateRange(start, end)
    rebuildIndicator()
  }

  override fun setRange(xPosition: Int, start: Int, contentWidth: Float) {
    super.setRange(xPosition, start, contentWidth)

    // Including 0 keeps the baseline inside the scaled range even when every visible value has the
    // same sign.
    range.includeValue(0.0)
    val series = cache.getSeries<SeriesCalculator.SeriesCell>("nco")
    for (index in visibleStart..visibleEnd) {
      if (index >= series.size) continue
      val item = series[index]
      // The first offset points are kept out of the range, matching the "-" that getLegendItems
      // shows for them.
      if (index < offset) continue

      range.includeValue(item.value)
    }
  }

  override fun layoutPoints(contentRect: RectF) {
    super.layoutPoints(contentRect)
    val series = cache.getSeries<SeriesCalculator.SeriesCell>("nco")
    for (i in visibleStart..visibleEnd) {
      if (i >= series.size) continue
      val item = series[i]
      // Centres each point in its slot: with pointWidth 10, i two past visibleStart and scrollOffset
      // 0, x = left + 25.
      item.setX(bounds.left + pointWidth * (i - visibleStart + 0.5f - scrollOffset))
      item.setY(getPixel(item.value))
    }

    // Stored for drawGrid, which fills between the series and this zero line.
    baseValue = getPixel(0.0)
  }

  override fun drawCrosshair(canvas: Canvas, x: Float, y: Float) {
    // The crosshair label ends with the tag and the current offset.
    marker.start(canvas, x, y)
        .appendLabel(hiddenValue("Y"))
        .appendTagged(tag)
        .appendInt(offset)
        .append()
  }

  override fun drawContent(canvas: Canvas, contentRect: RectF) {
    super.drawContent(canvas, contentRect)
    // Labels the value at visibleEnd at the y that layoutPoints set for it.
    val item = cache.getSeries<SeriesCalculator.SeriesCell>("nco")[visibleEnd]
    labelInfo.drawTextInRect(
        canvas, color, contentRect, formatValue(item.value), item.getY()
    )
  }

  override fun drawGrid(canvas: Canvas) {
    super.drawGrid(canvas)
    val series = cache.getSeries<SeriesCalculator.SeriesCell>("nco")
    val ranged = drawer.attach(
        canvas, valuePaint, chart.colorFor(this)
    ).setRange(visibleStart, visibleEnd)
    // A hidden line is passed as NaN so that nothing is filled against it
    val lower = if (isEnabled) baseValue else Float.NaN
    val upper = if (isVisible) baseValue else Float.NaN
    val filled = ranged.draw(series, bounds, lower, upper, enabledColor, secondColor)
    // Draws the series line over the fills, then the zero baseline in the settings[0] color and
    // width, and then releases the renderer.
    CanvasPathRenderer.withUniformBounds(filled, bounds, baseValue)
        .drawSeries(series)
        .baseline(color, width)
        .release()
  }

  private fun rebuildIndicator() {
    // The offset is read here, so a changed offset takes effect on the next rebuild.
    cache.createSeries("nco", CloseValueGetter)
        .setupBaseline("nco", -offset, NegatedCloseGetter)
  }

  private val offset: Int
    get() = this.settings[0].value.toInt()

  override fun getLegendItems(index: Int): List<LegendItem> {
    if (index > visibleEnd) return super.getLegendItems(index)

    val value = cache.seriesOf("nco")[index].value

    return buildList {
      add(
          LegendItem(
              label, if (index < offset) "-" else formatValue(value), LegendItem.LegendStyle.MAIN
          )
      )
    }
  }

  companion object {
    /**
     * A getter, so each read builds new SettingInfo objects. The defaults are offset 10 with a red
     * main color, followed by two fill colors.
     */
    val settings: List<SettingInfo>
      get() = listOf(
          SettingInfo.createValueSetting(hiddenValue("aH") as String, 10f, Color.rgb(231, 25, 9)),
          SettingInfo.createColorSetting(hiddenValue("cv") as String, ChartCommon.accentColor),
          SettingInfo.createColorSetting(hiddenValue("cw") as String, ChartCommon.subColor)
      )

    // Reads a static field of the dynamically loaded class and returns the result of its "a" accessor
    private fun hiddenValue(fieldName: String): Any? {
      // The holder is read on every call; only the accessor Method is cached.
      val holder = (ReflectLookup.loadClass(0, 36774.toChar(), 26) as Class<*>).getField(fieldName).get(null)
      try {
        var accessor = ReflectLookup.methodCache[232372929]
        if (accessor == null) {
          accessor = (ReflectLookup.loadClass(0, 36774.toChar(), 26) as Class<*>).getMethod("a")
          ReflectLookup.methodCache[232372929] = accessor
        }
        return (accessor as Method).invoke(holder)
      } catch (e: Throwable) {
        // Rethrows the wrapped cause so callers see the accessor's own exception rather than the
        // reflection wrapper.
        throw e.cause ?: e
      }
    }
  }

  /**
   * Gates the upper fill in drawGrid, while isEnabled (settings[1]) gates the lower one.
   */
  private val isVisible
    get() = this.settings[2].checked

  private val isEnabled
    get() = this.settings[1].checked

  private val color
    get() = this.settings[0].color

  private val enabledColor
    get() = this.settings[1].color

  private val secondColor
    get() = this.settings[2].color

  private val width
    get() = this.settings[0].width

  init {
    hasOwnPanel = true
  }
}
