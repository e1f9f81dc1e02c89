/*
 * Computes the Directional Movement Index lines, +DI and -DI, and draws them as two lines in one
 * sub-chart. Each recompute first builds or updates an ATR list through ATRChart with the same
 * period. It then derives, for each candle, the directional movements, their Wilder-smoothed
 * averages, and each average as a percentage of the ATR. Snapshot processing rebuilds both lists
 * and realtime processing updates only their last entries; the ATR step must come first because
 * the DMI step reads the ATR at the same index. onCalcXY fills dmiPoints, which the drawing
 * methods then read.
 */
package fcl.garnetec.additional;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;

import fcl.garnetec.ChartView;
import fcl.garnetec.ChartWord;
import fcl.garnetec.CrosshairInfo;
import fcl.garnetec.ValueInfo;
import fcl.garnetec.setting.SettingInfo;
import fcl.garnetec.setting.view.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public class DMIChart extends AdditionalChart {
    /**
     * Setting positions: 0 holds the period, and 1 and 2 hold the colour and width of the pdi and
     * mdi lines.
     */
    private static final int mainIndex = 0;
    private static final int pdiIndex = 1;
    private static final int mdiIndex = 2;
    private ArrayList<DMIInfo> dmiList;
    /**
     * ATR values for the same candles, kept alongside dmiList because both DMI lines are divided
     * by them.
     */
    private ArrayList<ATRChart.ATRInfo> atrInfoList;
    /**
     * Screen points for the visible candles, indexed by index minus startIndex and limited to 401
     * entries.
     */
    private DMIPoint[] dmiPoints = new DMIPoint[401];

    /**
     * One screen point per visible candle; both lines share the same x.
     */
    public static class DMIPoint {
        public float x;
        public float pdiY;
        public float mdiY;
    }

    /**
     * Per-candle results. pdm and mdm are 0 at index 0. The smoothed averages are 0 before index
     * period, so pdi and mdi are 50 there.
     */
    public static class DMIInfo {
        public double pdm; // +DM
        public double mdm; // -DM
        public double pdmsmma; // +DM smma
        public double mdmsmma; // -DM smma
        public double pdi; // +DI
        public double mdi; // -DI
    }

    /**
     * Updates the newest DMI entry. atrInfo must already hold the ATR for the same candle, and
     * dmiList must have one entry per candle, since index is taken from valueInfoList.
     */
    public static void realtimeDMI(List<ValueInfo> valueInfoList, List<ATRChart.ATRInfo> atrInfo, ArrayList<DMIInfo> dmiList, int period, boolean updateSameCandle, int skip) {
        // A true flag appends a new entry, and a false flag recomputes the last entry in place.
        // Entries dropped by skip come off the front, and the rest of the method requires entry
        // indexes to match candle indexes.
        if (updateSameCandle) {
            dmiList.add(new DMIInfo());
        }
        if (skip > 0) {
            dmiList.subList(0, skip).clear();
        }

        int index = valueInfoList.size() - 1;
        // The first candle has no previous high and low, so nothing is computed for it.
        if (index <= 0) {
            return;
        }

        DMIInfo current = dmiList.get(index);
        if (index > 0) {
            // The upward move is the rise in high, and the downward move is the fall in low. Only
            // the larger one counts, and only when it is positive; a tie gives 0 to both. Example:
            // previous high 10 and low 8 with current high 11 and low 7.5 give moves of 1 and 0.5,
            // so pdm is 1 and mdm is 0.
            double pInterval = valueInfoList.get(index).high - valueInfoList.get(index - 1).high;
            double mInterval = valueInfoList.get(index - 1).low - valueInfoList.get(index).low;
            if (pInterval > mInterval && pInterval > 0) {
                current.pdm = pInterval;
            } else {
                current.pdm = 0;
            }
            if (mInterval > pInterval && mInterval > 0) {
                current.mdm = mInterval;
            } else {
                current.mdm = 0;
            }
        }

        // At index equal to period, both averages are seeded with the plain mean of indexes 1
        // through period. Later indexes apply Wilder smoothing: (previous * (period-1) + current)
        // / period. Before index period, both stay 0.
        if (index == period) {
            double sum = current.pdm;
            for (int i = 1; i < period; ++i) {
                sum += dmiList.get(index - i).pdm;
            }
            current.pdmsmma = sum / period;

            sum = current.mdm;
            for (int i = 1; i < period; ++i) {
                sum += dmiList.get(index - i).mdm;
            }
            current.mdmsmma = sum / period;
        } else if (index > period) {
            current.pdmsmma = ((dmiList.get(index - 1).pdmsmma * (period - 1)) + current.pdm) / period;
            current.mdmsmma = ((dmiList.get(index - 1).mdmsmma * (period - 1)) + current.mdm) / period;
        }

        double currentATR = atrInfo.get(index).atr;
        // Zero ATR with zero movement gives 50, and zero ATR with movement gives 100, which avoids
        // dividing by zero. Every index before the period lands on 50, since its ATR and average
        // are still 0. Otherwise pdi is the average as a percentage of the ATR; for example, 0.6
        // over an ATR of 2.0 gives 30.
        if (currentATR == 0 && current.pdmsmma == 0) {
            current.pdi = 50;
        } else if (currentATR == 0) {
            current.pdi = 100;
        } else {
            current.pdi = (current.pdmsmma / currentATR) * 100;
        }
        // The same zero-ATR rules apply to mdi.
        if (currentATR == 0 && current.mdmsmma == 0) {
            current.mdi = 50;
        } else if (currentATR == 0) {
            current.mdi = 100;
        } else {
            current.mdi = (current.mdmsmma / currentATR) * 100;
        }
    }

    /**
     * Builds the full DMI list with one entry per candle, using the same steps as realtimeDMI.
     * atrInfo must hold at least as many entries as valueInfoList.
     */
    public static ArrayList<DMIInfo> snapshotDMI(List<ValueInfo> valueInfoList, List<ATRChart.ATRInfo> atrInfo, int period) {
        ArrayList<DMIInfo> dmiList = new ArrayList<>();

        for (int index = 0; index < valueInfoList.size(); ++index) {
            DMIInfo current = new DMIInfo();

            if (index > 0) {
                double pInterval = valueInfoList.get(index).high - valueInfoList.get(index - 1).high;
                double mInterval = valueInfoList.get(index - 1).low - valueInfoList.get(index).low;
                if (pInterval > mInterval && pInterval > 0) {
                    current.pdm = pInterval;
                } else {
                    current.pdm = 0;
                }
                if (mInterval > pInterval && mInterval > 0) {
                    current.mdm = mInterval;
                } else {
                    current.mdm = 0;
                }
            }

            if (index == period) {
                double sum = current.pdm;
                for (int i = 1; i < period; ++i) {
                    // Earlier entries are already in dmiList because each is added at the end of
                    // its own iteration.
                    sum += dmiList.get(index - i).pdm;
                }
                current.pdmsmma = sum / period;

                sum = current.mdm;
                for (int i = 1; i < period; ++i) {
                    sum += dmiList.get(index - i).mdm;
                }
                current.mdmsmma = sum / period;
            } else if (index > period) {
                current.pdmsmma = ((dmiList.get(index - 1).pdmsmma * (period - 1)) + current.pdm) / period;
                current.mdmsmma = ((dmiList.get(index - 1).mdmsmma * (period - 1)) + current.mdm) / period;
            }

            double currentATR = atrInfo.get(index).atr;
            if (currentATR == 0 && current.pdmsmma == 0) {
                current.pdi = 50;
            } else if (currentATR == 0) {
                current.pdi = 100;
            } else {
                current.pdi = (current.pdmsmma / currentATR) * 100;
            }
            if (currentATR == 0 && current.mdmsmma == 0) {
                current.mdi = 50;
            } else if (currentATR == 0) {
                current.mdi = 100;
            } else {
                current.mdi = (current.mdmsmma / currentATR) * 100;
            }

            dmiList.add(current);
        }

        return dmiList;
    }

    @Override
    public void onProcessRealtimeData(boolean updateSameLast, int skip) {
        // The ATR goes first because realtimeDMI reads the ATR entry this call has just updated.
        // Both calls take the same period, flag and skip, so the two lists grow and shrink
        // together.
        ATRChart.realtimeATR(valueInfoList, atrInfoList, (int) settings.get(mainIndex).value, updateSameLast, skip);
        realtimeDMI(valueInfoList, atrInfoList, dmiList, (int) settings.get(mainIndex).value, updateSameLast, skip);
    }

    @Override
    public void onProcessSnapshotData() {
        // The ATR list is rebuilt before the DMI list because snapshotDMI reads it.
        atrInfoList = ATRChart.snapshotATR(valueInfoList, (int) settings.get(mainIndex).value);
        dmiList = snapshotDMI(valueInfoList, atrInfoList, (int) settings.get(mainIndex).value);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Each visible index draws one segment of each line to the next point. Indexes below the
        // period are skipped, so the leading 50 values are not drawn.
        for (int index = startIndex; index < endIndex; ++index) {
            if (index < settings.get(mainIndex).value) {
                continue;
            }

            // Colour and width are set again for each segment because the two lines share
            // chartCommonPaint.
            chartCommonPaint.setSubChartColor(getProperColor(pdiIndex));
            chartCommonPaint.setStrokeWidth(settings.get(pdiIndex).width);
            canvas.drawLine(
                dmiPoints[index - startIndex].x,
                dmiPoints[index - startIndex].pdiY,
                dmiPoints[index - startIndex + 1].x,
                dmiPoints[index - startIndex + 1].pdiY,
                chartCommonPaint
            );

            chartCommonPaint.setSubChartColor(getProperColor(mdiIndex));
            chartCommonPaint.setStrokeWidth(settings.get(mdiIndex).width);
            canvas.drawLine(
                dmiPoints[index - startIndex].x,
                dmiPoints[index - startIndex].mdiY,
                dmiPoints[index - startIndex + 1].x,
                dmiPoints[index - startIndex + 1].mdiY,
                chartCommonPaint
            );
        }
    }

    @Override
    public void onDrawSettingBox(Canvas canvas, float left, float top) {
        // Shows the chart id, then a colour swatch and a label for each line; the second label
        // ends with the period.
        labelDrawer.startDraw(canvas, left, top)
            .drawMultipleChartId(multipleChartId)
            .drawColor(getProperColor(pdiIndex))
            .drawText(StringDecoder.decode(""))
            .drawColor(getProperColor(mdiIndex))
            .drawText(StringDecoder.decode("") + (int) settings.get(mainIndex).value)
            .finishDraw();
    }

    @Override
    public void onDrawValueText(Canvas canvas, RectF chartRect) {
        super.onDrawValueText(canvas, chartRect);

        // The clamp keeps the point index at 0 or more. Both labels show the last visible entry at
        // the y of their own line.
        int dmiPointIndex = Math.max(endIndex - startIndex, 0);
        valueTextDrawer.drawCurrentValue(canvas, getProperColor(pdiIndex), chartRect, getValueStringWithValue(dmiList.get(endIndex).pdi), dmiPoints[dmiPointIndex].pdiY);
        valueTextDrawer.drawCurrentValue(canvas, getProperColor(mdiIndex), chartRect, getValueStringWithValue(dmiList.get(endIndex).mdi), dmiPoints[dmiPointIndex].mdiY);
    }

    @Override
    public void onCalcXY(RectF chartRect) {
        super.onCalcXY(chartRect);

        for (int index = startIndex; index <= endIndex; ++index) {
            DMIInfo info = dmiList.get(index);
            // Uses the same x rule as ATRChart: the centre of the candle, shifted left by
            // indexFraction candle widths.
            dmiPoints[index - startIndex].x = this.chartRect.left + candleWidth * (index - startIndex + 0.5f - indexFraction);
            dmiPoints[index - startIndex].pdiY = getYPositionByValue(info.pdi);
            dmiPoints[index - startIndex].mdiY = getYPositionByValue(info.mdi);
        }
    }

    @Override
    public void updateMaxMinValue(int beginIndex, int endIndex, float unitY) {
        super.updateMaxMinValue(beginIndex, endIndex, unitY);
        // Uses the fields startIndex and this.endIndex, because the parameter shadows endIndex.
        // Skipping indexes below the period keeps the placeholder 50 values out of the scale.
        for (int index = startIndex; index <= this.endIndex; ++index) {
            if (index < settings.get(mainIndex).value) {
                continue;
            }
            maxMin.apply(dmiList.get(index).pdi);
            maxMin.apply(dmiList.get(index).mdi);
        }
    }

    @Override
    public int getUnavailableStartIndex() {
        // Indexes below the period have no smoothed movement yet.
        return (int) settings.get(mainIndex).value;
    }

    @Override
    public void regulateSettingInfo(List<SettingInfo> settingInfoList) {
        super.regulateSettingInfo(settingInfoList);

        // Keeps the period at 1 or more, so the divisions by period stay valid.
        if (settingInfoList.get(mainIndex).value < 1) {
            settingInfoList.get(mainIndex).value = 1;
        }
    }

    public static List<SettingInfo> getOriginalDefaultSettingInfo() {
        List<SettingInfo> output = new ArrayList<>();
        // The period setting is a plain value with no colour or width. The two line settings carry
        // no value and use a stroke width of 2.
        output.add(new SettingInfo(ChartWord.PERIOD.get(), SettingInfo.Type.VALUE, 14, 0, 0.0F, false));
        output.add(new SettingInfo(StringDecoder.decode(""), SettingInfo.Type.LINE, 0, Color.GRAY, 2.0F, false));
        output.add(new SettingInfo(StringDecoder.decode(""), SettingInfo.Type.LINE, 0, 0xFFFF00FF, 2.0F, false));
        return output;
    }

    @Override
    public String getOriginalTitle() {
        return ChartWord.TITLE_DMI.get();
    }

    @Override
    public List<CrosshairInfo> getCrosshairInfo(int index) {
        // Indexes past the last computed entry fall back to the parent's crosshair text.
        if (index > endIndex) {
            return super.getCrosshairInfo(index);
        }
        DMIChart.DMIInfo dmiInfo = dmiList.get(index);

        int period = (int) settings.get(mainIndex).value;
        List<CrosshairInfo> output = new ArrayList<>();

        // A header entry with the chart title comes first, followed by one entry per line.
        output.add(new CrosshairInfo(getTitle()));

        String title = StringDecoder.decode("");
        // Before the period, the value is replaced by StringDecoder text.
        String text = (index < period) ? StringDecoder.decode("") : getValueStringWithValue(dmiInfo.pdi);
        output.add(new CrosshairInfo(title, text));

        title = StringDecoder.decode("");
        text = (index < period) ? StringDecoder.decode("") : getValueStringWithValue(dmiInfo.mdi);
        output.add(new CrosshairInfo(title, text));

        return output;
    }

    @Override
    public String getOriginalSettingKey() {
        return StringDecoder.decode("");

    }

    public static final String SETTING_KEY = StringDecoder.decode("");

    public DMIChart(ChartView chartView) {
        super(chartView);
        // Fills every slot so onCalcXY sets coordinates without allocating.
        for (int index = 0; index < dmiPoints.length; ++index) {
            dmiPoints[index] = new DMIPoint();
        }
    }
}
