/*
 * Draws a selected range of bars on a chart, a guide line through that range, and any number of
 * forecast lines that start at the range's last bar and may run past the last value. The range is
 * stored both as print times and milliseconds and as chart indices; updateCustomInfoIndex turns
 * the times back into indices, and setVisibleRange recomputes the guide values whenever the dirty
 * flag is set. setBounds then turns those indices into pixel positions for guide points, forecast
 * lines and the two buttons, which the draw and touch methods read. Dragging the round button
 * moves the range start, tapping the pill button requests a result, and hovering near a forecast
 * line highlights it, each reported through the listener.
 */
package fcl.garnetec.overlay

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.view.MotionEvent
import fcl.garnetec.ChartCommon
import fcl.garnetec.ChartCustomActionLayout
import fcl.garnetec.ChartView
import fcl.garnetec.ClassResolver
import fcl.garnetec.LegendItem
import fcl.garnetec.R
import app.garnetec.library.RangeCalculator
import fcl.garnetec.setting.FenvoZaKey
import fcl.garnetec.setting.SettingInfo
import kotlin.math.abs

/**
 * Every draw method here shares the inherited valuePaint, so each one sets the color, alpha, style
 * or width it needs before drawing instead of relying on the previous state.
 */
class CustomMarkChart(chartView: ChartView) : AxisOverlay(chartView) {

    init {
        isCustomOverlay = true
    }

    /**
     * Sizes below are in density-independent units multiplied by density, so snapDistance, for
     * example, is 50 px at density 1 and 150 px at density 3.
     */
    private val density = chartView.resources.displayMetrics.density
    private val adjustIcon: Bitmap = BitmapFactory.decodeResource(chartView.resources, R.drawable.icon_chartanalysis_adjust)
    private val buttonSize = 25f * density
    private val ringStrokeWidth = density
    private val resultTextSize = 13f * density
    private val resultPaddingH = 10f * density
    private val resultPaddingV = 7f * density
    private val resultBottomMargin = 6f * density
    /**
     * Largest vertical pixel gap between a hover point and a forecast line for scrollBy to
     * highlight that line.
     */
    private val snapDistance = 50f * density
    private val highlightStrokeWidth = 2f * density

    /**
     * Pixel position of one bar's guide point; setBounds sets x for every visible bar but y only
     * for bars that have a guide value.
     */
    private class ChartPoint {
        var x = 0f
        var y = 0f
    }
    /**
     * Holds one entry per value and is aligned with values by index; prepare builds it and measure
     * shifts it when data is dropped or appended.
     */
    private val guidePoints = ArrayList<ChartPoint>()
    /**
     * Length limits that a drag must respect; activate(length) uses 0 to 99999.
     */
    private var minLength = 0
    private var maxLength = 99999
    /**
     * When true, the next setVisibleRange recomputes the guide values from the current selection;
     * activate, clearAll, prepare, measure and the end of a drag set it.
     */
    private var dirty = false
    /**
     * While true, updateCustomInfoIndex pins the range to end at the last value, and the buttons
     * are drawn and react to touch.
     */
    var isActive = false
        private set
    /**
     * Index into futureDataInfos of the hovered line, or -1; only scrollBy sets it, and it never
     * picks index 0.
     */
    private var highlightedIndex = -1
    /**
     * Number of bars the farthest forecast reaches past the last value, 0 when there are none.
     */
    private var maxLineEndIndex = 0
    private var dragging = false
    /**
     * Touch position that the drag offset is measured from.
     */
    private var dragStartPoint = PointF()
    private val rangeCalculator = RangeCalculator()
    /**
     * Guide values for selectedStart..selectedEnd; element k belongs to chart index selectedStart
     * + k.
     */
    private var interpolatedValues = ArrayList<Double>()
    /**
     * Copy of the selection taken when the guide values were computed; drawing uses these, so a
     * selection change without dirty keeps the old guide span.
     */
    private var selectedStart = -1
    private var selectedEnd = -1
    var selectedAreaInfo = SelectedAreaInfo()
    /**
     * Extra ranges that are only shaded and labelled; their indices and lengths are re-found from
     * their times in updateCustomInfoIndex.
     */
    var additionalAreaInfoList = ArrayList<SelectedAreaInfo>()
    /**
     * Last close captured when the result button is tapped; setFutureDataInfoList can prepend it
     * to every forecast.
     */
    var closeValueOnResult = 0.0
    /**
     * Hides only the guide line in drawGrid; shading, labels and forecasts are still drawn.
     */
    var linePathHidden = false

    /**
     * onSelectedAreaChanged fires when a drag ends, onResultButtonClicked on a tap of the pill
     * button, and onHighlightedFutureLineChanged with the new index or -1.
     */
    interface CustomMarkActionListener {
        fun onSelectedAreaChanged(length: Int)
        fun onResultButtonClicked()
        fun onHighlightedFutureLineChanged(index: Int)
    }

    var actionListener: CustomMarkActionListener? = null

    /** Sets the listener of the result button, the selected area and the highlighted future line. */
    @JvmName("applyActionListener")
    fun setActionListener(listener: CustomMarkActionListener?) {
        actionListener = listener
    }

    /**
     * Element 0 is drawn as the main forecast, thick, opaque and always labelled; the others can
     * be highlighted by hover.
     */
    private var futureDataInfos = ArrayList<FutureDataInfo>()

    /**
     * Returns the stored list object itself, so changes to it affect what is drawn.
     */
    val futureDataInfoList: ArrayList<FutureDataInfo>
        get() = futureDataInfos

    /**
     * Keeps the caller's list and edits it in place. With applyCloseValueOnResult, each forecast
     * gets closeValueOnResult as its first value, which lands on the range's last bar because
     * lines start at area.endIndex. The final call places the lines and, when any exist, moves the
     * chart's index range.
     */
    fun setFutureDataInfoList(list: ArrayList<FutureDataInfo>, applyCloseValueOnResult: Boolean) {
        futureDataInfos = list
        if (applyCloseValueOnResult) {
            for (info in list) {
                info.valueArray.add(0, closeValueOnResult)
            }
        }
        updateCustomInfoIndex(true)
    }

    fun activate(length: Int) {
        activate(length, 0, 99999)
    }

    fun activate(length: Int, min: Int, max: Int) {
        isActive = true
        // Clamps the length to min..max and then forces it to at least 1; for example length 500
        // with max 120 gives 120, and length 0 with min 0 gives 1.
        selectedAreaInfo.length = if (length < min) min else if (length > max) max else length
        if (selectedAreaInfo.length <= 0) selectedAreaInfo.length = 1
        minLength = min
        maxLength = max
        dirty = true
    }

    /**
     * Keeps the range as it is; afterwards updateCustomInfoIndex derives the length from the
     * stored times instead of pinning the end to the last value.
     */
    fun deactivate() { isActive = false }

    /**
     * Also empties whatever list was passed to setFutureDataInfoList, since futureDataInfos refers
     * to that same list.
     */
    fun clearAll() {
        isActive = false
        selectedAreaInfo = SelectedAreaInfo()
        additionalAreaInfoList.clear()
        dirty = true
        futureDataInfos.clear()
        maxLineEndIndex = 0
        highlightedIndex = -1
    }

    /**
     * Delegates to rangeCalculator.estimateClusterCount with the current values and the chart
     * interval.
     */
    val recommendedLength: Int
        get() = rangeCalculator.estimateClusterCount(values, chartView.chartInterval)

    fun updateCustomInfoIndex(changeChartIndex: Boolean) {
        // With no values nothing is updated, so indices keep their previous state.
        if (values.isEmpty()) return
        val area = selectedAreaInfo
        // Active: the range always ends at the last value and its length is capped at values.size.
        // With 200 values and length 30, n is 199, so the range runs from values[170] to
        // values[199], and both ends are then located through chartView.findIndex.
        if (isActive) {
            val n = values.size - 1
            if (area.length > values.size) area.length = values.size
            area.endPrintTime = values[n].dateString
            area.beginPrintTime = values[n - area.length + 1].dateString
            area.endTimeMs = values[n].timeMs
            area.beginTimeMs = values[n - area.length + 1].timeMs
            area.startIndex = chartView.findIndex(area.beginPrintTime, area.beginTimeMs)
            area.endIndex = chartView.findIndex(area.endPrintTime, area.endTimeMs)
        } else {
            area.startIndex = chartView.findIndex(area.beginPrintTime, area.beginTimeMs)
            area.endIndex = chartView.findIndex(area.endPrintTime, area.endTimeMs)
            area.length = area.endIndex - area.startIndex + 1
        }
        for (info in additionalAreaInfoList) {
            info.startIndex = chartView.findIndex(info.beginPrintTime, info.beginTimeMs)
            info.endIndex = chartView.findIndex(info.endPrintTime, info.endTimeMs)
            info.length = info.endIndex - info.startIndex + 1
        }
        var si = area.startIndex
        var ei = area.endIndex
        maxLineEndIndex = 0
        // Each forecast starts on the range's end bar, so its first value overlaps that bar. With
        // endIndex 199, 200 values and 11 forecast values, lineEndIndex is 209 and maxLineEndIndex
        // becomes 209 - 200 + 1 = 10.
        for (fi in futureDataInfos) {
            fi.lineStartIndex = area.endIndex
            fi.lineEndIndex = fi.lineStartIndex + fi.valueArray.size - 1
            maxLineEndIndex = maxOf(maxLineEndIndex, fi.lineEndIndex - values.size + 1)
            ei = maxOf(ei, fi.lineEndIndex)
        }
        // Only when asked and forecasts exist, the chart is scrolled to span from the range start
        // to the farthest forecast end, after the crosshair box is reset.
        if (changeChartIndex && futureDataInfos.isNotEmpty()) {
            chartView.changeCrosshairBoxState(ChartCustomActionLayout.BoxState.NORMAL)
            chartView.setChartIndex(si, ei)
        }
    }

    /**
     * Refreshes indices without moving the chart and counts bars from the range start to the later
     * of the range end and the farthest forecast end. With start 170, end 199 and a forecast
     * ending at 209 the result is 40; with no forecasts maxLineEnd stays -1 and the result is the
     * range length.
     */
    fun getGuideLength(): Int {
        updateCustomInfoIndex(false)
        val si = selectedAreaInfo.startIndex
        val ei = selectedAreaInfo.endIndex
        var maxLineEnd = -1
        for (fi in futureDataInfos) {
            if (fi.lineEndIndex > maxLineEnd) maxLineEnd = fi.lineEndIndex
        }
        return maxOf(ei, maxLineEnd) - si + 1
    }

    // AxisOverlay implementation
    override fun getChartName(): String = FenvoZaKey.CUSTOM_MARK.key
    override fun getChartTitle(): String = FenvoZaKey.CUSTOM_MARK.title

    /**
     * Rebuilds one guide point per value and marks the guide values for recomputation.
     */
    override fun prepare() {
        guidePoints.clear()
        for (i in values.indices) guidePoints.add(ChartPoint())
        dirty = true
    }

    /**
     * Drops count points from the front and appends offset new ones at the end, keeping
     * guidePoints aligned with the shifted values; dirty is set whenever either is positive.
     */
    override fun measure(offset: Int, count: Int) {
        if (count > 0) {
            guidePoints.subList(0, count).clear()
        }
        for (i in 0 until offset) {
            guidePoints.add(ChartPoint())
        }
        if (offset <= 0) {
            if (count > 0) dirty = true
        } else dirty = true
    }

    /**
     * Order matters: the base range is set first, indices are refreshed, guide values are
     * recomputed if dirty, and then every visible forecast value is passed to range.includeValue
     * so the vertical scale can cover forecasts past the last bar.
     */
    override fun setVisibleRange(s: Int, e: Int, pw: Float) {
        super.setVisibleRange(s, e, pw)
        updateCustomInfoIndex(false)
        if (dirty) {
            dirty = false
            selectedStart = selectedAreaInfo.startIndex
            selectedEnd = selectedAreaInfo.endIndex
            // A negative index means the range could not be found, so the guide is cleared and
            // nothing is drawn for it.
            if (selectedStart < 0 || selectedEnd < 0) interpolatedValues.clear()
            else interpolatedValues = rangeCalculator.computeValues(values, selectedStart, selectedEnd)
        }
        if (visibleStart <= visibleEnd) {
            for (i in visibleStart..visibleEnd) {
                for (fi in futureDataInfos) {
                    if (i in fi.lineStartIndex..fi.lineEndIndex) {
                        range.includeValue(fi.valueArray[i - fi.lineStartIndex])
                    }
                }
            }
        }
    }

    /**
     * Returns how many bars the farthest forecast extends past the last value.
     */
    fun getCenterOfGravity() = maxLineEndIndex

    /**
     * Builds the legend for one bar; outside the span covered by all forecasts it falls back to
     * the base legend.
     */
    override fun getPoints(index: Int): List<LegendItem> {
        if (futureDataInfos.isEmpty()) return super.getPoints(index)
        var minSI = 99999999; var maxEI = 0
        for (fi in futureDataInfos) {
            minSI = minOf(minSI, fi.lineStartIndex)
            maxEI = maxOf(maxEI, fi.lineEndIndex)
        }
        if (index < minSI || index > maxEI) return super.getPoints(index)
        val list = ArrayList<LegendItem>()
        // Past the data, the label uses the offset index - values.size + 1, multiplied by
        // chartInterval for some chart types; for example index 203 with 200 values gives 4, and
        // with interval 5 gives 20. Chart types not listed give "<Error>".
        if (index >= values.size) {
            val prefix = when (chartView.chartType) {
                10 -> "${(index - values.size + 1) * chartView.chartInterval}\ud2f1 \ud6c4"
                11 -> "${(index - values.size + 1) * chartView.chartInterval}\ubd84 \ud6c4"
                12 -> "${index - values.size + 1} \uc77c \ud6c4"
                13 -> "${index - values.size + 1} \uc8fc \ud6c4"
                14 -> "${index - values.size + 1} \ub2ec \ud6c4"
                15 -> "${index - values.size + 1} \ub144 \ud6c4"
                16 -> "${(index - values.size + 1) * chartView.chartInterval}\ucd08 \ud6c4"
                else -> "<Error>"
            }
            list.add(LegendItem(prefix))
            list.add(LegendItem("\ucc28\ud2b8 \uc608\uce21", "", LegendItem.LegendStyle.SUB_BOLD))
        } else {
            list.add(LegendItem("\ucc28\ud2b8 \uc608\uce21", "", LegendItem.LegendStyle.MAIN_BOLD))
        }
        for (li in futureDataInfos.indices) {
            val fi = futureDataInfos[li]
            val style = if (li == 0) LegendItem.LegendStyle.RATE
            else if (highlightedIndex == -1) LegendItem.LegendStyle.RATE
            else if (li == highlightedIndex) LegendItem.LegendStyle.RATE_BOLD
            else LegendItem.LegendStyle.RATE_TRANS
            if (index in fi.lineStartIndex..fi.lineEndIndex) {
                val v = fi.valueArray[index - fi.lineStartIndex]
                val valStr = chartView.formatValue(v)
                val lastClose = values.last().close
                // Change relative to the last close: a value of 105 against a close of 100 gives
                // 5.0, shown with two decimals and a "+" only when positive.
                val rate = (v / lastClose) * 100.0 - 100.0
                val sign = if (rate > 0) "+" else ""
                val rateStr = sign + ChartCommon.formatDecimal(rate, 2) + "%"
                val item = LegendItem(fi.name, valStr, rateStr, rate, style)
                item.highlighted = li == highlightedIndex
                list.add(item)
            } else {
                list.add(LegendItem(fi.name, "-", "", 0.0, style))
            }
            // A header item follows the first forecast only when further forecasts come after it.
            if (li == 0 && futureDataInfos.size > 1) {
                list.add(LegendItem("\uc720\uc0ac\ucc28\ud2b8", "", LegendItem.LegendStyle.MAIN_BOLD))
            }
        }
        return list
    }

    /**
     * Round adjust button centred on the left edge of the range's start bar; it stays empty when
     * that bar is not visible.
     */
    private var buttonRect = RectF()
    /**
     * Pill-shaped result button near the bottom, centred on the visible part of the range.
     */
    private var resultButtonRect = RectF()
    private var resultButtonTextPos = PointF()

    override fun setBounds(rect: RectF) {
        super.setBounds(rect)
        // The singleton is resolved at runtime; its method "a" receives the chart's context
        val singletonClass = ClassResolver.resolve(275, '\u0000', 34) as Class<*>
        val singleton = singletonClass.getField("INSTANCE").get(null)
        try {
            singletonClass.getMethod("a", Context::class.java).invoke(singleton, chartView.context)
        } catch (e: Throwable) {
            // Exceptions from the reflective call are rethrown as their cause, so callers see the
            // underlying exception rather than the reflection wrapper.
            throw e.cause ?: e
        }
        // Both rects are reset first, so a button whose anchor is off-screen stays empty and is
        // neither drawn nor hit.
        buttonRect.set(0f,0f,0f,0f)
        resultButtonRect.set(0f,0f,0f,0f)
        var i = visibleStart
        while (i < guidePoints.size && i <= visibleEnd) {
            val p = guidePoints[i]
            // Centre of bar i: with left 0, pointWidth 10 and scrollOffset 0, the first visible
            // bar sits at x = 5. Bars outside the guide span keep their previous y.
            p.x = bounds.left + pointWidth * (i - visibleStart + 0.5f - scrollOffset)
            if (i in selectedStart..selectedEnd && interpolatedValues.isNotEmpty()
                && i - selectedStart < interpolatedValues.size) {
                p.y = getPixel(interpolatedValues[i - selectedStart]).toFloat()
            }
            if (i == selectedAreaInfo.startIndex) {
                buttonRect.set(p.x - pointWidth /2 - buttonSize/2, getBounds().centerY() - buttonSize/2,
                    p.x - pointWidth/2 + buttonSize/2, getBounds().centerY() + buttonSize/2)
            }
            if (i == visibleEnd) break; i++
        }
        // Coordinates are built for every index of a line, including off-screen ones, so x/yArray
        // stay indexed by j - lineStartIndex.
        for (fi in futureDataInfos) {
            fi.xArray.clear(); fi.yArray.clear()
            for (j in fi.lineStartIndex..fi.lineEndIndex) {
                fi.xArray.add(bounds.left + pointWidth * (j - visibleStart + 0.5f - scrollOffset))
                fi.yArray.add(getPixel(fi.valueArray[j - fi.lineStartIndex]).toFloat())
            }
        }
        val startVisible = visibleStart <= selectedAreaInfo.startIndex && selectedAreaInfo.startIndex <= visibleEnd
        val endVisible = visibleStart <= selectedAreaInfo.endIndex && selectedAreaInfo.endIndex <= visibleEnd
        // The pill is placed only when at least one range end is visible; a hidden end falls back
        // to the bounds edge, so the pill centres on the visible part.
        if (!startVisible && !endVisible) return
        if (visibleStart < 0 || visibleEnd < 0 || selectedAreaInfo.startIndex < 0 || selectedAreaInfo.endIndex < 0) return
        val left = if (startVisible) guidePoints[selectedAreaInfo.startIndex].x else getBounds().left
        val right = if (endVisible) guidePoints[selectedAreaInfo.endIndex].x else getBounds().right
        val cx = (left + right) / 2f
        valuePaint.textSize = resultTextSize
        val textWidth = valuePaint.measureText("\uacb0\uacfc\ubcf4\uae30")
        val textHeight = valuePaint.descent() - valuePaint.ascent()
        // Height is the text height plus vertical padding on both sides, and the pill sits
        // resultBottomMargin above the bottom; the baseline cy + textHeight / 2 - descent centres
        // the text vertically.
        val halfHeight = (resultPaddingV * 2f + textHeight) / 2f
        val cy = getBounds().bottom - resultBottomMargin - halfHeight
        val descent = valuePaint.descent()
        val halfWidth = (resultPaddingH * 2f + textWidth) / 2f
        resultButtonRect.set(cx - halfWidth, cy - halfHeight, halfWidth + cx, halfHeight + cy)
        resultButtonTextPos.set(cx - textWidth / 2f, textHeight / 2f + cy - descent)
    }

    override fun drawGrid(canvas: Canvas) {
        super.drawGrid(canvas)
        // Iterates up to visibleEnd exclusive because each segment joins j to j + 1.
        for (j in visibleStart until visibleEnd) {
            // The guide segment needs a value at j + 1, which is why j - selectedStart must stay
            // below the last guide index.
            if (!linePathHidden && j in selectedStart until selectedEnd && interpolatedValues.isNotEmpty()
                && j - selectedStart < interpolatedValues.size - 1) {
                valuePaint.alpha = 255
                valuePaint.color = COLOR_RESULT_LINE
                valuePaint.strokeWidth = highlightStrokeWidth
                canvas.drawLine(guidePoints[j].x, guidePoints[j].y,
                    guidePoints[j + 1].x, guidePoints[j + 1].y, valuePaint)
            }
            for (li in futureDataInfos.indices) {
                val fi = futureDataInfos[li]
                valuePaint.color = fi.color
                // The main forecast is 6 px wide and opaque; the others are 2 px wide with alpha
                // 72 unless highlighted.
                valuePaint.strokeWidth = if (li == 0) 6f else 2f
                valuePaint.alpha = if (li == 0 || li == highlightedIndex) 255 else 72
                // Requires j below lineEndIndex so the segment's end point j + 1 exists in the
                // arrays.
                if (j < fi.lineEndIndex && fi.lineStartIndex <= j) {
                    canvas.drawLine(fi.xArray[j - fi.lineStartIndex], fi.yArray[j - fi.lineStartIndex],
                        fi.xArray[j - fi.lineStartIndex + 1], fi.yArray[j - fi.lineStartIndex + 1], valuePaint)
                }
            }
        }
    }

    override fun drawCrosshair(canvas: Canvas, x: Float, y: Float) {
        super.drawCrosshair(canvas, x, y)
        if (isActive) {
            // The adjust button is a white filled circle at alpha 230 with a light ring, and the
            // icon is centred on it at full alpha.
            if (!buttonRect.isEmpty) {
                valuePaint.alpha = 230
                valuePaint.style = Paint.Style.FILL
                valuePaint.color = Color.WHITE
                canvas.drawOval(buttonRect, valuePaint)
                valuePaint.style = Paint.Style.STROKE
                valuePaint.strokeWidth = ringStrokeWidth
                valuePaint.color = COLOR_RESULT_BORDER
                canvas.drawOval(buttonRect, valuePaint)
                valuePaint.alpha = 255
                canvas.drawBitmap(adjustIcon, buttonRect.centerX() - adjustIcon.width / 2,
                    buttonRect.centerY() - adjustIcon.height / 2, valuePaint)
            }
        }
        // Restores FILL after the ring was stroked, before the pill is drawn.
        valuePaint.style = Paint.Style.FILL
        if (isActive && !resultButtonRect.isEmpty) {
            valuePaint.setColor(chartView.chartTheme.customMarkResultButtonBackgroundColor)
            // A corner radius of half the height gives the pill fully round ends.
            canvas.drawRoundRect(resultButtonRect, resultButtonRect.height()/2, resultButtonRect.height()/2, valuePaint)
            valuePaint.setColor(chartView.chartTheme.customMarkResultButtonTextColor)
            valuePaint.setTextSize(resultTextSize)
            canvas.drawText("\uacb0\uacfc\ubcf4\uae30", resultButtonTextPos.x, resultButtonTextPos.y, valuePaint)
        }
    }

    override fun drawBackground(canvas: Canvas, bounds: RectF) {
        super.drawBackground(canvas, bounds)
        valuePaint.alpha = 255
        for (vi in 0 until futureDataInfos.size) {
            val fi = futureDataInfos[vi]
            // Names are drawn only for the main and highlighted forecasts, at the line's y on the
            // last visible bar, and only when that bar lies on the line.
            if (vi == 0 || vi == highlightedIndex) {
                if (fi.lineStartIndex <= visibleEnd && visibleEnd <= fi.lineEndIndex) {
                    legend.drawTextInRect(canvas, fi.color, bounds, fi.name, fi.yArray[visibleEnd - fi.lineStartIndex])
                }
            }
        }
        // Date labels then go on the time axis at the edges of each range.
        legend.reset()
        legend.setBackgroundColor(COLOR_RESULT_TEXT)
        if (visibleStart <= visibleEnd) {
            for (j in visibleStart..visibleEnd) {
                if (j == selectedAreaInfo.startIndex) {
                    legend.gravity = 51
                    // If the range end is off-screen, the start label is aligned with the start
                    // bar's left edge; otherwise it is shifted left by how much both labels exceed
                    // the range width. For example, two 60 px labels over a 5-bar range at 20 px
                    // per bar shift it by 20.
                    if (selectedAreaInfo.endIndex > visibleEnd) {
                        legend.drawText(canvas, guidePoints[j].x - pointWidth / 2f,
                            chartView.timeAxisRect.top, values[j].dateString)
                    } else {
                        val startWidth = legend.getTextWidth(values[j].dateString)
                        val endWidth = legend.getTextWidth(values[selectedAreaInfo.endIndex].dateString)
                        val areaWidth = selectedAreaInfo.length * pointWidth
                        legend.drawText(canvas,
                            guidePoints[j].x - pointWidth / 2f - maxOf(startWidth + endWidth - areaWidth, 0f),
                            chartView.timeAxisRect.top, values[j].dateString)
                    }
                }
                // The end label is aligned with the right edge of the end bar.
                if (j == selectedAreaInfo.endIndex) {
                    legend.gravity = 53
                    legend.drawText(canvas, guidePoints[j].x + pointWidth / 2f,
                        chartView.timeAxisRect.top, values[j].dateString)
                }
                // Extra ranges get the same start and end labelling as the main one.
                for (info in additionalAreaInfoList) {
                    if (j == info.startIndex) {
                        legend.gravity = 51
                        if (info.endIndex > visibleEnd) {
                            legend.drawText(canvas, guidePoints[j].x - pointWidth / 2f,
                                chartView.timeAxisRect.top, values[j].dateString)
                        } else {
                            val startWidth = legend.getTextWidth(values[j].dateString)
                            val endWidth = legend.getTextWidth(values[info.endIndex].dateString)
                            val areaWidth = info.length * pointWidth
                            legend.drawText(canvas,
                                guidePoints[j].x - pointWidth / 2f - maxOf(startWidth + endWidth - areaWidth, 0f),
                                chartView.timeAxisRect.top, values[j].dateString)
                        }
                    }
                    if (j == info.endIndex) {
                        legend.gravity = 53
                        legend.drawText(canvas, guidePoints[j].x + pointWidth / 2f,
                            chartView.timeAxisRect.top, values[j].dateString)
                    }
                }
            }
        }
    }

    /**
     * Ignores multi-touch and any touch while inactive; a press on the adjust button starts a
     * drag.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.pointerCount >= 2) return false
        if (!isActive) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN -> if (buttonRect.contains(event.x, event.y)) {
                dragging = true; dragStartPoint.set(event.x, event.y); return true
            }
            // Ending a drag reports the new length and sets dirty so the guide is recomputed on
            // the next setVisibleRange.
            MotionEvent.ACTION_UP -> if (dragging) {
                dragging = false; actionListener?.onSelectedAreaChanged(selectedAreaInfo.length)
                dirty = true; return true
            }
            MotionEvent.ACTION_MOVE -> if (dragging) {
                val ox = guidePoints[selectedAreaInfo.startIndex].x
                // Adds the finger's offset since dragStartPoint to the start bar's x and maps the
                // result to a bar index.
                val si = chartView.indexAt(event.x + ox - dragStartPoint.x)
                // A new start is accepted only if it changed, does not pass the end and is
                // visible, and the resulting length lies within minLength..maxLength; with end 199
                // and a new start of 180 the length is 20.
                if (si != selectedAreaInfo.startIndex && si <= selectedAreaInfo.endIndex
                    && si >= visibleStart && si <= visibleEnd) {
                    val len = selectedAreaInfo.endIndex - si + 1
                    if (len in minLength..maxLength) {
                        selectedAreaInfo.startIndex = si
                        selectedAreaInfo.endPrintTime = values[values.size - 1].dateString
                        selectedAreaInfo.beginPrintTime = values[values.size - selectedAreaInfo.length].dateString
                        selectedAreaInfo.endTimeMs = values[values.size-1].timeMs
                        selectedAreaInfo.beginTimeMs = values[values.size - selectedAreaInfo.length].timeMs
                        selectedAreaInfo.length = len
                        dragStartPoint.set(ox + event.x - dragStartPoint.x, event.y)
                    }
                }
                return true
            }
        }
        return false
    }

    /**
     * Works as a hit test: a tap on the pill captures the last close, or 0.0 with no values, and
     * then notifies the listener; a hit on the adjust button only returns true, and anything else
     * returns false.
     */
    override fun canScrollBy(xMove: Float, yMove: Float): Boolean {
        if (resultButtonRect.contains(xMove, yMove)) {
            closeValueOnResult = values.lastOrNull()?.close ?: 0.0
            actionListener?.onResultButtonClicked()
            return true
        }
        if (buttonRect.contains(xMove, yMove)) return true
        return false
    }

    override fun scrollBy(xMove: Float, yMove: Float) {
        val oldIdx = highlightedIndex
        var newIdx = -1
        if (!xMove.isNaN() && !yMove.isNaN()) {
            val idx = chartView.indexAt(xMove)
            var best = -1; var bestDist = 99999f
            for (li in 1 until futureDataInfos.size) {
                val fi = futureDataInfos[li]
                if (idx in fi.lineStartIndex..fi.lineEndIndex) {
                    val dist = abs(yMove - fi.yArray[idx - fi.lineStartIndex])
                    if (bestDist > dist) { best = li; bestDist = dist }
                }
            }
            // If no line covers the bar, bestDist stays at 99999, which exceeds snapDistance, so
            // nothing is highlighted.
            if (bestDist <= snapDistance) newIdx = best
        }
        highlightedIndex = newIdx
        if (oldIdx != highlightedIndex) {
            actionListener?.onHighlightedFutureLineChanged(highlightedIndex)
            chartView.needsRedraw = true
        }
    }

    override fun drawContent(canvas: Canvas, bounds: RectF, zOrderMask: Int) {
        super.drawContent(canvas, bounds, zOrderMask)
        // Only the pass with mask 3 draws the shading, with each bar in a range filled at alpha 38
        // (15 percent of 255) and the range edges drawn as full-alpha lines.
        if (zOrderMask != 3) return
        valuePaint.color = COLOR_BUTTON_CIRCLE
        valuePaint.strokeWidth = density
        for (i in visibleStart..visibleEnd) {
            if (i >= guidePoints.size) break
            val p = guidePoints[i]
            if (i <= selectedAreaInfo.endIndex && selectedAreaInfo.startIndex <= i) {
                valuePaint.alpha = (255*0.15f).toInt()
                canvas.drawRect(p.x - pointWidth/2, bounds.top, p.x + pointWidth/2, bounds.bottom, valuePaint)
            }
            if (i == selectedAreaInfo.startIndex) {
                valuePaint.alpha = 255
                canvas.drawLine(p.x - pointWidth/2, bounds.top, p.x - pointWidth/2, bounds.bottom, valuePaint)
            }
            if (i == selectedAreaInfo.endIndex) {
                valuePaint.alpha = 255
                canvas.drawLine(p.x + pointWidth/2, bounds.top, p.x + pointWidth/2, bounds.bottom, valuePaint)
            }
            for (info in additionalAreaInfoList) {
                if (i <= info.endIndex && info.startIndex <= i) {
                    valuePaint.alpha = (255*0.15f).toInt()
                    canvas.drawRect(p.x - pointWidth/2, bounds.top, p.x + pointWidth/2, bounds.bottom, valuePaint)
                }
                if (i == info.startIndex) {
                    valuePaint.alpha = 255
                    canvas.drawLine(p.x - pointWidth/2, bounds.top, p.x - pointWidth/2, bounds.bottom, valuePaint)
                }
                if (i == info.endIndex) {
                    valuePaint.alpha = 255
                    canvas.drawLine(p.x + pointWidth/2, bounds.top, p.x + pointWidth/2, bounds.bottom, valuePaint)
                }
            }
        }
        // The legend is drawn with the value returned by the runtime-resolved singleton's method "a"
        val singletonClass = ClassResolver.resolve(275, '\u0000', 34) as Class<*>
        val singleton = singletonClass.getField("INSTANCE").get(null)
        val legendSource = try {
            singletonClass.getMethod("a").invoke(singleton)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        legend.draw(canvas, legendSource as String?)
    }

    /**
     * The times identify a range independently of chart indices; indices stay -1 until resolved,
     * and each secondary constructor sets one pair of times.
     */
    class SelectedAreaInfo() {
        constructor(beginTimeMs: Long, endTimeMs: Long) : this() { this.beginTimeMs = beginTimeMs; this.endTimeMs = endTimeMs }
        constructor(beginPrintTime: String, endPrintTime: String) : this() { this.beginPrintTime = beginPrintTime; this.endPrintTime = endPrintTime }
        var beginPrintTime = ""; var endPrintTime = ""; var beginTimeMs = 0L; var endTimeMs = 0L
        var startIndex = -1; var endIndex = -1; var length = 0
    }

    /**
     * valueArray[k] belongs to chart index lineStartIndex + k; setBounds rebuilds xArray and
     * yArray with the same indexing.
     */
    class FutureDataInfo(val name: String, var valueArray: ArrayList<Double>, val color: Int) {
        var lineStartIndex = -1; var lineEndIndex = -1
        var xArray = ArrayList<Float>(); var yArray = ArrayList<Float>()
    }

    // Colors
    companion object {
        private val COLOR_BUTTON_CIRCLE = Color.rgb(4, 170, 137) // 0x04AA89
        private val COLOR_RESULT_TEXT = Color.rgb(0, 168, 140) // 0x00A88C
        private val COLOR_RESULT_BORDER = Color.rgb(221, 221, 221) // 0xDDDDDD
        private val COLOR_RESULT_LINE = Color.rgb(4, 170, 137) // 0x04AA89

        /** The key the chart's settings are stored under. */
        @JvmField
        val SETTING_KEY: String = FenvoZaKey.CUSTOM_MARK.key

        /**
         * Returns an empty list, so this chart has no settings.
         */
        fun getDefaultSettings(): List<SettingInfo> = emptyList<SettingInfo>()
    }
}
