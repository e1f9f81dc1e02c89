/*
 * Computes and draws a volatility-based index. For each bar, the population standard deviation of
 * the last 10 closes goes into an up or a down bucket, depending on the close's direction. Each
 * bucket is averaged over the period, and the two averages are put on a 0 to 100 scale in the same
 * way as RSI. onProcessSnapshotData rebuilds rviInfos from valueInfoList, onProcessRealtimeData
 * keeps it aligned and recomputes the last entry, and onCalcXY must set positions before onDraw
 * connects them.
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

import java.util.ArrayList;
import java.util.List;

public class RVIChart extends AdditionalChart {
    public static final String SETTING_KEY = yuku.ambilwarna.ChartStringDecoder.decode("");
    private static final int PERIOD_INDEX = 0;
    /**
     * The deviation loops use the literals 10 and 9 rather than this constant; it enters only the
     * start-index checks.
     */
    private static final int SMA_WINDOW = 10;

    public static List<SettingInfo> getOriginalDefaultSettingInfo() {
        List<SettingInfo> settingInfos = new ArrayList<>();
        settingInfos.add(new SettingInfo(ChartWord.PERIOD.get(), SettingInfo.Type.VALUE_LINE, 14f, Color.rgb(0xe7, 0x19, 0x09), 2f, false));
        return settingInfos;
    }

    @Override
    public String getOriginalSettingKey() {
        return SETTING_KEY;
    }

    @Override
    public String getOriginalTitle() {
        return ChartWord.TITLE_RVI.get();
    }

    @Override
    public void regulateSettingInfo(List<SettingInfo> settings) {
        super.regulateSettingInfo(settings);
        if(settings.get(PERIOD_INDEX).value < 1f) {
            settings.get(PERIOD_INDEX).value = 1f;
        }
    }

    @Override
    public int getUnavailableStartIndex() {
        // Deviations start at index 9, and the average needs period of them, so the last one it
        // uses is at 9 + period - 1 = period + 8. With period 14 this is index 22.
        return (int)settings.get(PERIOD_INDEX).value + SMA_WINDOW - 2;
    }

    /**
     * Parallel to valueInfoList, with one entry per bar.
     */
    private ArrayList<RVIInfo> rviInfos = new ArrayList<>();

    public RVIChart(ChartView chartView) {
        super(chartView);
    }

    @Override
    public void onProcessSnapshotData() {
        rviInfos.clear();
        for(int i = 0; i < valueInfoList.size(); i++) {
            RVIInfo rviInfo = new RVIInfo();
            // From index 9 on, the mean and the mean of squares of closes i-9..i give the variance
            // as mean(x²) - mean². Ten closes of 5 give 25 - 25 = 0, so std is 0.
            if(i >= 9) {
                // standard deviation of the last 10 closes
                double sma = 0;
                for(int j = 0; j < 10; j++) {
                    sma += valueInfoList.get(i - j).close;
                }
                sma = sma / 10.0;
                double sum = 0;
                for(int j = 0; j < 10; j++) {
                    sum += Math.pow(valueInfoList.get(i - j).close, 2);
                }
                double std = Math.sqrt(sum / 10.0 - Math.pow(sma, 2));
                // A rising close puts std in upDev and a falling one puts it in downDev. An
                // unchanged close leaves both at their initial 0.
                if(valueInfoList.get(i).close > valueInfoList.get(i - 1).close) {
                    rviInfo.upDev = std;
                    rviInfo.downDev = 0;
                } else if(valueInfoList.get(i).close < valueInfoList.get(i - 1).close) {
                    rviInfo.upDev = 0;
                    rviInfo.downDev = std;
                }
            }
            // Simple average over period entries: the current bar plus period - 1 earlier ones.
            // The earlier ones are read from rviInfos, which works because the current entry is
            // only added at the end of the iteration.
            if(i >= settings.get(PERIOD_INDEX).value + SMA_WINDOW - 2) {
                double sum = rviInfo.upDev;
                for(int j = 1; j < settings.get(PERIOD_INDEX).value; j++) {
                    sum += rviInfos.get(i - j).upDev;
                }
                rviInfo.avgUp = sum / settings.get(PERIOD_INDEX).value;
                sum = rviInfo.downDev;
                for(int j = 1; j < settings.get(PERIOD_INDEX).value; j++) {
                    sum += rviInfos.get(i - j).downDev;
                }
                rviInfo.avgDown = sum / settings.get(PERIOD_INDEX).value;
            }
            // No down deviation maps to 100, which also hits early bars whose averages stay 0; the
            // start-index checks hide those. Otherwise avgUp 3 and avgDown 1 give 100 - 100 / 4 =
            // 75.
            if(rviInfo.avgDown == 0) {
                rviInfo.rvi = 100;
            } else {
                rviInfo.rvi = 100 - 100 / (1 + rviInfo.avgUp / rviInfo.avgDown);
            }
            rviInfos.add(rviInfo);
        }
    }

    @Override
    public void onProcessRealtimeData(boolean stickBottom, int sizeChange) {
        // stickBottom adds an entry for a new bar, and sizeChange trims the oldest entries. This
        // keeps rviInfos the same length as valueInfoList before the last entry is recomputed as
        // in onProcessSnapshotData.
        if(stickBottom) {
            RVIInfo rviInfo = new RVIInfo();
            rviInfos.add(rviInfo);
        }
        if(sizeChange > 0) {
            rviInfos.subList(0, sizeChange).clear();
        }

        int size = rviInfos.size();
        // Without stickBottom this is the existing last entry, updated in place.
        RVIInfo rviInfo = rviInfos.get(size - 1);
        if(size - 1 >= 9) {
            // standard deviation of the last 10 closes
            double sma = 0;
            for(int j = 0; j < 10; j++) {
                sma += valueInfoList.get(size - 1 - j).close;
            }
            sma = sma / 10.0;
            double sum = 0;
            for(int j = 0; j < 10; j++) {
                sum += Math.pow(valueInfoList.get(size - 1 - j).close, 2);
            }
            double std = Math.sqrt(sum / 10.0 - Math.pow(sma, 2));
            if(valueInfoList.get(size - 1).close > valueInfoList.get(size - 2).close) {
                rviInfo.upDev = std;
                rviInfo.downDev = 0;
            } else if(valueInfoList.get(size - 1).close < valueInfoList.get(size - 2).close) {
                rviInfo.upDev = 0;
                rviInfo.downDev = std;
            }
        }
        if(size - 1 >= settings.get(PERIOD_INDEX).value + SMA_WINDOW - 2) {
            double sum = rviInfo.upDev;
            for(int j = 1; j < settings.get(PERIOD_INDEX).value; j++) {
                sum += rviInfos.get(size - 1 - j).upDev;
            }
            rviInfo.avgUp = sum / settings.get(PERIOD_INDEX).value;
            sum = rviInfo.downDev;
            for(int j = 1; j < settings.get(PERIOD_INDEX).value; j++) {
                sum += rviInfos.get(size - 1 - j).downDev;
            }
            rviInfo.avgDown = sum / settings.get(PERIOD_INDEX).value;
        }
        if(rviInfo.avgDown == 0) {
            rviInfo.rvi = 100;
        } else {
            rviInfo.rvi = 100 - 100 / (1 + rviInfo.avgUp / rviInfo.avgDown);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        chartCommonPaint.setStyle(Paint.Style.STROKE);
        chartCommonPaint.setSubChartColor(getProperColor(PERIOD_INDEX));
        chartCommonPaint.setStrokeWidth(settings.get(PERIOD_INDEX).width);
        // Joins each visible point to the next one, so the loop stops one short of endIndex.
        // Segments that start before the first defined index are skipped.
        for(int i = startIndex; i < endIndex; i++) {
            if(i < settings.get(PERIOD_INDEX).value + SMA_WINDOW - 2) {
                continue;
            }
            RVIInfo fromValueInfo = rviInfos.get(i);
            RVIInfo toValueInfo = rviInfos.get(i + 1);
            canvas.drawLine(fromValueInfo.xPosition, fromValueInfo.yPosition
                    , toValueInfo.xPosition, toValueInfo.yPosition
                    , chartCommonPaint);
        }
    }

    @Override
    public void updateMaxMinValue(int maxIndex, int minIndex, float yFraction) {
        super.updateMaxMinValue(maxIndex, minIndex, yFraction);

        for(int i = startIndex; i <= endIndex; i++) {
            // Early entries hold 100 from the avgDown == 0 rule, so they are kept out of the
            // range.
            if(i < settings.get(PERIOD_INDEX).value + SMA_WINDOW - 2) {
                continue;
            }
            maxMin.apply(rviInfos.get(i).rvi);
        }
    }

    @Override
    public void onCalcXY(RectF drawRect) {
        super.onCalcXY(drawRect);

        for(int i = startIndex; i <= endIndex; i++) {
            // i - startIndex is the on-screen slot, and adding 0.5 centers the point in its candle
            // before the indexFraction offset.
            rviInfos.get(i).xPosition = chartRect.left + candleWidth * (i - startIndex + 0.5f - indexFraction);
            rviInfos.get(i).yPosition = getYPositionByValue(rviInfos.get(i).rvi);
        }
    }

    @Override
    public void onDrawValueText(Canvas canvas, RectF chartRect) {
        super.onDrawValueText(canvas, chartRect);

        // Tags the rightmost visible value at the height stored by onCalcXY.
        valueTextDrawer.drawCurrentValue(canvas, getProperColor(PERIOD_INDEX), chartRect, getValueStringWithValue(rviInfos.get(endIndex).rvi), rviInfos.get(endIndex).yPosition);
    }

    @Override
    public void onDrawSettingBox(Canvas canvas, float topX, float topY) {
        // Draws the title, the chart id and the period, with no color swatch.
        labelDrawer.startDraw(canvas, topX, topY)
                .drawText(ChartWord.TITLE_RVI.get())
                .drawMultipleChartId(multipleChartId)
                .drawText((int)settings.get(PERIOD_INDEX).value)
                .finishDraw();
    }

    @Override
    public List<CrosshairInfo> getCrosshairInfo(int index) {
        if(index > endIndex) {
            return super.getCrosshairInfo(index);
        }

        RVIInfo rviInfo = rviInfos.get(index);
        final int period = (int)settings.get(PERIOD_INDEX).value;
        List<CrosshairInfo> crosshairInfos = new ArrayList<>();

        // Before period + 8 the crosshair shows the decoder's text instead of an RVI number.
        crosshairInfos.add(new CrosshairInfo(getTitle(), index < period + SMA_WINDOW - 2 ? yuku.ambilwarna.ChartStringDecoder.decode("") : getValueStringWithValue(rviInfo.rvi), CrosshairInfo.Type.MAIN));

        return crosshairInfos;
    }
}
