/*
 * Computes a momentum sub-chart, where each value is a bar's close as a percentage of the close
 * period bars earlier, and draws it as a line over a gray baseline at 100. onProcessSnapshotData
 * builds one MomentumEntry per ValueInfo, leaving the first period entries without a value.
 * onProcessRealtimeData mirrors appends and front trims and recomputes only the newest entry.
 * onCalcXY caches pixel positions for the warm-up-free range, and onDraw and onDrawValueText read
 * them. A zero earlier close is replaced by large signed sentinel values instead of being divided
 * by.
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

import java.util.ArrayList;
import java.util.List;

import com.quarira.transkey.TextDecoder;

public class MomentumChart extends AdditionalChart {
    public static final String SETTING_KEY = SubChart.decodeXorString("");
    public static final int BASE_LINE_COLOR = Color.rgb(128, 128, 128);
    public static final int BASE_LINE_WIDTH = 3;
    /**
     * The neutral level: equal closes give 100, and a horizontal line is drawn there.
     */
    public static final int BASE_LINE_VALUE = 100;

    private static final int ZERO = 0;

    /**
     * 모멘텀은 이 값 + 1개의 value 를 사용한다.
     */
    @Override
    public int getUnavailableStartIndex() {
        // Indices below the period have no earlier close to compare with.
        return (int) settings.get(0).value;
    }

    @Override
    public String getOriginalSettingKey() {
        return SubChart.decodeXorString("");
    }

    @Override
    public String getOriginalTitle() {
        return ChartWord.TITLE_MOMENTUM.get();
    }

    private float   baseLineY;
    /**
     * One entry per ValueInfo at the same index, since the momentum of the newest entry is looked
     * up by the valueInfoList index.
     */
    private ArrayList<MomentumEntry> entries = new ArrayList<MomentumEntry>();

    @Override
    public void onProcessSnapshotData() {
        entries.clear();
        for (int i = ZERO ; i < valueInfoList.size(); i++) {
            final MomentumEntry entry = new MomentumEntry();
            // Entries before the period are added without a computed momentum.
            if (i >= settings.get(0).value) {
                // A zero earlier close would make the division meaningless: a positive current
                // close gives the large positive sentinel, a negative one the negative sentinel,
                // and zero gives 100.
                if (valueInfoList.get(i - (int) settings.get(0).value).close == ZERO)
                    if (valueInfoList.get(i).close > ZERO) {
                        entry.momentum = 99999999999d;
                    }
                    else if (valueInfoList.get(i).close < ZERO)
                        entry.momentum = -99999999999d;
                    else {
                        entry.momentum = BASE_LINE_VALUE;
                    }
                else {
                    // Example: period 10, close 110 against 100 ten bars earlier gives 110; a fall
                    // to 90 gives 90.
                    entry.momentum = valueInfoList.get(i).close / valueInfoList.get(i - (int) settings.get(0).value).close * 100;
                }
            }
            entries.add(entry);

        }
    }

    @Override
    public void onProcessRealtimeData(boolean added, int removed) {
        // Mirrors the append and front trim of valueInfoList so lastIndex names the newest bar in
        // both lists.
        if (added) {
            entries.add(new MomentumEntry());
        }
        if (removed > 0) {
            entries.subList(0, removed).clear();
        }

        final int lastIndex = entries.size() - 1;

        // Too few bars; the new entry stays without a momentum value.
        if (lastIndex < settings.get(0).value) { return; }

        final MomentumEntry momentum = entries.get(lastIndex);
        // Same zero guard and percentage as the snapshot pass, applied to the newest bar only.
        if (valueInfoList.get(lastIndex - (int) settings.get(0).value).close == ZERO)
            if (valueInfoList.get(lastIndex).close > ZERO)
                momentum.momentum = 99999999999d;
            else if (valueInfoList.get(lastIndex).close < ZERO)
                momentum.momentum = -99999999999d;
            else
                momentum.momentum = BASE_LINE_VALUE;
        else
            momentum.momentum = (valueInfoList.get(lastIndex).close / valueInfoList.get(lastIndex - (int) settings.get(0).value).close) * 100;
    }

    public MomentumChart(ChartView parent) {
        super(parent);
        super.showValueLineTextAsInteger = true;
    }

    @Override
    public void updateMaxMinValue(int start, int end, float candleWidth) {
        super.updateMaxMinValue(start, end, candleWidth);
        // 100 is fed into the range so the baseline can be placed inside the chart.
        maxMin.apply(100.0);
        for (int i = startIndex ; i <= endIndex; ++i) {
            if (i < settings.get(0).value) { continue; }

            maxMin.apply(entries.get(i).momentum);
        }
    }

    @Override
    public void onDrawSettingBox(Canvas canvas, float x, float y) {
        labelDrawer.startDraw(canvas, x, y)
                .drawText(ChartWord.TITLE_MOMENTUM.get())
                .drawMultipleChartId(multipleChartId)
                .drawText((int) settings.get(0).value)
                .finishDraw();
    }

    @Override
    public void onCalcXY(RectF rect) {
        super.onCalcXY(rect);
        for (int i = startIndex; i <= endIndex; ++i) {
            // Warm-up entries get no coordinates, and onDraw skips them the same way.
            if (i < settings.get(0).value) {
                continue;
            }

            final MomentumEntry entry = entries.get(i);

            // Example: left 0, candleWidth 8, i - startIndex 3, indexFraction 0.5 gives x = 24,
            // the centre of the slot after scrolling.
            entry.x = chartRect.left + candleWidth * (i - startIndex + 0.5f - indexFraction);
            entry.y = getYPositionByValue(entry.momentum);
        }

        baseLineY = getYPositionByValue(BASE_LINE_VALUE);
    }

    @Override
    public void regulateSettingInfo(List<SettingInfo> info) {
        super.regulateSettingInfo(info);

        if (info.get(ZERO).value < 1) { info.get(ZERO).value = 1; }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        chartCommonPaint.setStyle(Paint.Style.STROKE);
        chartCommonPaint.setSubChartColor(BASE_LINE_COLOR);
        chartCommonPaint.setStrokeWidth(BASE_LINE_WIDTH);
        // The baseline is drawn first so the momentum line is painted over it.
        canvas.drawLine(chartRect.left, baseLineY, chartRect.right, baseLineY, chartCommonPaint);

        chartCommonPaint.setSubChartColor(getProperColor(ZERO));
        chartCommonPaint.setStrokeWidth(settings.get(ZERO).width);

        // Each segment joins i to i + 1, so the loop stops before endIndex.
        for (int i = startIndex; i < endIndex; ++i) {
            if (i < settings.get(0).value) {
                continue;
            }
            final MomentumEntry startEntry = entries.get(i);
            final MomentumEntry endEntry = entries.get(i + 1);
            canvas.drawLine(startEntry.x, startEntry.y, endEntry.x, endEntry.y, chartCommonPaint);
        }
    }

    @Override
    public List<CrosshairInfo> getCrosshairInfo(int crosshairIndex) {
        if (crosshairIndex > endIndex) {
            return super.getCrosshairInfo(crosshairIndex);
        }

        final MomentumEntry entry = entries.get(crosshairIndex);
        final int startCciIndex = (int) settings.get(0).value;

        final List<CrosshairInfo> texts = new ArrayList<CrosshairInfo>();
        final String title = getTitle();
        // Warm-up positions show a placeholder string instead of a number.
        final String value = crosshairIndex < startCciIndex ? TextDecoder.decode("") : getValueStringWithValue(entry.momentum);
        texts.add(new CrosshairInfo(title, value, CrosshairInfo.Type.MAIN));

        return texts;
    }

    @Override
    public void onDrawValueText(Canvas canvas, RectF snapshotRect) {
        super.onDrawValueText(canvas, snapshotRect);

        // Relies on the y that onCalcXY cached for the last visible entry.
        valueTextDrawer.drawCurrentValue(canvas, getProperColor(ZERO), snapshotRect,
                getValueStringWithValue(entries.get(endIndex).momentum), entries.get(endIndex).y);
    }

    public static List<SettingInfo> getOriginalDefaultSettingInfo() {
        ArrayList<SettingInfo> list = new ArrayList<SettingInfo>();
        // One setting: period 10, drawn as a red line of width 2.
        list.add(new SettingInfo(ChartWord.PERIOD.get(),
                SettingInfo.Type.VALUE_LINE, 10, Color.rgb(231, 25, 9), 2, false));

        return list;
    }
}
