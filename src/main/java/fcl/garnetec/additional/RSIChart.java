/*
 * Computes and draws a relative strength index sub-chart. Each bar's close-to-close gain and loss
 * is smoothed over the period and turned into an RSI on a 0 to 100 scale, which can then be
 * averaged again into a signal line. snapshotRSI rebuilds the whole RSIInfo list from
 * valueInfoList, while realtimeRSI keeps that list aligned with new data and recomputes only its
 * last entry. onCalcXY must run before onDraw, because it stores each visible entry's screen
 * positions and the riseY and fallY guide heights that drawing reads.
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
import fcl.garnetec.library.ChartLinePathMaker;
import fcl.garnetec.setting.SettingInfo;

import java.util.ArrayList;
import java.util.List;

public class RSIChart extends AdditionalChart {

    /**
     * Per-bar result row, one for each entry of valueInfoList at the same index. up and down hold
     * that bar's close change, and the avg and rs fields hold the smoothed state that later bars
     * build on. The position fields are filled by onCalcXY, for visible indexes only.
     */
    public static class RSIInfo {
        public double up;
        public double down;
        public double avgUp;
        public double avgDown;
        public double rs;
        public double rsi;
        public double signal;
        public float xPosition;
        public float yPosition;
        public float yPositionSignal;
    }

    /**
     * Kept parallel to valueInfoList, so entry i belongs to bar i; onCalcXY, onDraw and
     * getCrosshairInfo rely on this when they index it with startIndex and endIndex.
     */
    private ArrayList<RSIInfo> rsiInfos = new ArrayList<>();

    private static final int RISE_BAND_COLOR = Color.rgb(208, 42, 85);
    private static final int FALL_BAND_COLOR = Color.rgb(53, 42, 191);
    private static final int GUIDE_LINE_COLOR = Color.rgb(0x80, 0x80, 0x80);

    public static final String SETTING_KEY = CrosshairInfo.decodeString("");
    /**
     * Positions in the settings list, matching the order in which getOriginalDefaultSettingInfo
     * adds them.
     */
    private static final int PERIOD_INDEX = 0;
    private static final int RISE_INDEX = 1;
    private static final int FALL_INDEX = 2;
    private static final int SIGNAL_INDEX = 3;

    /**
     * Defaults are period 14, rise level 70, fall level 30 and signal period 9. Period and signal
     * also carry a line color and a width of 2, which onDraw and the value labels use.
     */
    public static List<SettingInfo> getOriginalDefaultSettingInfo() {
        List<SettingInfo> settingInfos = new ArrayList<>();
        settingInfos.add(new SettingInfo(ChartWord.PERIOD.get(), SettingInfo.Type.VALUE_LINE, 14f, Color.rgb(0xe7, 0x19, 0x09), 2f, false));
        settingInfos.add(new SettingInfo(ChartWord.RISE.get(), SettingInfo.Type.VALUE, 70f, 0, 0, false));
        settingInfos.add(new SettingInfo(ChartWord.FALL.get(), SettingInfo.Type.VALUE, 30f, 0, 0, false));
        settingInfos.add(new SettingInfo(ChartWord.SIGNAL.get(), SettingInfo.Type.VALUE_LINE, 9f, ChartCommon.MA_LINE_COLOR_02, 2f, false));
        return settingInfos;
    }

    @Override
    public String getOriginalSettingKey() {
        return SETTING_KEY;
    }

    @Override
    public String getOriginalTitle() {
        return ChartWord.TITLE_RSI.get();
    }

    @Override
    public void regulateSettingInfo(List<SettingInfo> settings) {
        super.regulateSettingInfo(settings);
        if(settings.get(PERIOD_INDEX).value < 1f) {
            settings.get(PERIOD_INDEX).value = 1f;
        }
        if(settings.get(RISE_INDEX).value < 1f) {
            settings.get(RISE_INDEX).value = 1f;
        } else if(settings.get(RISE_INDEX).value > 99f) {
            settings.get(RISE_INDEX).value = 99f;
        }
        if(settings.get(FALL_INDEX).value < 1f) {
            settings.get(FALL_INDEX).value = 1f;
        } else if(settings.get(FALL_INDEX).value > 99f) {
            settings.get(FALL_INDEX).value = 99f;
        }
        if(settings.get(SIGNAL_INDEX).value < 0f) {
            settings.get(SIGNAL_INDEX).value = 0f;
        }
    }

    @Override
    public int getUnavailableStartIndex() {
        return (int)settings.get(PERIOD_INDEX).value + (int)settings.get(SIGNAL_INDEX).value - 1;
    }

    public RSIChart(ChartView chartView) {
        super(chartView);
    }

    @Override
    public void onProcessSnapshotData() {
        // Replaces the list outright, so stored positions are gone until onCalcXY runs again.
        rsiInfos = snapshotRSI(valueInfoList, (int)settings.get(PERIOD_INDEX).value, (int)settings.get(SIGNAL_INDEX).value);
    }

    @Override
    public void onProcessRealtimeData(boolean stickBottom, int sizeChange) {
        realtimeRSI(valueInfoList, rsiInfos, (int)settings.get(PERIOD_INDEX).value, (int)settings.get(SIGNAL_INDEX).value, stickBottom, sizeChange);
    }

    /**
     * Builds one RSIInfo per bar and returns an empty list for empty input. Entry 0 has no
     * previous close and keeps up and down at 0. For closes 10 then 12, entry 1 gets up 2 and down
     * 0, and an unchanged close counts as a down of 0. From index period on, avgUp and avgDown
     * come from ChartCommon.smma, which is given the list built so far plus accessors for the raw
     * change and for the stored average.
     */
    public static ArrayList<RSIInfo> snapshotRSI(List<ValueInfo> valueInfoList, final int period, final int signalPeriod) {
        ArrayList<RSIInfo> rsiInfos = new ArrayList<>();

        int size = valueInfoList.size();
        if(size == 0) {
            return rsiInfos;
        }

        for(int i = 0; i < size; i++) {
            RSIInfo rsiInfo = new RSIInfo();
            rsiInfos.add(rsiInfo);
            if(i > 0) {
                ValueInfo prevValueInfo = valueInfoList.get(i - 1);
                ValueInfo currentValueInfo = valueInfoList.get(i);
                if(prevValueInfo.close < currentValueInfo.close) {
                    rsiInfo.up = currentValueInfo.close - prevValueInfo.close;
                    rsiInfo.down = 0;
                } else {
                    rsiInfo.up = 0;
                    rsiInfo.down = prevValueInfo.close - currentValueInfo.close;
                }
            }
            if(i >= period) {
                rsiInfo.avgUp = ChartCommon.smma(rsiInfos, rsiInfos, i, 1, period,
                        pInfo -> pInfo.up,
                        cInfo -> cInfo.avgUp);
                rsiInfo.avgDown = ChartCommon.smma(rsiInfos, rsiInfos, i, 1, period,
                        pInfo -> pInfo.down,
                        cInfo -> cInfo.avgDown);
                // Both averages being zero means no movement in the window. The first RSI is then
                // set to the neutral 50, and later ones repeat the previous bar's values so the
                // line stays flat.
                if(rsiInfo.avgUp == 0 && rsiInfo.avgDown == 0) {
                    if(i == period) {
                        rsiInfo.rs = 1;
                        rsiInfo.rsi = 50;
                    } else {
                        rsiInfo.rs = rsiInfos.get(i - 1).rs;
                        rsiInfo.rsi = rsiInfos.get(i - 1).rsi;
                    }
                } else if(rsiInfo.avgUp == 0) {
                    // With only losses in the window, RSI bottoms out at 0.
                    rsiInfo.rs = 0;
                    rsiInfo.rsi = 0;
                } else if(rsiInfo.avgDown == 0) {
                    // no losses: large stand-in ratio, RSI saturates at 100
                    rsiInfo.rs = 9999999;
                    rsiInfo.rsi = 100;
                } else {
                    // avgUp 2 and avgDown 1 give rs 2 and rsi 100 - 100 / 3 ≈ 66.67.
                    rsiInfo.rs = rsiInfo.avgUp / rsiInfo.avgDown;
                    rsiInfo.rsi = 100 - 100 / (rsiInfo.rs + 1);
                }
                // The signal is computed only when enabled. ChartCommon.ema receives period
                // alongside signalPeriod and reads rsi and the stored signal through the two
                // accessors.
                if(signalPeriod > 0) {
                    rsiInfo.signal = ChartCommon.ema(rsiInfos, rsiInfos, i, period, signalPeriod,
                            pInfo -> pInfo.rsi,
                            cInfo -> cInfo.signal);
                }
            }
        }
        return rsiInfos;
    }

    /**
     * Updates rsiInfos after valueInfoList has changed. stickBottom appends an entry for a new
     * bar, sizeChange drops that many of the oldest entries, and then only the last entry is
     * recomputed by the same rules as snapshotRSI. It reads valueInfoList at size - 2 and size -
     * 1, so after these adjustments both lists must have the same length and must not be empty.
     */
    public static void realtimeRSI(List<ValueInfo> valueInfoList, ArrayList<RSIInfo> rsiInfos, final int period, final int signalPeriod, boolean stickBottom, int sizeChange) {
        if(stickBottom) {
            RSIInfo rsiInfo = new RSIInfo();
            rsiInfos.add(rsiInfo);
        }
        if(sizeChange > 0) {
            // Trimming from the front keeps the indexes aligned with valueInfoList after it has
            // dropped its oldest bars.
            rsiInfos.subList(0, sizeChange).clear();
        }

        int size = rsiInfos.size();
        // When stickBottom is false, this reuses the last entry and overwrites its values with the
        // updated close.
        RSIInfo rsiInfo = rsiInfos.get(size - 1);
        if(size > 1) {
            ValueInfo prevValueInfo = valueInfoList.get(size - 2);
            ValueInfo currentValueInfo = valueInfoList.get(size - 1);
            if(prevValueInfo.close < currentValueInfo.close) {
                rsiInfo.up = currentValueInfo.close - prevValueInfo.close;
                rsiInfo.down = 0;
            } else {
                rsiInfo.up = 0;
                rsiInfo.down = prevValueInfo.close - currentValueInfo.close;
            }
        }
        // Same threshold as i >= period in snapshotRSI, applied to the last index.
        if(size - 1>= period) {
            rsiInfo.avgUp = ChartCommon.smma(rsiInfos, rsiInfos, size - 1, 1, period,
                    pInfo -> pInfo.up,
                    cInfo -> cInfo.avgUp);
            rsiInfo.avgDown = ChartCommon.smma(rsiInfos, rsiInfos, size - 1, 1, period,
                    pInfo -> pInfo.down,
                    cInfo -> cInfo.avgDown);

            if(rsiInfo.avgUp == 0 && rsiInfo.avgDown == 0) {
                if(size - 1 == period) {
                    rsiInfo.rs = 1;
                    rsiInfo.rsi = 50;
                } else {
                    rsiInfo.rs = rsiInfos.get(size - 2).rs;
                    rsiInfo.rsi = rsiInfos.get(size - 2).rsi;
                }
            } else if (rsiInfo.avgUp == 0) {
                rsiInfo.rs = 0;
                rsiInfo.rsi = 0;
            } else if(rsiInfo.avgDown == 0) {
                // no losses: large stand-in ratio, RSI saturates at 100
                rsiInfo.rs = 9999999;
                rsiInfo.rsi = 100;
            } else {
                rsiInfo.rs = rsiInfo.avgUp / rsiInfo.avgDown;
                rsiInfo.rsi = 100 - 100 / (rsiInfo.rs + 1);
            }

            if(signalPeriod > 0) {
                rsiInfo.signal = ChartCommon.ema(rsiInfos, rsiInfos, size - 1, period, signalPeriod,
                        pInfo -> pInfo.rsi,
                        cInfo -> cInfo.signal);
            }
        }
    }

    @Override
    public void onCalcXY(RectF drawRect) {
        super.onCalcXY(drawRect);

        // count is the on-screen slot, which is separate from the list index i.
        int count = 0;
        for(int i = startIndex; i <= endIndex; i++, count++) {
            // Centers the point in its candle slot, offset by indexFraction. With left 0,
            // candleWidth 10, count 0 and indexFraction 0, the point lands at x 5.
            rsiInfos.get(i).xPosition = chartRect.left + candleWidth * (count + 0.5f - indexFraction);
            rsiInfos.get(i).yPosition = getYPositionByValue(rsiInfos.get(i).rsi);
            rsiInfos.get(i).yPositionSignal = getYPositionByValue(rsiInfos.get(i).signal);
        }
        // The guide heights are cached in fields because onDraw's band fills, guide lines and
        // labels read them.
        riseY = getYPositionByValue(settings.get(RISE_INDEX).value);
        fallY = getYPositionByValue(settings.get(FALL_INDEX).value);
    }

    @Override
    public void updateMaxMinValue(int maxIndex, int minIndex, float yFraction) {
        super.updateMaxMinValue(maxIndex, minIndex, yFraction);

        // Forces the vertical range to reach 10 past each guide level (80 and 20 with the
        // defaults), so both guide lines and their labels stay inside the chart.
        maxMin.apply(settings.get(RISE_INDEX).value + 10);
        maxMin.apply(settings.get(FALL_INDEX).value - 10);

        for(int i = startIndex; i <= endIndex; i++) {
            // Entries before period, or before the signal start, still hold their default 0. That
            // would drag the minimum down, so they are left out of the range.
            if(i >= settings.get(PERIOD_INDEX).value) {
                maxMin.apply(rsiInfos.get(i).rsi);
            }
            if(i >= (settings.get(PERIOD_INDEX).value + settings.get(SIGNAL_INDEX).value - 1)) {
                if(settings.get(SIGNAL_INDEX).value > 0) {
                    maxMin.apply(rsiInfos.get(i).signal);
                }
            }
        }
    }

    /**
     * Set by onCalcXY and read by onDraw, so they are valid only after a layout pass.
     */
    private float riseY;
    private float fallY;

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        final int period = (int)settings.get(PERIOD_INDEX).value;
        final int signalPeriod = (int)settings.get(SIGNAL_INDEX).value;
        // Each band is drawn twice with the same geometry: first at alpha 128 with the final flag
        // true, then opaque with false. The rise band passes chartRect.bottom, riseY and
        // chartRect.top, and the fall band swaps top and bottom around fallY. Fills start at
        // period, so undefined RSI values are skipped.
        chartCommonPaint.setSubChartColor(RISE_BAND_COLOR);
        chartCommonPaint.setStrokeWidth(2);
        chartCommonPaint.setSubChartAlpha(128);
        ChartLinePathMaker.INSTANCE.fillPath(canvas, chartCommonPaint, rsiInfos, period, startIndex, endIndex,
                item -> item.xPosition, item -> item.yPosition, chartRect.bottom, item -> riseY,
                chartRect.top, true);
        chartCommonPaint.setSubChartAlpha(255);
        ChartLinePathMaker.INSTANCE.fillPath(canvas, chartCommonPaint, rsiInfos, period, startIndex, endIndex,
                item -> item.xPosition, item -> item.yPosition, chartRect.bottom, item -> riseY,
                chartRect.top, false);
        chartCommonPaint.setSubChartColor(FALL_BAND_COLOR);
        chartCommonPaint.setStrokeWidth(2);
        chartCommonPaint.setSubChartAlpha(128);
        ChartLinePathMaker.INSTANCE.fillPath(canvas, chartCommonPaint, rsiInfos, period, startIndex, endIndex,
                item -> item.xPosition, item -> item.yPosition, chartRect.top, item -> fallY,
                chartRect.bottom, true);
        chartCommonPaint.setSubChartAlpha(255);
        ChartLinePathMaker.INSTANCE.fillPath(canvas, chartCommonPaint, rsiInfos, period, startIndex, endIndex,
                item -> item.xPosition, item -> item.yPosition, chartRect.top, item -> fallY,
                chartRect.bottom, false);
        // The guide lines span the full chart width at the cached rise and fall heights.
        chartCommonPaint.setStyle(Paint.Style.STROKE);
        chartCommonPaint.setStrokeWidth(2);
        chartCommonPaint.setSubChartColor(GUIDE_LINE_COLOR);
        canvas.drawLine(chartRect.left, riseY, chartRect.right, riseY, chartCommonPaint);
        canvas.drawLine(chartRect.left, fallY, chartRect.right, fallY, chartCommonPaint);

        chartCommonPaint.setSubChartColor(getProperColor(PERIOD_INDEX));
        chartCommonPaint.setStrokeWidth(settings.get(PERIOD_INDEX).width);
        ChartLinePathMaker.INSTANCE.strokePath(canvas, chartCommonPaint, rsiInfos, period, startIndex, endIndex,
                item -> item.xPosition, item -> item.yPosition);
        chartCommonPaint.setSubChartColor(getProperColor(SIGNAL_INDEX));
        chartCommonPaint.setStrokeWidth(settings.get(SIGNAL_INDEX).width);
        // The signal line starts at period + signalPeriod - 1, the first index with a defined
        // signal, matching updateMaxMinValue and getCrosshairInfo.
        ChartLinePathMaker.INSTANCE.strokePath(canvas, chartCommonPaint, rsiInfos, signalPeriod + period - 1, startIndex, endIndex,
                item -> item.xPosition, item -> item.yPositionSignal);

        chartCommonPaint.setSubChartColor(GUIDE_LINE_COLOR);
        // The labels show the guide levels as whole numbers, for example 70 and 30.
        String guideText1 = new StringBuilder().insert(0, "").append((int) settings.get(RISE_INDEX).value).toString();
        String guideText2 = new StringBuilder().insert(0, "").append((int) settings.get(FALL_INDEX).value).toString();
        float risePositionY;
        float fallBaseline;
        // ascent is negative, so this tests whether a label with its descent resting on the line
        // would rise above the chart top. If it would, the label is pinned below the top; top 0
        // and ascent -20 give a baseline of 0 - (-20) = 20. Otherwise the baseline is riseY -
        // descent, just above the line.
        if ((riseY) - (chartTextPaint.descent()) + (chartTextPaint.ascent()) < chartRect.top) {
            risePositionY = chartRect.top;
            fallBaseline = chartTextPaint.ascent();
        } else {
            risePositionY = riseY;
            fallBaseline = chartTextPaint.descent();
        }
        float fallPositionY;
        float calcHeightTextHalf2;
        // Same placement rule for the fall label, which is also checked against the top edge.
        if ((fallY) - (chartTextPaint.descent()) + (chartTextPaint.ascent()) < chartRect.top) {
            fallPositionY = chartRect.top;
            calcHeightTextHalf2 = chartTextPaint.ascent();
        } else {
            fallPositionY = fallY;
            calcHeightTextHalf2 = chartTextPaint.descent();
        }
        // Right-aligns each label with a 5 pixel margin from the chart's right edge.
        canvas.drawText(guideText1, chartRect.right - 5 - chartTextPaint.measureText(guideText1)
                , risePositionY - fallBaseline, chartTextPaint);
        canvas.drawText(guideText2, chartRect.right - 5 - chartTextPaint.measureText(guideText2)
                , fallPositionY - calcHeightTextHalf2, chartTextPaint);
    }

    @Override
    public void onDrawValueText(Canvas canvas, RectF chartRect) {
        super.onDrawValueText(canvas, chartRect);

        // The current-value tags use the entry at endIndex, the rightmost visible bar, at the
        // heights that onCalcXY stored.
        valueTextDrawer.drawCurrentValue(canvas, getProperColor(PERIOD_INDEX), chartRect, getValueStringWithValue(rsiInfos.get(endIndex).rsi), rsiInfos.get(endIndex).yPosition);
        if(settings.get(SIGNAL_INDEX).value > 0) {
            valueTextDrawer.drawCurrentValue(canvas, getProperColor(SIGNAL_INDEX), chartRect, getValueStringWithValue(rsiInfos.get(endIndex).signal), rsiInfos.get(endIndex).yPositionSignal);
        }
    }

    @Override
    public void onDrawSettingBox(Canvas canvas, float topX, float topY) {
        // The label parts are chained on labelDrawer between startDraw and finishDraw. The signal
        // part is appended only while the signal period is above 0.
        labelDrawer.startDraw(canvas, topX, topY)
                .drawText(ChartWord.TITLE_RSI.get())
                .drawMultipleChartId(multipleChartId)
                .drawColor(getProperColor(PERIOD_INDEX))
                .drawText((int)settings.get(PERIOD_INDEX).value);
        if(settings.get(SIGNAL_INDEX).value > 0) {
            labelDrawer.drawText(ChartWord.SIGNAL.get())
                    .drawColor(getProperColor(SIGNAL_INDEX))
                    .drawText((int)settings.get(SIGNAL_INDEX).value);
        }
        labelDrawer.finishDraw();
    }

    @Override
    public List<CrosshairInfo> getCrosshairInfo(int index) {
        // Indexes past the visible data fall back to the base class's entries.
        if(index > endIndex) {
            return super.getCrosshairInfo(index);
        }

        RSIInfo rsiInfo = rsiInfos.get(index);
        final int period = (int)settings.get(PERIOD_INDEX).value;
        final int signalPeriod = (int)settings.get(SIGNAL_INDEX).value;

        List<CrosshairInfo> crosshairInfos = new ArrayList<>();

        // Bars before period get the CrosshairInfo.decodeString result instead of an RSI number.
        // The signal entry follows the same rule from period + signalPeriod - 1 on.
        crosshairInfos.add(new CrosshairInfo(getTitle(),
                index < period ? CrosshairInfo.decodeString("") : getValueStringWithValue(rsiInfo.rsi),
                CrosshairInfo.Type.MAIN));

        if(signalPeriod > 0) {
            crosshairInfos.add(new CrosshairInfo(ChartWord.SIGNAL.get(),
                    index < period + signalPeriod - 1 ? CrosshairInfo.decodeString("") : getValueStringWithValue(rsiInfo.signal)
                    ));
        }

        return crosshairInfos;
    }
}
