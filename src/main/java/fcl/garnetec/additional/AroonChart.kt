/*
 * Computes Aroon up and down values (0 to 100) for each candle and draws them as two lines in a
 * sub chart. The look-back period comes from settings[0]. aroonValues stays index-aligned with
 * valueInfoList: snapshot processing rebuilds it, realtime processing appends or trims entries and
 * recomputes only the last one. updateMaxMinValue fixes the vertical range, onCalcXY turns values
 * into positions, and onDraw, value text and crosshair output read those positions and values.
 */
package fcl.garnetec.additional

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import fcl.garnetec.ChartMaxMin
import fcl.garnetec.ChartView
import fcl.garnetec.ChartWord
import fcl.garnetec.CrosshairInfo
import fcl.garnetec.extension.StringDecoder
import fcl.garnetec.library.LibraryStrings
import fcl.garnetec.setting.SettingInfo
import fcl.garnetec.setting.view.ViewStrings

class AroonChart(parent: ChartView) : AdditionalChart(parent) {

    companion object {
        private const val ZERO_INDEX = 0
        private const val LOWER_LINE_INDEX = 1
        private const val UPPER_LINE_INDEX = 2

        @JvmField
        val SETTING_KEY: String = LibraryStrings.decode("")
        /**
         * Built fresh on each read, so callers may edit the returned list. It holds period 14 at
         * index 0, then two line styles of width 2 at indexes 1 and 2.
         */
        val originalDefaultSettingInfo: List<SettingInfo>
            get() {
                return ArrayList<SettingInfo>().apply {
                    add(SettingInfo(ChartWord.PERIOD.get(), SettingInfo.Type.VALUE, 14f, 0, 0f, false))
                    add(
                        SettingInfo(
                            ChartMaxMin.decode(""),
                            SettingInfo.Type.LINE,
                            0f,
                            Color.rgb(210, 79, 69),
                            2f,
                            false
                        )
                    )
                    add(
                        SettingInfo(
                            StringDecoder.decode(""),
                            SettingInfo.Type.LINE,
                            0f,
                            Color.rgb(18, 97, 196),
                            2f,
                            false
                        )
                    )
                }
            }
    }

    private val aroonValues = ArrayList<AroonValue>()
    /**
     * The first index with a computed value equals the period, since each value looks back that
     * many candles.
     */
    override fun getUnavailableStartIndex(): Int = settings[ZERO_INDEX].value.toInt()

    override fun getOriginalSettingKey(): String = SETTING_KEY

    override fun getOriginalTitle(): String = ChartWord.TITLE_AROON.get()

    /**
     * Holding the period at 1 or more keeps the divisor in the Aroon formulas above zero.
     */
    override fun regulateSettingInfo(input: List<SettingInfo>) {
        super.regulateSettingInfo(input)
        //one must larger or equal
        if (input[ZERO_INDEX].value < 1) input[ZERO_INDEX].value = 1f
    }

    /**
     * Widens the range to include -10 and 110, which leaves a margin around the 0 to 100 span
     * Aroon values take.
     */
    override fun updateMaxMinValue(rawStartIndex: Int, rawEndIndex: Int, indexFraction: Float) {
        super.updateMaxMinValue(rawStartIndex, rawEndIndex, indexFraction)
        maxMin.apply(110.0)
        maxMin.apply(-10.0)
    }

    override fun onCalcXY(rectF: RectF) {
        super.onCalcXY(rectF)
        for (index in startIndex..endIndex) {
            with(aroonValues[index]) {
                // Centres the point in its candle slot, shifted by the scroll fraction. Example:
                // candleWidth 10, index equal to startIndex and fraction 0 give chartRect.left +
                // 5.
                x = chartRect.left + candleWidth * (index - startIndex + 0.5f - indexFraction)
                upY = getYPositionByValue(upValue)
                downY = getYPositionByValue(downValue)
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        with(chartCommonPaint) {
            style = Paint.Style.STROKE
        }
        // Each pass joins index to index + 1, so the loop stops one short of endIndex. Segments
        // begin at the period, where computed values start.
        for (index in startIndex until endIndex) {
            val current = aroonValues[index]
            val after = aroonValues[index + 1]
            if (index < settings[ZERO_INDEX].value) continue
            // The shared paint is restyled before each line. The LOWER_LINE_INDEX setting styles
            // the up line and UPPER_LINE_INDEX styles the down line.
            with(chartCommonPaint) {
                setSubChartColor(getProperColor(LOWER_LINE_INDEX))
                strokeWidth = settings[LOWER_LINE_INDEX].width
            }
            canvas.drawLine(
                current.x,
                current.upY,
                after.x,
                after.upY,
                chartCommonPaint
            )
            with(chartCommonPaint) {
                setSubChartColor(getProperColor(UPPER_LINE_INDEX))
                strokeWidth = settings[UPPER_LINE_INDEX].width
            }
            canvas.drawLine(
                current.x,
                current.downY,
                after.x,
                after.downY,
                chartCommonPaint
            )
        }
    }

    override fun onDrawValueText(canvas: Canvas, priceAreaRect: RectF) {
        super.onDrawValueText(canvas, priceAreaRect)
        // Labels the up and down values of the last visible candle at their own y positions.
        valueTextDrawer.drawCurrentValue(
            canvas,
            getProperColor(LOWER_LINE_INDEX),
            priceAreaRect,
            getValueStringWithValue(aroonValues[endIndex].upValue),
            aroonValues[endIndex].upY
        )

        valueTextDrawer.drawCurrentValue(
            canvas,
            getProperColor(UPPER_LINE_INDEX),
            priceAreaRect,
            getValueStringWithValue(aroonValues[endIndex].downValue),
            aroonValues[endIndex].downY
        )
    }

    /**
     * A new candle appends an empty entry, and removedCount drops the oldest entries, so positions
     * keep matching valueInfoList. Then only the newest entry is recomputed.
     */
    override fun onProcessRealtimeData(added: Boolean, removedCount: Int) {
        if (added) {
            aroonValues.add(AroonValue())
        }
        //处理删除
        if (removedCount > 0) {
            aroonValues.subList(0, removedCount).clear()
        }
        val periodValue = settings[ZERO_INDEX].value.toInt()
        // This local endIndex is the last list index; it shadows the visible-range endIndex
        // property.
        val endIndex = aroonValues.size - 1
        val lastValue = aroonValues[endIndex]
        if (endIndex >= periodValue) {
            var highMaxIndex = 0
            var lowMinIndex = 0
            for (offset in 1..periodValue) {
                if (valueInfoList[endIndex - highMaxIndex].high < valueInfoList[endIndex - offset].high) {
                    highMaxIndex = offset
                }
                if (valueInfoList[endIndex - lowMinIndex].low > valueInfoList[endIndex - offset].low) {
                    lowMinIndex = offset
                }
            }
            lastValue.upValue = (periodValue - highMaxIndex) * 100.0 / periodValue
            lastValue.downValue = (periodValue - lowMinIndex) * 100.0 / periodValue
        }
    }

    override fun getCrosshairInfo(index: Int): List<CrosshairInfo> {
        // Indexes past the visible end go to the base class. Before the period, both rows show a
        // fixed ViewStrings text instead of a number.
        if (index > endIndex) return super.getCrosshairInfo(index)
        val value = aroonValues[index]
        val periodValue = settings[ZERO_INDEX].value.toInt()
        val infoList = ArrayList<CrosshairInfo>()

        infoList.add(CrosshairInfo(title))
        infoList.add(
            CrosshairInfo(
                LibraryStrings.decode(""),
                if (index < periodValue) ViewStrings.decode("") else getValueStringWithValue(value.upValue)
            )
        )
        infoList.add(
            CrosshairInfo(
                LibraryStrings.decode(""),
                if (index < periodValue) ViewStrings.decode("") else getValueStringWithValue(value.downValue)
            )
        )
        return infoList
    }

    override fun onDrawSettingBox(canvas: Canvas, left: Float, top: Float) {
        // Draws the title, chart id and period, then each line's colour swatch followed by its
        // text. Settings are read by the same indexes the constants name.
        labelDrawer.startDraw(canvas, left, top)
            .drawText(ChartWord.TITLE_AROON.get())
            .drawMultipleChartId(multipleChartId)
            .drawText(settings[0].value.toInt())
            .drawColor(settings[1].color)
            .drawText(LibraryStrings.decode(""))
            .drawColor(settings[2].color)
            .drawText(ViewStrings.decode(""))
            .finishDraw()
    }

    /**
     * Rebuilds every entry from scratch. Candles before the period get an AroonValue left as
     * constructed.
     */
    override fun onProcessSnapshotData() {
        aroonValues.clear()
        val periodValue = settings[ZERO_INDEX].value.toInt()
        for (index in valueInfoList.indices) {
            val aroonValue = AroonValue()
            if (index >= periodValue) {
                var highMaxIndex = 0
                var lowMinIndex = 0
                // Offsets run 1..period back from index, keeping the offset of the highest high
                // and the lowest low. Strict comparisons keep the most recent of equal extremes.
                // Example: period 14 with the highest high 3 candles back gives up = (14 - 3) *
                // 100 / 14 ≈ 78.57. A high on the current candle gives 100, and one 14 back gives
                // 0.
                for (offset in 1..periodValue) {
                    if (valueInfoList[index - highMaxIndex].high < valueInfoList[index - offset].high) {
                        highMaxIndex = offset
                    }
                    if (valueInfoList[index - lowMinIndex].low > valueInfoList[index - offset].low) {
                        lowMinIndex = offset
                    }
                }
                aroonValue.upValue = (periodValue - highMaxIndex) * 100.0 / periodValue
                aroonValue.downValue = (periodValue - lowMinIndex) * 100.0 / periodValue
            }
            aroonValues.add(aroonValue)
        }
    }
}
