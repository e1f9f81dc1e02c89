/*
 * Computes and draws Bollinger Bands over price bars. From bar period−1 on, middle comes from
 * ChartCommon.sma over closes, and upper and lower are middle ± multiplier × the square root of
 * the mean squared difference of the last period closes from middle. bandPoints holds one
 * BandPoint per bar at the same index as valueInfoList: onProcessSnapshotData rebuilds it all, and
 * onProcessRealtimeData appends or trims entries and recomputes only the last one. onCalcXY
 * converts the visible range startIndex..endIndex to screen positions, which onDraw joins with
 * line segments, while updateMaxMinValue widens the value range and getCrosshairInfo and
 * onDrawSettingBox report values and labels.
 */
package fcl.garnetec.overlay;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;

import fcl.garnetec.ChartCommon;
import fcl.garnetec.ChartView;
import fcl.garnetec.ChartWord;
import fcl.garnetec.CrosshairInfo;
import fcl.garnetec.setting.SettingInfo;

import java.util.ArrayList;
import java.util.List;

import com.quarira.transkey.TextDecoder;

import yuku.ambilwarna.ChartStringDecoder;

public class BollingerBandsChart extends OverlayChart {
    public static final String SETTING_KEY_OLD = TextDecoder.decode("");
    public static final String SETTING_KEY = ChartStringDecoder.decode("");
    /**
     * Positions within the settings list built by getOriginalDefaultSettingInfo; the order of its
     * add calls must match these constants.
     */
    private static final int PERIOD_SETTING_INDEX = 0;
    private static final int MULTIPLIER_SETTING_INDEX = 1;
    private static final int UPPER_SETTING_INDEX = 2;
    private static final int MIDDLE_SETTING_INDEX = 3;
    private static final int LOWER_SETTING_INDEX = 4;

    /**
     * Entries before index period−1 keep zero values and are skipped when drawing, ranging and
     * reporting.
     */
    private ArrayList<BandPoint> bandPoints = new ArrayList<>();

    public BollingerBandsChart(ChartView p) {
        super(p);
    }

    /**
     * Defaults are a period of 20, a multiplier of 2.0, and three line toggles at positions 2 to
     * 4, each checked with width 2 and its own color.
     */
    public static List<SettingInfo> getOriginalDefaultSettingInfo() {
        List<SettingInfo> settingList = new ArrayList<>();
        settingList.add(new SettingInfo(
                ChartWord.PERIOD.get(),
                SettingInfo.Type.VALUE,
                20,
                0,
                0,
                false));
        settingList.add(new SettingInfo(
                ChartWord.MULTIPLIER.get(),
                SettingInfo.Type.VALUE_FLOAT,
                2.0f,
                0,
                0,
                false));
        settingList.add(new SettingInfo(
                TextDecoder.decode(""),
                SettingInfo.Type.LINE_CHECK,
                0,
                Color.rgb(51, 51, 255),
                2,
                true));
        settingList.add(new SettingInfo(
                ChartStringDecoder.decode(""),
                SettingInfo.Type.LINE_CHECK,
                0,
                Color.rgb(51, 153, 102),
                2,
                true));
        settingList.add(new SettingInfo(
                TextDecoder.decode(""),
                SettingInfo.Type.LINE_CHECK,
                0,
                Color.rgb(255, 204, 0),
                2,
                true));
        return settingList;
    }

    @Override
    public int getUnavailableStartIndex() {
        // Index of the first bar with a computed band, for example 19 for a period of 20.
        return (int) settings.get(PERIOD_SETTING_INDEX).value - 1;
    }

    @Override
    public String getOriginalSettingKey() {
        return ChartStringDecoder.decode("");
    }

    @Override
    public String getOriginalTitle() {
        return ChartWord.TITLE_BOLLINGER_BANDS.get();
    }

    @Override
    public void regulateSettingInfo(List<SettingInfo> settings) {
        super.regulateSettingInfo(settings);
        // Raises a period below 2 to 2 and replaces a zero or negative multiplier with 0.1, so
        // upper always lies at or above middle and lower at or below it.
        if (settings.get(PERIOD_SETTING_INDEX).value < 2)
            settings.get(PERIOD_SETTING_INDEX).value = 2;
        if (settings.get(MULTIPLIER_SETTING_INDEX).value <= 0)
            settings.get(MULTIPLIER_SETTING_INDEX).value = 0.1f;
    }

    @Override
    public void onCalcXY(RectF chartRect) {
        super.onCalcXY(chartRect);
        for (int i = startIndex; i <= endIndex; ++i) {
            BandPoint point = bandPoints.get(i);
            // Centers x on the bar's slot. Example: startIndex 10, i 12, indexFraction 0.25,
            // candleWidth 8 gives left + (2+0.5−0.25)×8 = left + 18.
            point.x = this.chartRect.left + (i - startIndex + 0.5f - indexFraction) * candleWidth;
            point.upperY = getYPositionByValue(point.upper);
            point.middleY = getYPositionByValue(point.middle);
            point.lowerY = getYPositionByValue(point.lower);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Stops at endIndex−1 because each segment joins bar i to bar i+1; skipping i below
        // period−1 makes the first segment start at the first computed bar.
        for (int i = startIndex; i <= endIndex - 1; ++i) {
            if (i < settings.get(PERIOD_SETTING_INDEX).value - 1)
                continue;

            if (settings.get(UPPER_SETTING_INDEX).checked) {
                chartCommonPaint.setSubChartColor(getProperColor(UPPER_SETTING_INDEX));
                chartCommonPaint.setStrokeWidth(settings.get(UPPER_SETTING_INDEX).width);
                canvas.drawLine(
                        bandPoints.get(i).x, bandPoints.get(i).upperY,
                        bandPoints.get(i + 1).x, bandPoints.get(i + 1).upperY,
                        chartCommonPaint);
            }
            if (settings.get(MIDDLE_SETTING_INDEX).checked) {
                chartCommonPaint.setSubChartColor(getProperColor(MIDDLE_SETTING_INDEX));
                chartCommonPaint.setStrokeWidth(settings.get(MIDDLE_SETTING_INDEX).width);
                canvas.drawLine(
                        bandPoints.get(i).x, bandPoints.get(i).middleY,
                        bandPoints.get(i + 1).x, bandPoints.get(i + 1).middleY,
                        chartCommonPaint);
            }
            if (settings.get(LOWER_SETTING_INDEX).checked) {
                chartCommonPaint.setSubChartColor(getProperColor(LOWER_SETTING_INDEX));
                chartCommonPaint.setStrokeWidth(settings.get(LOWER_SETTING_INDEX).width);
                canvas.drawLine(
                        bandPoints.get(i).x, bandPoints.get(i).lowerY,
                        bandPoints.get(i + 1).x, bandPoints.get(i + 1).lowerY,
                        chartCommonPaint);
            }
        }
    }

    @Override
    public void onProcessRealtimeData(boolean isNewData, int oldBarCount) {
        // The new bar's entry is added before the oldest oldBarCount entries are dropped. Only the
        // last entry is recomputed here, so earlier entries keep the values from when they were
        // computed.
        if (isNewData) bandPoints.add(new BandPoint());
        if (oldBarCount > 0)
            bandPoints.subList(0, oldBarCount).clear();

        final int calcIndex = bandPoints.size() - 1;
        int period = (int) settings.get(PERIOD_SETTING_INDEX).value;
        float multiplier = settings.get(MULTIPLIER_SETTING_INDEX).value;

        BandPoint point = bandPoints.get(calcIndex);
        if (calcIndex >= period - 1) {
            point.middle = ChartCommon.sma(valueInfoList, calcIndex,
                    0, period, info -> info.close);
            double deviation = 0.0d;
            // Example: closes 1, 2, 3 with middle 2 give a squared sum of 2 and a deviation of
            // √(2/3) ≈ 0.816; a multiplier of 2 puts upper at ≈3.633 and lower at ≈0.367.
            for (int j = 0; j < period; ++j)
                deviation += Math.pow(point.middle - valueInfoList.get(calcIndex - j).close, 2);
            deviation = Math.sqrt(deviation / period);
            point.upper = point.middle + deviation * multiplier;
            point.lower = point.middle - deviation * multiplier;
        }
    }

    @Override
    public void onProcessSnapshotData() {
        // The list is rebuilt from scratch, and empty data leaves it empty.
        bandPoints.clear();
        final int dataSize = valueInfoList.size();
        if (dataSize == 0) return;

        int period = (int) settings.get(PERIOD_SETTING_INDEX).value;
        float multiplier = settings.get(MULTIPLIER_SETTING_INDEX).value;

        for (int i = 0; i < dataSize; ++i) {
            BandPoint point = new BandPoint();
            bandPoints.add(point);
            // Early bars still get an entry so that list indexes stay equal to bar indexes.
            if (i < period - 1)
                continue;
            point.middle = ChartCommon.sma(valueInfoList, i, 0, period, info -> info.close);
            double deviation = 0.0d;
            for (int j = 0; j < period; ++j)
                deviation += Math.pow(point.middle - valueInfoList.get(i - j).close, 2);
            deviation = Math.sqrt(deviation / period);
            point.upper = point.middle + deviation * multiplier;
            point.lower = point.middle - deviation * multiplier;
        }
    }

    @Override
    public void updateMaxMinValue(int startX, int stopX, float curMacdValue) {
        super.updateMaxMinValue(startX, stopX, curMacdValue);
        // Middle always lies between upper and lower, so only those two feed the range, and an
        // unchecked band does not stretch the axis.
        for (int i = startIndex; i <= endIndex; ++i) {
            if (i < settings.get(PERIOD_SETTING_INDEX).value - 1)
                continue;
            if (settings.get(UPPER_SETTING_INDEX).checked)
                maxMin.apply(bandPoints.get(i).upper);
            if (settings.get(LOWER_SETTING_INDEX).checked)
                maxMin.apply(bandPoints.get(i).lower);
        }
    }

    @Override
    public void onDrawSettingBox(Canvas canvas, float x, float y) {
        // The title appears only when no band line is enabled; otherwise each enabled band adds a
        // color swatch and a label, in upper, middle, lower order.
        labelDrawer.startDraw(canvas, x, y);
        if (!settings.get(UPPER_SETTING_INDEX).checked
                && !settings.get(MIDDLE_SETTING_INDEX).checked
                && !settings.get(LOWER_SETTING_INDEX).checked) {
            labelDrawer.drawText(getTitle());
        }

        if (settings.get(UPPER_SETTING_INDEX).checked) {
            labelDrawer
                    .drawColor(getProperColor(UPPER_SETTING_INDEX))
                    .drawText(ChartStringDecoder.decode(""));
        }
        if (settings.get(MIDDLE_SETTING_INDEX).checked) {
            labelDrawer.drawColor(getProperColor(MIDDLE_SETTING_INDEX)).drawText(TextDecoder.decode(""));
        }
        if (settings.get(LOWER_SETTING_INDEX).checked) {
            labelDrawer
                    .drawColor(getProperColor(LOWER_SETTING_INDEX))
                    .drawText(ChartStringDecoder.decode(""));
        }

        labelDrawer.finishDraw();
    }

    @Override
    public List<CrosshairInfo> getCrosshairInfo(int index) {
        // Indexes beyond endIndex go to the parent. Bars before period−1 show fixed placeholder
        // text instead of their zero values.
        if (index > endIndex) return super.getCrosshairInfo(index);

        BandPoint point = bandPoints.get(index);
        int period = (int) this.settings.get(PERIOD_SETTING_INDEX).value;
        List<CrosshairInfo> infos = new ArrayList<>();
        infos.add(new CrosshairInfo(getTitle()));
        infos.add(new CrosshairInfo(
                ChartStringDecoder.decode(""),
                index < (period - 1)
                        ? TextDecoder.decode("")
                        : parent.getOverlayFormattedNumber(point.upper, true)));
        infos.add(new CrosshairInfo(
                ChartStringDecoder.decode(""),
                index < (period - 1)
                        ? TextDecoder.decode("")
                        : parent.getOverlayFormattedNumber(point.middle, true)));
        infos.add(new CrosshairInfo(
                ChartStringDecoder.decode(""),
                index < (period - 1)
                        ? TextDecoder.decode("")
                        : parent.getOverlayFormattedNumber(point.lower, true)));
        // The focus info on the title row links the crosshair entry back to this overlay.
        infos.get(0).focusInfo = new CrosshairInfo.FocusInfo(this);
        return infos;
    }

    /**
     * x and the Y fields hold screen positions only for the range last passed through onCalcXY;
     * upper, middle and lower hold the computed values.
     */
    private class BandPoint {
        float x, upperY, middleY, lowerY;
        double upper;
        double middle;
        double lower;
    }
}
