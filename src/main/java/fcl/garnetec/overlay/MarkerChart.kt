/*
 * Draws a comparison line over the main chart, one point per candle, whose raw value comes from
 * the candle's custom value map under the first value info's text, with gaps filled by the last
 * known value. On each range update the visible values are rescaled so the first valid visible
 * point equals the start candle's close, which lets the line share the price axis and widen the
 * value range. Layout then turns values into x/y positions, and drawing joins neighbouring points
 * whose y is defined. The overlay is available only when the chart type is not 10 and the bundle
 * carries the COMPARISON flag; overlay 3 is enabled when value infos are set and disabled on
 * reset.
 */
package fcl.garnetec.overlay

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import fcl.garnetec.ChartView
import fcl.garnetec.ClassLookup
import fcl.garnetec.LegendItem
import fcl.garnetec.ValueInfo
import fcl.garnetec.setting.ChartPaint
import fcl.garnetec.setting.FenvoZaKey
import fcl.garnetec.setting.SettingInfo
import fcl.garnetec.setting.SubChartBundle
import java.lang.reflect.Method

class MarkerChart(chartView: ChartView) : BaseOverlay(chartView) {
    /**
     * Indexed like candles: initPoints and resizePoints add points so that point i holds the value
     * for candle i.
     */
    private val points: ArrayList<DataPoint> = ArrayList<DataPoint>()

    override fun getSettingKey(): String {
        return FenvoZaKey.COMPARISON_CHART.key
    }

    override fun getTitle(): String {
        return FenvoZaKey.COMPARISON_CHART.title
    }

    override fun getInfoItems(index: Int): List<LegendItem> {
        // Indices past endIndex fall back to the base legend; any other index reads points
        // directly, so it must lie within the list.
        if (index > endIndex) {
            return super.getInfoItems(index)
        } else {
            val point = points[index]
            val items: MutableList<LegendItem> = ArrayList<LegendItem>()
            val item = valueInfos[0].text
            items.add(LegendItem(getLegendTitle()))
            // Single-line mode shows name and value in one row; otherwise a name row with an empty
            // value is followed by a row titled with looked-up text. A NaN value shows as "-".
            if (chartView.layoutSetting.comparisonChartSingleLine) {
                items.add(
                        LegendItem(
                                valueInfos[0].text,
                                if (!java.lang.Double.isNaN(point.plotValue)) chartView.formatValue(item, point.plotValue) else "-"
                        )
                )
            } else {
                items.add(LegendItem(valueInfos[0].text, ""))
                val title = lookUpText("bO")
                val value = if (!java.lang.Double.isNaN(point.plotValue)) chartView.formatValue(item, point.plotValue) else "-"
                items.add(LegendItem(title, value))
            }
            // Only the first row, the legend title, gets the info action.
            items[0].infoAction = LegendItem.InfoRowAction(this)
            return items
        }
    }

    override fun initPoints() {
        // Each point is appended before it is filled, so the fallback search in fillPointValue
        // sees only earlier candles.
        points.clear()
        var index = 0
        val candleCount = candles.size
        while (index < candleCount) {
            points.add(DataPoint())
            this.fillPointValue(index)
            ++index
        }
    }

    override fun resizePoints(oldSize: Int, newSize: Int) {
        if (newSize > 0) {
            // Drops the first newSize points, then appends oldSize fresh points, each filled as it
            // is added; with oldSize 0 the loop runs once and only refills the current last point.
            points.subList(0, newSize).clear()
        }
        var index = 0
        val rangeEnd = oldSize.coerceAtLeast(1)
        while (index < rangeEnd) {
            if (oldSize > 0) {
                points.add(DataPoint())
            }
            // The new point's list index is also used as its candle index in fillPointValue.
            this.fillPointValue(points.size - 1)
            ++index
        }
    }

    /**
     * A null key leaves the point NaN. Otherwise a missing or NaN map entry takes the value of the
     * nearest valid point searching back from the end of the list, e.g. 5.0, missing, missing
     * becomes 5.0, 5.0, 5.0, while a leading gap stays NaN.
     */
    private fun fillPointValue(index: Int) {
        val key: String? = valueInfos[0].text
        val point: DataPoint = points[index]
        var fallback: Double = Double.NaN
        if (key != null) {
            // The map entry must be a Double or absent; any other type fails this cast.
            val customValue = candles[index].customValueMap[key] as Double?
            point.plotValue = customValue ?: Double.NaN
            if (!java.lang.Double.isNaN(point.plotValue)) {
                return
            }

            // Reuse the value of the last point in the list that has one
            var previous: DataPoint? = null
            val iterator = points.listIterator(points.size)
            while (iterator.hasPrevious()) {
                val candidate = iterator.previous()
                if (!java.lang.Double.isNaN(candidate.plotValue)) {
                    previous = candidate
                    break
                }
            }
            if (previous != null) {
                fallback = previous.plotValue
            }
        }

        point.plotValue = fallback
    }

    override fun updateRange(rangeStart: Int, rangeEnd: Int, scale: Float) {
        calculateReturns(rangeStart, rangeEnd, scale)
    }

    private fun calculateReturns(rangeStart: Int, rangeEnd: Int, scale: Float) {
        // The base update runs first because the visible startIndex and endIndex are read right
        // after it.
        super.updateRange(rangeStart, rangeEnd, scale)
        val iter = points.iterator()
        var firstValid: DataPoint? = null

        while (iter.hasNext()) {
            val candidate = iter.next()
            if (!java.lang.Double.isNaN(candidate.plotValue)) {
                firstValid = candidate
                break
            }
        }

        // hasValues looks at the whole list, not only the visible part.
        hasValues = firstValid != null
        // An empty visible range leaves every value untouched.
        if (this.startIndex > this.endIndex) {
            return
        } else {
            val visiblePoints = points.subList(this.startIndex, this.endIndex + 1)
            val visibleIter = visiblePoints.iterator()

            var base: DataPoint? = null
            while (visibleIter.hasNext()) {
                val candidate = visibleIter.next()
                if (!java.lang.Double.isNaN(candidate.plotValue)) {
                    base = candidate
                    break
                }
            }

            // With no valid visible point there is no base, so values keep their previous
            // contents.
            if (base == null) {
                return
            }

            // Scale each visible value relative to the first visible one, in units of the start candle's close
            val baseValue: Double = base.plotValue
            var index: Int = startIndex
            val last: Int = endIndex
            if (index <= last) {
                while (true) {
                    val point: DataPoint = points[index]
                    if (java.lang.Double.isNaN(point.plotValue)) {
                        point.value = Double.NaN
                    } else if (point.plotValue > 0.0) {
                        // Example: start close 100, base 50, raw 60 gives 120. Raw values of zero
                        // or below become NaN and are left out of the value range.
                        point.value = point.plotValue * candles[startIndex].close / baseValue
                    } else {
                        point.value = Double.NaN
                    }

                    if (!java.lang.Double.isNaN(point.value)) {
                        valueRange.include(point.value)
                    }

                    if (index == last) {
                        break
                    }
                    ++index
                }
            }

            return
        }
    }

    override fun isAvailable(): Boolean {
        return this.isComparison()
    }

    override fun setValueInfos(infos: List<ValueInfo>) {
        super.setValueInfos(infos)
        chartView.setOverlayEnabled(3, true)
    }

    override fun updateLayout(bound: RectF) {
        this.layoutChart(bound)
    }

    private fun layoutChart(bound: RectF) {
        super.updateLayout(bound)
        var index = startIndex
        if (index <= endIndex) {
            while (true) {
                val point = points[index]
                // Centres the point in its slot, e.g. left 0, width 10, offset 2 from start,
                // scrollOffset 0.25 gives x = 22.5.
                point.x = chartRect.left + itemWidth * (0.5f + (index - startIndex).toFloat() - scrollOffset)
                // A NaN y marks a missing point; drawLines skips any segment touching it, so the
                // line shows a gap.
                if (java.lang.Double.isNaN(point.value)) {
                    point.y = Float.NaN
                } else if (!java.lang.Double.isNaN(point.plotValue)) {
                    point.y = this.valueToY(point.value).toFloat()
                } else {
                    point.y = Float.NaN
                }

                if (index == endIndex) {
                    break
                }
                ++index
            }
        }

    }

    override fun reset() {
        super.reset()
        chartView.setOverlayEnabled(3, false)
    }

    override fun drawContent(canvas: Canvas) {
        this.drawLines(canvas)
    }

    private fun drawLines(canvas: Canvas) {
        super.drawContent(canvas)
        linePaint.style = Paint.Style.STROKE
        ChartPaint.applyAlpha(linePaint, valueInfos[0].getColor())
        linePaint.strokeWidth = valueInfos[0].width
        var index = startIndex
        val start = endIndex
        // Draws segments from each point to the next; a single visible point draws nothing.
        if (index < start) {
            while (true) {
                val point = points[index]
                val next = points[index + 1]
                if (!java.lang.Float.isNaN(point.y) && !java.lang.Float.isNaN(next.y)) {
                    canvas.drawLine(point.x, point.y, next.x, next.y, linePaint)
                }

                if (index == start - 1) {
                    break
                }
                ++index
            }
        }

    }

    override fun drawAxisLabel(canvas: Canvas, rect: RectF) {
        super.drawAxisLabel(canvas, rect)
        // Labels the last visible point's rescaled value at its y, which is NaN when that point
        // has no value.
        axisLabelRenderer.drawValueLabel(canvas, valueInfos[0].getColor(), rect, chartView.formatAxisValue(points[endIndex].value), points[endIndex].y)
    }

    override fun drawLegend(p: Canvas, xIndex: Float, yIndex: Float) {
        val legend = legendRenderer.begin(p, xIndex, yIndex).applyStyle(legendStyle)
        val lineColor = valueInfos[0].getColor()
        legend.setColor(lineColor)
        val text = valueInfos[0].text
        // The colour is always set, but the text is added only when the value info has one.
        if (text != null) {
            legendRenderer.addText(text)
        }
        legendRenderer.draw()
    }

    private fun isComparison(): Boolean {
        // Both the chart type check and the full COMPARISON bit must hold.
        return this.chartView.getChartType() != 10 && (this.chartView.bundleFlag and SubChartBundle.Flag.COMPARISON) == SubChartBundle.Flag.COMPARISON
    }

    private class DataPoint {
        /**
         * plotValue is the raw series value, value is its rescaled form, and x and y are screen
         * coordinates; NaN marks a missing entry in each.
         */
        var plotValue = 0.0
        var value = 0.0
        var x = 0f
        var y = 0f
    }

    companion object {
        fun getSettingInfoList(): List<SettingInfo> {
            // Returns a single title entry built from looked-up text.
            return listOf(SettingInfo.titleOf(lookUpText("cq")))
        }

        // Reads a text constant through the reflective lookup, caching the getter method
        private fun lookUpText(fieldName: String): String {
            val holder = (ClassLookup.resolve(0, 36774.toChar(), 26) as Class<*>).getField(fieldName).get(null)
            try {
                // The getter is cached under a fixed key, so getMethod runs only when the cache
                // has no entry yet.
                var getter: Any? = ClassLookup.methodCache[232372929]
                if (getter == null) {
                    getter = (ClassLookup.resolve(0, 36774.toChar(), 26) as Class<*>).getMethod("a")
                    ClassLookup.methodCache[232372929] = getter
                }
                return (getter as Method).invoke(holder) as String
            } catch (e: Throwable) {
                // Rethrows the cause when there is one, so callers see the getter's own exception
                // instead of the reflective wrapper.
                throw e.cause ?: e
            }
        }
    }
}
