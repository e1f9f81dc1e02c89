/*
 * Computes and draws a volume ratio sub-chart: for each bar, the volume of the last period bars is
 * split by whether each bar closed above, below or equal to the bar before it, and the ratio of
 * rising to falling volume is shown as a percentage. onProcessSnapshotData rebuilds every point
 * from valueInfoList, and onProcessRealtimeData keeps the list aligned and recomputes only the
 * newest point. On each frame, updateMaxMinValue sets the vertical range, onCalcXY turns values
 * into screen positions, and onDraw and the text and crosshair methods read those positions. The
 * period is the first entry of settings.
 */
package fcl.garnetec.additional;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import fcl.garnetec.ChartView;
import fcl.garnetec.ChartWord;
import fcl.garnetec.CrosshairInfo;
import fcl.garnetec.SubChart;
import fcl.garnetec.setting.SettingInfo;
import fcl.garnetec.setting.SubChartBundle;

import java.util.ArrayList;
import java.util.List;

import fcl.garnetec.setting.view.StringDecoder;

/**
 * Volume Ratio chart
 */
public class VolumeRatioChart extends AdditionalChart {
    public static final String SETTING_KEY = StringDecoder.decode("");

    private static final int DEFAULT_ZERO = 0;

    /**
     * Level of the horizontal reference line. updateMaxMinValue feeds it into the range, so the
     * line stays inside the plotted area even when every ratio is far from it.
     */
    public static final int BASE_LINE_VALUE = 150;
    public static final int BASE_LINE_COLOR = Color.rgb(128, 128, 128);
    public static final int BASE_LINE_WIDTH = 3;

    /**
     * Holds one point per bar at the same index as valueInfoList. Points before index period keep
     * their default value and have no computed position.
     */
    private ArrayList<VolumeRatioPoint> ratioPoints = new ArrayList<>();
    /**
     * Set in onCalcXY and read in onDraw, so it matches the range of the current frame.
     */
    private float baseLineY;

    @Override
    public boolean isAvailable() {
        // The chart is available unless the parent's bundle flag has the DISABLE_VOLUME bit set.
        return (parent.bundleFlag & SubChartBundle.Flag.DISABLE_VOLUME) == DEFAULT_ZERO;
    }

    public VolumeRatioChart(ChartView parent) {
        super(parent);
    }

    @Override
    public void updateMaxMinValue(int startIndex, int endIndex, float indexFraction) {
        super.updateMaxMinValue(startIndex, endIndex, indexFraction);

        // BASE_LINE_VALUE
        maxMin.apply(BASE_LINE_VALUE);

        // Reads the fields this.startIndex and this.endIndex rather than the parameters. Warm-up
        // bars are skipped so that their unset values do not stretch the range toward zero.
        for (int i = this.startIndex; i <= this.endIndex; i++) {
            if (i < settings.get(0).value) {
                //NOP
            } else {
                VolumeRatioPoint point = ratioPoints.get(i);
                maxMin.apply(point.value);
            }
        }
    }

    @Override
    public void onCalcXY(RectF chartRect) {
        super.onCalcXY(chartRect);
        for (int i = startIndex; i <= endIndex; i++) {
            if (i < settings.get(0).value) {
                //NOP
            } else {
                VolumeRatioPoint point = ratioPoints.get(i);
                // Centres the point in its candle slot and shifts it by the fractional scroll.
                // With candleWidth 10 and indexFraction 0.25, the first visible bar lands at left
                // + 2.5.
                point.x = this.chartRect.left + candleWidth * (i - startIndex + 0.5f - indexFraction);
                point.y = getYPositionByValue(point.value);
            }
        }

        baseLineY = getYPositionByValue(BASE_LINE_VALUE);
    }

    @Override
    public String getOriginalSettingKey() {
        return StringDecoder.decode("");
    }

    public static List<SettingInfo> getOriginalDefaultSettingInfo() {
        List<SettingInfo> defaultInfo = new ArrayList<>();
        defaultInfo.add(new SettingInfo(ChartWord.PERIOD.get(), SettingInfo.Type.VALUE_LINE, 20, Color.rgb(231, 25, 9), 2, false));
        return defaultInfo;
    }

    @Override
    public String getOriginalTitle() {
        return ChartWord.TITLE_VR.get();
    }

    @Override
    public int getUnavailableStartIndex() {
        // Values start at index period, because a window of period bars also needs the close of
        // the bar before its oldest one.
        return (int) settings.get(0).value;
    }

    @Override
    public void regulateSettingInfo(List<SettingInfo> settings) {
        super.regulateSettingInfo(settings);
        // Keeps the period at least 1, so every window covers at least one bar.
        if (settings.get(0).value < 1) {
            settings.get(0).value = 1;
        }

    }

    @Override
    public void onProcessSnapshotData() {
        // Rebuilt from scratch so its size and indexes match valueInfoList exactly.
        ratioPoints.clear();

        for (int i = 0; i < valueInfoList.size(); i++) {
            VolumeRatioPoint point = new VolumeRatioPoint();
            // Bars below index period get an empty point. Their window would otherwise reach index
            // -1 when comparing against the previous close.
            if (i < settings.get(0).value) {
                // NOP
            } else {
                long upVol = 0, downVol = 0, eqVol = 0;
                for (int j = 0; j < settings.get(0).value; j++) {
                    // Each bar in the window is compared with the bar before it. Its volume goes
                    // to up, down or equal depending on whether the close rose, fell or stayed the
                    // same.
                    if (valueInfoList.get(i - j).close > valueInfoList.get(i - j - 1).close) {
                        upVol += valueInfoList.get(i - j).volume;
                    } else if (valueInfoList.get(i - j).close < valueInfoList.get(i - j - 1).close) {
                        downVol += valueInfoList.get(i - j).volume;
                    } else {
                        eqVol += valueInfoList.get(i - j).volume;
                    }
                }

                // With no falling or equal volume, the divisor would be zero, so the value is set
                // to 0 rather than dividing.
                if ((downVol == 0) && (eqVol == 0)) {
                    point.value = 0;
                } else {
                    // Equal-close volume counts half on each side. For example, up 300, down 100
                    // and equal 200 give (300+100)/(100+100)*100 = 200.
                    point.value = (upVol + 0.5f * eqVol) / (downVol + 0.5f * eqVol) * 100;
                }
            }
            ratioPoints.add(point);
        }
    }

    @Override
    public void onProcessRealtimeData(boolean createNew, int shiftAmount) {
        if (createNew) {
            // A new bar gets an empty point, and the dropped oldest points are removed, so indexes
            // stay aligned with valueInfoList.
            ratioPoints.add(new VolumeRatioPoint());
        }

        if (shiftAmount > 0) {
            ratioPoints.subList(0, shiftAmount).clear();
        }

        // Only the last point is recomputed. It uses the same window rule and formula as
        // onProcessSnapshotData.
        int newIndex = ratioPoints.size() - 1;
        if (newIndex < settings.get(0).value) {
            // NOP
        } else {
            VolumeRatioPoint newPoint = ratioPoints.get(newIndex);
            long upVol = 0, downVol = 0, eqVol = 0;
            for (int j = 0; j < settings.get(0).value; j++) {
                if (valueInfoList.get(newIndex - j).close > valueInfoList.get(newIndex - j - 1).close) {
                    upVol += valueInfoList.get(newIndex - j).volume;
                } else if (valueInfoList.get(newIndex - j).close < valueInfoList.get(newIndex - j - 1).close) {
                    downVol += valueInfoList.get(newIndex - j).volume;
                } else {
                    eqVol += valueInfoList.get(newIndex - j).volume;
                }
            }

            if ((downVol == 0) && (eqVol == 0)) {
                newPoint.value = 0;
            } else {
                newPoint.value = (upVol + 0.5f * eqVol) / (downVol + 0.5f * eqVol) * 100;
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //Draw base line
        chartCommonPaint.setStyle(Paint.Style.STROKE);
        // The base line is drawn before the data line, so the data line is painted over it.
        chartCommonPaint.setSubChartColor(BASE_LINE_COLOR);
        chartCommonPaint.setStrokeWidth(BASE_LINE_WIDTH);
        canvas.drawLine(chartRect.left, baseLineY, chartRect.right, baseLineY, chartCommonPaint);

        //Draw Line
        chartCommonPaint.setSubChartColor(getProperColor(0));
        chartCommonPaint.setStrokeWidth(settings.get(0).width);
        VolumeRatioPoint startPoint, endPoint;
        // Each step draws the segment from bar i to bar i+1, so the loop stops one short of
        // endIndex. Segments starting in the warm-up range are skipped.
        for (int i = startIndex; i < endIndex; i++) {
            if (i < settings.get(0).value) {
                //NOP
            } else {
                startPoint = ratioPoints.get(i);
                endPoint = ratioPoints.get(i + 1);
                canvas.drawLine(startPoint.x, startPoint.y, endPoint.x, endPoint.y, chartCommonPaint);
            }
        }
    }

    @Override
    public void onDrawValueText(Canvas canvas, RectF valueTextRect) {
        super.onDrawValueText(canvas, valueTextRect);
        // Shows the value of the last visible bar at that bar's computed y position.
        valueTextDrawer.drawCurrentValue(canvas, getProperColor(0), valueTextRect, getValueStringWithValue(ratioPoints.get(endIndex).value), ratioPoints.get(endIndex).y);
    }

    @Override
    public void onDrawSettingBox(Canvas canvas, float startX, float startY) {
        labelDrawer.startDraw(canvas, startX, startY)
                .drawText(ChartWord.TITLE_VR.get())
                .drawMultipleChartId(multipleChartId)
                .drawText((int) settings.get(0).value)
                .finishDraw();
    }

    @Override
    public List<CrosshairInfo> getCrosshairInfo(int crosshairIndex) {
        // Indexes past the last visible bar are handed to the parent class.
        if (crosshairIndex > endIndex) {
            return super.getCrosshairInfo(crosshairIndex);
        }
        VolumeRatioPoint point = ratioPoints.get(crosshairIndex);
        int duration = (int) settings.get(0).value;

        List<CrosshairInfo> crosshairInfo = new ArrayList<>();
        String title = getTitle();
        // Warm-up bars get a fixed placeholder string instead of a number.
        String content = crosshairIndex < duration ? SubChart.decodeString("") : getValueStringWithValue(point.value);
        crosshairInfo.add(new CrosshairInfo(title, content, CrosshairInfo.Type.MAIN));
        return crosshairInfo;
    }
}
