/*
 * Computes the Average True Range indicator from the candle list and draws it as one line in a
 * sub-chart. snapshotATR rebuilds the whole ATRInfo list from the candles, and realtimeATR updates
 * only its last entry; both read the candles by the same index as the ATR list. onCalcXY turns the
 * visible entries into screen points in atrPoints, and onDraw and onDrawValueText read those
 * points, so they must be computed before drawing. The period comes from the first setting, which
 * regulateSettingInfo keeps at 1 or more.
 */
package fcl.garnetec.additional;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;

import fcl.garnetec.ChartView;
import fcl.garnetec.ChartWord;
import fcl.garnetec.CrosshairInfo;
import fcl.garnetec.SubChart;
import fcl.garnetec.ValueInfo;
import fcl.garnetec.library.LibraryKeyLookup;
import fcl.garnetec.setting.SettingInfo;

import java.util.ArrayList;
import java.util.List;

public class ATRChart extends AdditionalChart {
    /**
     * The first candle has no previous close, so it gets no true range and keeps tr at 0.
     */
    private static final int zeroIndex = 0;
    private ArrayList<ATRInfo> atrList;
    /**
     * Screen points for the visible candles, indexed by index minus startIndex. The constructor
     * preallocates them so onCalcXY reuses them, which limits the visible span to 401 entries.
     */
    private PointF[] atrPoints = new PointF[401];

    /**
     * Returns the largest of three values and is used to pick the true range.
     */
    public static double max3(double a, double b, double c) {
        return Math.max(Math.max(a, b), c);
    }

    /**
     * Updates the ATR list for the newest candle without rebuilding it. The list must hold one
     * entry per candle in valueInfoList, because both are read at the same index.
     */
    public static void realtimeATR(List<ValueInfo> valueInfoList, ArrayList<ATRInfo> atrList, int period, boolean updateSameCandle, int skipSize) {
        // A true flag appends a fresh entry for a new candle. A false flag recomputes the existing
        // last entry in place.
        if (updateSameCandle) {
            atrList.add(new ATRInfo());
        }
        // Drops the oldest skipSize entries from the front. The rest of the method requires entry
        // indexes to match candle indexes.
        if (skipSize > 0) {
            atrList.subList(0, skipSize).clear();
        }

        int index = atrList.size() - 1;
        // A list with a single entry has nothing to compute, which matches snapshotATR, where
        // index 0 keeps tr and atr at 0.
        if (index == zeroIndex) {
            return;
        }

        ATRInfo current = atrList.get(index);
        if (index > zeroIndex) {
            // True range is the largest of high minus low and the distances from the high and from
            // the low to the previous close. Example: high 12, low 10 and previous close 9 give 2,
            // 3 and 1, so tr is 3.
            double tr1 = valueInfoList.get(index).high - valueInfoList.get(index).low;
            double tr2 = Math.abs(valueInfoList.get(index).high - valueInfoList.get(index - 1).close);
            double tr3 = Math.abs(valueInfoList.get(index).low - valueInfoList.get(index - 1).close);

            double tr = max3(tr1, tr2, tr3);
            current.tr = tr;
        }

        // At index equal to period, the ATR is seeded with the plain average of the true ranges at
        // indexes 1 through period. That is exactly period values, since index 0 has none. With
        // period 3 and tr values 2, 4 and 3, the seed is 3.
        if (index == period) {
            double sum = current.tr;
            for (int i = 1; i < period; ++i) {
                sum += atrList.get(index - i).tr;
            }
            current.atr = sum / period;
        } else if (index > period) {
            current.atr = ((atrList.get(index - 1).atr * (period - 1)) + current.tr) / period;
        }
    }

    /**
     * Builds a new ATR list with one entry per candle, using the same true range, seed and
     * smoothing steps as realtimeATR.
     */
    public static ArrayList<ATRInfo> snapshotATR(List<ValueInfo> valueInfoList, int period) {
        ArrayList<ATRInfo> atrList = new ArrayList<>();

        for (int index = 0; index < valueInfoList.size(); ++index) {
            ATRInfo current = new ATRInfo();

            if (index > zeroIndex) {
                double tr1 = valueInfoList.get(index).high - valueInfoList.get(index).low;
                double tr2 = Math.abs(valueInfoList.get(index).high - valueInfoList.get(index - 1).close);
                double tr3 = Math.abs(valueInfoList.get(index).low - valueInfoList.get(index - 1).close);

                double tr = max3(tr1, tr2, tr3);
                current.tr = tr;
            }

            if (index == period) {
                double sum = current.tr;
                for (int i = 1; i < period; ++i) {
                    // The earlier entries are already in atrList because each entry is added at
                    // the end of its own iteration.
                    sum += atrList.get(index - i).tr;
                }
                current.atr = sum / period;
            } else if (index > period) {
                current.atr = ((atrList.get(index - 1).atr * (period - 1)) + current.tr) / period;
            }

            atrList.add(current);
        }

        return atrList;
    }

    @Override
    public void onProcessRealtimeData(boolean updateSameLast, int skip) {
        realtimeATR(valueInfoList, atrList, (int) settings.get(0).value, updateSameLast, skip);
    }

    @Override
    public void onProcessSnapshotData() {
        atrList = snapshotATR(valueInfoList, (int) settings.get(0).value);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        chartCommonPaint.setStyle(Paint.Style.STROKE);
        chartCommonPaint.setSubChartColor(getProperColor(0));

        chartCommonPaint.setStrokeWidth(settings.get(0).width);
        // Draws one segment from each visible point to the next, so the last visible index serves
        // only as an end point. Indexes below the period are skipped because their atr is still 0.
        for (int index = startIndex; index < endIndex; ++index) {
            if (index < settings.get(0).value) {
                continue;
            }

            canvas.drawLine(
                atrPoints[index - startIndex].x,
                atrPoints[index - startIndex].y,
                atrPoints[index - startIndex + 1].x,
                atrPoints[index - startIndex + 1].y,
                chartCommonPaint
            );
        }
    }

    @Override
    public void onDrawSettingBox(Canvas canvas, float left, float top) {
        labelDrawer.startDraw(canvas, left, top)
            .drawText(ChartWord.TITLE_ATR.get())
            .drawMultipleChartId(multipleChartId)
            .drawText((int) settings.get(0).value)
            .finishDraw();
    }

    @Override
    public void onDrawValueText(Canvas canvas, RectF chartRect) {
        super.onDrawValueText(canvas, chartRect);

        // The clamp keeps the point index at 0 or more. The label shows the last visible entry's
        // ATR at that point's y.
        int atrPointIndex = Math.max(endIndex - startIndex, 0);
        valueTextDrawer.drawCurrentValue(canvas, getProperColor(0), chartRect, getValueStringWithValue(atrList.get(endIndex).atr), atrPoints[atrPointIndex].y);
    }

    @Override
    public void onCalcXY(RectF chartRect) {
        super.onCalcXY(chartRect);

        for (int index = startIndex; index <= endIndex; ++index) {
            ATRInfo info = atrList.get(index);
            // Places the point at the centre of its candle, shifted left by indexFraction candle
            // widths. With candleWidth 10, offset 2 and indexFraction 0.3, it lands 22 pixels
            // right of the chart's left edge.
            atrPoints[index - startIndex].x = this.chartRect.left + candleWidth * (index - startIndex + 0.5f - indexFraction);
            atrPoints[index - startIndex].y = getYPositionByValue(info.atr);
        }
    }

    @Override
    public void updateMaxMinValue(int beginIndex, int endIndex, float unitY) {
        super.updateMaxMinValue(beginIndex, endIndex, unitY);
        // Scans the fields startIndex and this.endIndex rather than the parameters, because the
        // endIndex parameter shadows the field. Only entries from the period on feed maxMin, so
        // the leading zeros do not stretch the scale.
        for (int index = startIndex; index <= this.endIndex; ++index) {
            if (index < settings.get(0).value) {
                continue;
            }
            maxMin.apply(atrList.get(index).atr);
        }
    }

    @Override
    public int getUnavailableStartIndex() {
        // Indexes below the period have no ATR yet.
        return (int) settings.get(0).value;
    }

    @Override
    public void regulateSettingInfo(List<SettingInfo> settingInfoList) {
        super.regulateSettingInfo(settingInfoList);

        // Keeps the period at 1 or more, so the divisions by period and the seed loop stay valid.
        if (settingInfoList.get(0).value < 1) {
            settingInfoList.get(0).value = 1;
        }
    }

    public static List<SettingInfo> getOriginalDefaultSettingInfo() {
        List<SettingInfo> output = new ArrayList<>();
        // One setting, the period, which defaults to 14, with a line colour and a stroke width of
        // 2.
        output.add(new SettingInfo(ChartWord.PERIOD.get(), SettingInfo.Type.VALUE_LINE, 14, Color.rgb(231, 25, 9), 2.0F, false));
        return output;
    }

    @Override
    public String getOriginalTitle() {
        return ChartWord.TITLE_ATR.get();
    }

    @Override
    public List<CrosshairInfo> getCrosshairInfo(int index) {
        // Indexes past the last computed entry fall back to the parent's crosshair text.
        if (index > endIndex) {
            return super.getCrosshairInfo(index);
        }
        ATRChart.ATRInfo atrInfo = atrList.get(index);

        int period = (int) settings.get(0).value;
        List<CrosshairInfo> output = new ArrayList<>();

        String title = getTitle();
        // Before the period there is no ATR, so the value is replaced by the SubChart.decode text.
        String text = (index < period) ? SubChart.decode("") : getValueStringWithValue(atrInfo.atr);
        output.add(new CrosshairInfo(title, text, CrosshairInfo.Type.MAIN));
        return output;
    }

    @Override
    public String getOriginalSettingKey() {
        return LibraryKeyLookup.decode("");

    }

    public static final String SETTING_KEY = LibraryKeyLookup.decode("");

    /**
     * Per-candle results: tr is 0 at index 0, and atr is 0 before index period.
     */
    public static class ATRInfo {
        public double tr; // True Range;
        public double atr;
    }

    public ATRChart(ChartView chartView) {
        super(chartView);
        // Fills every slot so onCalcXY can set coordinates without allocating.
        for (int index = 0; index < atrPoints.length; ++index) {
            atrPoints[index] = new PointF();
        }
        // Makes value labels choose their decimal places from the size of the visible values.
        variableFractionDigit = true;
    }
}
