/*
 * Computes and draws a Williams %R sub-chart: for each bar it finds the highest high and lowest
 * low over the last period bars, including the bar itself, and places the close on a scale from 0
 * at the high to -100 at the low. onProcessSnapshotData fills one point per bar, and
 * onProcessRealtimeData keeps the list aligned and recomputes only the newest point.
 * updateMaxMinValue and onCalcXY prepare the range and positions that onDraw, the value text and
 * the crosshair then read. The period is the first entry of settings.
 */
package fcl.garnetec.additional;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import fcl.garnetec.ChartView;
import fcl.garnetec.ChartWord;
import fcl.garnetec.CrosshairInfo;
import fcl.garnetec.setting.SettingInfo;
import fcl.garnetec.setting.SubChartBundle;

import java.util.ArrayList;
import java.util.List;

import fcl.garnetec.setting.view.StringDecoder;

/**
 * Williams' R chart
 */
public class WilliamsRChart extends AdditionalChart {
    public static final String SETTING_KEY = yuku.ambilwarna.ChartStringDecoder.decode("");

    private static final int DEFAULT_ZERO = 0;

    /**
     * Two reference levels drawn as horizontal lines inside the fixed 0 to -100 range.
     */
    public static final int BASE_LINE_MAX = -20;
    public static final int BASE_LINE_MIN = -80;
    public static final int BASE_LINE_COLOR = Color.rgb(128, 128, 128);
    public static final int BASE_LINE_WIDTH = 3;

    /**
     * Holds one point per bar at the same index as valueInfoList. Points before index period - 1
     * keep their default value.
     */
    private ArrayList<WilliamsRPoint> williamsPoints = new ArrayList<>();
    /**
     * Screen y positions of BASE_LINE_MAX and BASE_LINE_MIN, computed in onCalcXY.
     */
    private float baseLineY, baseLineY2;

    @Override
    public boolean isAvailable() {
        // Gated on the same DISABLE_VOLUME bit of the parent's bundle flag as the volume ratio
        // chart.
        return (parent.bundleFlag & SubChartBundle.Flag.DISABLE_VOLUME) == DEFAULT_ZERO;
    }

    public WilliamsRChart(ChartView parent) {
        super(parent);
    }

    @Override
    public void updateMaxMinValue(int startIndex, int endIndex, float indexFraction) {
        super.updateMaxMinValue(startIndex, endIndex, indexFraction);

        // The range always includes 0 and -100, which covers every possible value, so no per-point
        // scan is needed.
        maxMin.apply(0);
        maxMin.apply(-100);
    }

    @Override
    public void onCalcXY(RectF chartRect) {
        super.onCalcXY(chartRect);
        for (int i = startIndex; i <= endIndex; i++) {
            // The first computed value is at index period - 1, because the window includes the
            // current bar and needs no earlier close.
            if (i < settings.get(0).value - 1) {
                //NOP
            } else {
                WilliamsRPoint point = williamsPoints.get(i);
                point.x = this.chartRect.left + candleWidth * (i - startIndex + 0.5f - indexFraction);
                point.y = getYPositionByValue(point.value);
            }
        }

        baseLineY = getYPositionByValue(BASE_LINE_MAX);
        baseLineY2 = getYPositionByValue(BASE_LINE_MIN);

    }

    @Override
    public String getOriginalSettingKey() {
        return yuku.ambilwarna.ChartStringDecoder.decode("");
    }

    public static List<SettingInfo> getOriginalDefaultSettingInfo() {
        List<SettingInfo> defaultInfo = new ArrayList<>();
        defaultInfo.add(new SettingInfo(ChartWord.PERIOD.get(), SettingInfo.Type.VALUE_LINE, 14, Color.rgb(231, 25, 9), 2, false));
        return defaultInfo;
    }

    @Override
    public String getOriginalTitle() {
        return ChartWord.TITLE_WILLIAMS_R.get();
    }

    @Override
    public int getUnavailableStartIndex() {
        // With period 14, the first bar that has a value is index 13.
        return (int) settings.get(0).value - 1;
    }

    @Override
    public void regulateSettingInfo(List<SettingInfo> settings) {
        super.regulateSettingInfo(settings);
        // Keeps the period at least 1; with period 1 the window is just the current bar.
        if (settings.get(0).value < 1) {
            settings.get(0).value = 1;
        }
    }

    @Override
    public void onProcessSnapshotData() {
        williamsPoints.clear();
        for (int i = 0; i < valueInfoList.size(); i++) {
            WilliamsRPoint point = new WilliamsRPoint();
            if (i < settings.get(0).value - 1) {
                // NOP
            } else {
                double hh, ll;
                hh = valueInfoList.get(i).high;
                ll = valueInfoList.get(i).low;

                // Widens hh and ll over the period - 1 earlier bars, so the window covers bars i -
                // period + 1 through i.
                for (int j = 1; j < settings.get(0).value; j++) {
                    hh = Math.max(hh, valueInfoList.get(i - j).high);
                    ll = Math.min(ll, valueInfoList.get(i - j).low);
                }
                // A flat window would divide by zero, so the value is set to the midpoint, -50.
                if (hh == ll) {
                    point.value = -50;
                } else {
                    // For example, a high of 110, a low of 100 and a close of 108 give
                    // (110-108)/(110-100)*-100 = -20, which sits on the upper base line.
                    point.value = (hh - valueInfoList.get(i).close) / (hh - ll) * -100;
                }
            }
            williamsPoints.add(point);
        }
    }

    @Override
    public void onProcessRealtimeData(boolean createNew, int shiftAmount) {

        if (createNew) {
            williamsPoints.add(new WilliamsRPoint());
        }

        if (shiftAmount > 0) {
            williamsPoints.subList(0, shiftAmount).clear();
        }

        // After appending and trimming, only the newest point is recomputed, using valueInfoList
        // at the same index.
        int newIndex = williamsPoints.size() - 1;
        if (newIndex < settings.get(0).value - 1) {
            // NOP
        } else {
            WilliamsRPoint newPoint = williamsPoints.get(newIndex);

            double hh, ll;
            hh = valueInfoList.get(newIndex).high;
            ll = valueInfoList.get(newIndex).low;

            for (int j = 1; j < settings.get(0).value; j++) {
                hh = Math.max(hh, valueInfoList.get(newIndex - j).high);
                ll = Math.min(ll, valueInfoList.get(newIndex - j).low);
            }
            if (hh == ll) {
                newPoint.value = -50;
            } else {
                newPoint.value = (hh - valueInfoList.get(newIndex).close) / (hh - ll) * -100;
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //Draw base line
        chartCommonPaint.setStyle(Paint.Style.STROKE);
        chartCommonPaint.setSubChartColor(BASE_LINE_COLOR);
        chartCommonPaint.setStrokeWidth(BASE_LINE_WIDTH);
        // Both reference lines are drawn first, so the data line is painted over them.
        canvas.drawLine(chartRect.left, baseLineY, chartRect.right, baseLineY, chartCommonPaint);
        canvas.drawLine(chartRect.left, baseLineY2, chartRect.right, baseLineY2, chartCommonPaint);

        //Draw Williams Line
        chartCommonPaint.setSubChartColor(getProperColor(0));
        chartCommonPaint.setStrokeWidth(settings.get(0).width);
        WilliamsRPoint startPoint, endPoint;
        // Draws segments from bar i to bar i+1, skipping segments that start in the warm-up range.
        for (int i = startIndex; i < endIndex; i++) {
            if (i < settings.get(0).value - 1) {
                //NOP
            } else {
                startPoint = williamsPoints.get(i);
                endPoint = williamsPoints.get(i + 1);
                canvas.drawLine(startPoint.x, startPoint.y, endPoint.x, endPoint.y, chartCommonPaint);
            }
        }
    }

    @Override
    public void onDrawValueText(Canvas canvas, RectF valueTextRect) {
        super.onDrawValueText(canvas, valueTextRect);
        // Shows the last visible bar's value at its y position.
        valueTextDrawer.drawCurrentValue(canvas, getProperColor(0), valueTextRect, getValueStringWithValue(williamsPoints.get(endIndex).value), williamsPoints.get(endIndex).y);
    }

    @Override
    public void onDrawSettingBox(Canvas canvas, float startX, float startY) {
        labelDrawer.startDraw(canvas, startX, startY)
                .drawText(ChartWord.TITLE_WILLIAMS_R.get())
                .drawMultipleChartId(multipleChartId)
                .drawText((int) settings.get(0).value)
                .finishDraw();
    }

    @Override
    public List<CrosshairInfo> getCrosshairInfo(int crosshairIndex) {
        if (crosshairIndex > endIndex) {
            return super.getCrosshairInfo(crosshairIndex);
        }
        WilliamsRPoint point = williamsPoints.get(crosshairIndex);
        int duration = (int) settings.get(0).value;

        List<CrosshairInfo> crosshairInfo = new ArrayList<>();
        String title = getTitle();
        // The warm-up limit here is duration - 1, matching getUnavailableStartIndex. Earlier bars
        // show a fixed string.
        String content = crosshairIndex < duration - 1 ? StringDecoder.decode("") : getValueStringWithValue(point.value);
        crosshairInfo.add(new CrosshairInfo(title, content, CrosshairInfo.Type.MAIN));
        return crosshairInfo;
    }
}
