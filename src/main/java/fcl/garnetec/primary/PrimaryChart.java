/*
 * Base for main-chart series, which always report themselves available. It handles raw data lists:
 * the snapshot method copies the whole list, and the realtime method appends the newest value and
 * trims the front. It draws the current-value label coloured by the last change and sets
 * drawWhenEqualMaxMin from the last bar's volume. getCurrentInfo and the label pick the current
 * bar with the same clamped index.
 */
package fcl.garnetec.primary;

import android.graphics.Canvas;
import android.graphics.RectF;

import fcl.garnetec.ChartView;
import fcl.garnetec.ValueInfo;
import fcl.garnetec.overlay.OverlayChart;

import java.util.ArrayList;

abstract public class PrimaryChart extends OverlayChart {

    @Override
    final public boolean isAvailable() {
        return true;
    }

    public void onProcessSnapshotRaw(ArrayList<ValueInfo> rawSnapInfoList, ArrayList<ValueInfo> snapInfoList) {
        // Replaces the raw list's contents with the snapshot's ValueInfo references, in order.
        rawSnapInfoList.clear();
        for (ValueInfo valueInfo : snapInfoList) {
            rawSnapInfoList.add(valueInfo);
        }
    }

    public void onProcessRealtimeRaw(ArrayList<ValueInfo> rawRealInfoList, ArrayList<ValueInfo> realInfoList, boolean valueInfoAppended, int HowManyStart) {
        if (valueInfoAppended) {
            // Only the newest value is copied, and only when one was appended; HowManyStart then
            // removes that many of the oldest raw values.
            rawRealInfoList.add(realInfoList.get(realInfoList.size() - 1));
        }
        if (HowManyStart > 0) {
            rawRealInfoList.subList(0, HowManyStart).clear();
        }
    }

    @Override
    public void onDrawValueText(Canvas canvas, RectF valueTextRect) {
        super.onDrawValueText(canvas, valueTextRect);

        // Needs at least two values, because the label colour compares the current close with the
        // one before it.
        if (valueInfoList.size() >= 2) {
            // Clamps to the last value; with endIndex 50 and 40 values, the current bar is index
            // 39 and the one before it is min(49, 38) = 38.
            int currentIndex = Math.min(endIndex, valueInfoList.size() - 1);

            ValueInfo info = valueInfoList.get(currentIndex);
            ValueInfo beforeInfo = valueInfoList.get(Math.min(endIndex - 1, valueInfoList.size() - 2));

            int color;
            // Only a strictly higher close is coloured up; an equal close is coloured down.
            if (beforeInfo.close < info.close) {
                color = parent.getChartTheme().upColor;
            } else {
                color = parent.getChartTheme().downColor;
            }
            valueTextDrawer.drawCurrentValue(canvas, color, valueTextRect, getValueStringWithValue(info.close), getYPositionByValue(info.close));

        }
    }

    @Override
    public void onCalcXY(RectF chartRect) {
        super.onCalcXY(chartRect);

        if (!valueInfoList.isEmpty()) {
            // The flag is true only when the last bar's volume is positive.
            drawWhenEqualMaxMin = valueInfoList.get(valueInfoList.size() - 1).volume > 0.0;
        }
    }

    public ValueInfo getCurrentInfo() {
        // Returns null unless there are at least two values, the same condition the value label
        // requires.
        if (valueInfoList.size() >= 2) {
            int currentIndex = Math.min(endIndex, valueInfoList.size() - 1);
            return valueInfoList.get(currentIndex);
        }
        else {
            return null;
        }
    }


    public PrimaryChart(ChartView parent) {
        super(parent);
    }

}
