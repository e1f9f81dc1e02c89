/*
 * Computes a Mass Index sub-chart and draws it as a line against a fixed 26.5 reference level. For
 * each bar it takes an EMA of the high-low range with period EMA_PERIOD, then an EMA of that EMA,
 * then their ratio; the mass index is the sum of the last period ratios. onProcessSnapshotData
 * fills one MassIndexEntry per ValueInfo in index order, because each EMA step reads results
 * already stored in earlier entries through the extractors. onProcessRealtimeData repeats the same
 * steps for the newest entry only. onCalcXY caches the pixel positions that onDraw and
 * onDrawValueText read, and indices below period + 15 are a warm-up with no mass index.
 */
package fcl.garnetec.additional;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import fcl.garnetec.ChartCommon;
import fcl.garnetec.ChartView;
import fcl.garnetec.ChartWord;
import fcl.garnetec.CrosshairInfo;
import fcl.garnetec.ValueInfo;
import fcl.garnetec.setting.SettingInfo;
import fcl.garnetec.setting.view.StringDecoder;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class MassIndexChart extends AdditionalChart {
    public static final String SETTING_KEY = StringDecoder.decode("");
    private static final int ZERO = 0;
    private static final int BASE_LINE_COLOR = Color.rgb(128, 128, 128);
    private static final int BASE_LINE_WIDTH = 3;
    /**
     * Period shared by both EMA passes; the second pass also gets EMA_PERIOD - 1 as its starting
     * offset, where the first gets 0.
     */
    private static final int EMA_PERIOD = 9;
    /**
     * Fixed reference level; it is fed into the value range and drawn as a horizontal line.
     */
    private static final double REVERSAL_LEVEL = 26.5;

    /**
     * 두 EMA가 안정된 뒤부터 값이 계산된다.
     */
    @Override
    public int getUnavailableStartIndex() {
        // Matches the period + 18 - 3 threshold used in processing, range and drawing; with the
        // default period 25 the first value is at index 40.
        return (int) settings.get(0).value + 15;
    }

    @Override
    public String getOriginalSettingKey() {
        return StringDecoder.decode("");
    }

    @Override
    public String getOriginalTitle() {
        return ChartWord.TITLE_MASS_INDEX.get();
    }

    /**
     * Pixel row of REVERSAL_LEVEL, cached by onCalcXY for onDraw.
     */
    private float levelY;
    /**
     * One entry per ValueInfo at the same index; both EMAs and the ratio sum read earlier entries
     * by index, so the lists must stay aligned.
     */
    private ArrayList<MassIndexEntry> entries = new ArrayList<MassIndexEntry>();

    @Override
    public void onProcessSnapshotData() {
        entries.clear();
        for (int i = ZERO; i < valueInfoList.size(); ++i) {
            final MassIndexEntry entry = new MassIndexEntry();
            // The entry is added before the EMA calls because ChartCommon.ema is handed the
            // entries list, and the second extractor reads stored EMA values from it.
            entries.add(entry);
            entry.singleEma = ChartCommon.ema(valueInfoList, entries, i, ZERO, EMA_PERIOD,
                    new ChartCommon.ValueExtractor<ValueInfo>() {
                        @Override
                        public double getValue(ValueInfo valueInfo) {
                            // Input of the first EMA: the bar's high minus its low.
                            return valueInfo.high - valueInfo.low;
                        }
                    }, new ChartCommon.ValueExtractor<MassIndexEntry>() {
                        @Override
                        public double getValue(MassIndexEntry entry) {
                            return entry.singleEma;
                        }
                    });
            // The second EMA smooths the first, taking its input from singleEma in entries, so
            // this index's singleEma must already be stored before this call.
            entry.doubleEma = ChartCommon.ema(entries, entries, i, EMA_PERIOD - 1, EMA_PERIOD,
                    new ChartCommon.ValueExtractor<MassIndexEntry>() {
                        @Override
                        public double getValue(MassIndexEntry massIndexEntry) {
                            return massIndexEntry.singleEma;
                        }
                    },
                    new ChartCommon.ValueExtractor<MassIndexEntry>() {
                        @Override
                        public double getValue(MassIndexEntry massIndexEntry) {
                            return massIndexEntry.doubleEma;
                        }
                    }
            );

            // A zero double EMA would make the ratio infinite or NaN, so the ratio is stored as 0
            // then. Example: singleEma 2.2 over doubleEma 2.0 gives 1.1.
            entry.emaRatio = entry.doubleEma != 0 ? entry.singleEma / entry.doubleEma : 0;

            // The sum reaches back period - 1 entries, and those need settled EMAs; with period 25
            // indices below 40 are skipped.
            if (i < settings.get(0).value + 18.0f - 3.0f) {
                continue;
            }

            // Adds this ratio and the previous period - 1 ratios. Example: period 25 at index 40
            // adds indices 16 to 40, so ratios near 1 give about 25.
            double accumulatedValues = entry.emaRatio;
            for (int j = 1; j < settings.get(0).value; ++j){
                accumulatedValues += entries.get(i - j).emaRatio;
            }
            entry.massIndex = accumulatedValues;
        }
    }

    @Override
    public void onProcessRealtimeData(boolean added, int removed) {
        // Mirrors the append and front trim of valueInfoList so index names the newest bar in both
        // lists.
        if (added) {
            entries.add(new MassIndexEntry());
        }
        if (removed > 0) {
            entries.subList(0, removed).clear();
        }

        // Only the newest entry is recomputed; its EMAs build on the results already stored in the
        // entries before it.
        int index = entries.size() - 1;
        final MassIndexEntry entry = entries.get(index);
        entry.singleEma = ChartCommon.ema(valueInfoList, entries, index, ZERO, EMA_PERIOD,
                new ChartCommon.ValueExtractor<ValueInfo>() {
                    @Override
                    public double getValue(ValueInfo valueInfo) {
                        return valueInfo.high - valueInfo.low;
                    }
                }, new ChartCommon.ValueExtractor<MassIndexEntry>() {
                    @Override
                    public double getValue(MassIndexEntry entry) {
                        return entry.singleEma;
                    }
                });
        entry.doubleEma = ChartCommon.ema(entries, entries, index, EMA_PERIOD - 1, EMA_PERIOD,
                new ChartCommon.ValueExtractor<MassIndexEntry>() {
                    @Override
                    public double getValue(MassIndexEntry massIndexEntry) {
                        return massIndexEntry.singleEma;
                    }
                },
                new ChartCommon.ValueExtractor<MassIndexEntry>() {
                    @Override
                    public double getValue(MassIndexEntry massIndexEntry) {
                        return massIndexEntry.doubleEma;
                    }
                }
        );
        entry.emaRatio = entry.doubleEma != 0 ? entry.singleEma / entry.doubleEma : 0;

        // Warm-up bars keep their EMAs and ratio but get no mass index.
        if (index < settings.get(0).value + 18.0f - 3.0f) {
            return;
        }

        // Same trailing sum as the snapshot pass: this ratio plus the previous period - 1.
        double accumulatedValues = entry.emaRatio;
        for (int i = 1; i < settings.get(0).value; ++i){
            accumulatedValues += entries.get(index - i).emaRatio;
        }
        entry.massIndex = accumulatedValues;
    }

    public MassIndexChart(ChartView parent) {
        super(parent);
    }

    @Override
    public void updateMaxMinValue(int start, int end, float candleWidth) {
        super.updateMaxMinValue(start, end, candleWidth);
        // The reference level is fed into the range so its line can be placed inside the chart
        // even when the data lies away from it.
        maxMin.apply(REVERSAL_LEVEL);
        for (int i = startIndex ; i <= endIndex; ++i) {
            // Warm-up entries hold no mass index and would distort the range.
            if (i < settings.get(0).value + 18.0f - 3.0f) {
                continue;
            }

            maxMin.apply(entries.get(i).massIndex);
        }
    }

    @Override
    public void onDrawSettingBox(Canvas canvas, float x, float y) {
        labelDrawer.startDraw(canvas, x, y)
                .drawText(ChartWord.TITLE_MASS_INDEX.get())
                .drawMultipleChartId(multipleChartId)
                .drawText((int) settings.get(0).value)
                .finishDraw();
    }

    @Override
    public void onCalcXY(RectF rect) {
        super.onCalcXY(rect);
        for (int i = startIndex; i <= endIndex; ++i) {
            final MassIndexEntry entry = entries.get(i);

            // Centres each point in its candle slot, shifted by the fractional scroll offset.
            entry.x = chartRect.left + candleWidth * (i - startIndex + 0.5f - indexFraction);
            entry.y = getYPositionByValue(entry.massIndex);
        }

        levelY = getYPositionByValue(REVERSAL_LEVEL);
    }

    @Override
    public void regulateSettingInfo(List<SettingInfo> info) {
        super.regulateSettingInfo(info);

        if (info.get(0).value < 1) { info.get(0).value = 1; }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        chartCommonPaint.setStyle(Paint.Style.STROKE);
        chartCommonPaint.setSubChartColor(BASE_LINE_COLOR);
        chartCommonPaint.setStrokeWidth(BASE_LINE_WIDTH);
        // The reference line is drawn first, so the mass index line is painted over it.
        canvas.drawLine(chartRect.left, levelY, chartRect.right, levelY, chartCommonPaint);

        for (int i = startIndex; i < endIndex; ++i) {
            final MassIndexEntry startEntry = entries.get(i);
            final MassIndexEntry endEntry = entries.get(i+1);
            // Segments that start in the warm-up are skipped; the loop ends before endIndex
            // because each segment runs to i + 1.
            if (i < settings.get(0).value + 18.0f - 3.0f) {
                continue;
            }

            chartCommonPaint.setSubChartColor(getProperColor(0));
            chartCommonPaint.setStrokeWidth(settings.get(0).width);
            canvas.drawLine(startEntry.x, startEntry.y, endEntry.x, endEntry.y, chartCommonPaint);
        }
    }

    @Override
    public List<CrosshairInfo> getCrosshairInfo(int crosshairIndex) {
        if (crosshairIndex > endIndex) {
            return super.getCrosshairInfo(crosshairIndex);
        }

        final MassIndexEntry entry = entries.get(crosshairIndex);
        final int startMassIndex = (int) settings.get(0).value;

        final List<CrosshairInfo> texts = new ArrayList<CrosshairInfo>();
        final String title = getTitle();
        // The placeholder bound period + 15 matches the processing threshold, so only computed
        // values are shown as numbers.
        final String value = crosshairIndex < startMassIndex + 15 ?
                CrosshairInfo.decodeString("") : getValueStringWithValue(entry.massIndex);
        texts.add(new CrosshairInfo(title, value, CrosshairInfo.Type.MAIN));

        return texts;
    }

    @Override
    public void onDrawValueText(Canvas canvas, RectF snapshotRect) {
        super.onDrawValueText(canvas, snapshotRect);

        // Relies on the y that onCalcXY cached for the last visible entry.
        valueTextDrawer.drawCurrentValue(canvas, getProperColor(ZERO), snapshotRect,
                getValueStringWithValue(entries.get(endIndex).massIndex), entries.get(endIndex).y);
    }

    public static List<SettingInfo> getOriginalDefaultSettingInfo() {
        ArrayList<SettingInfo> list = new ArrayList<SettingInfo>();
        // One setting: period 25, drawn as a red line of width 2.
        list.add(new SettingInfo(ChartWord.PERIOD.get(),
                SettingInfo.Type.VALUE_LINE, 25, Color.rgb(231, 25, 9), 2, false));

        return list;
    }
}
