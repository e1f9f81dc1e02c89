/*
 * Computes a Money Flow Index sub-chart from price and volume and draws it as a line with gray
 * guide lines at 80 and 20. onProcessSnapshotData builds one MfiEntry per ValueInfo.
 * onProcessRealtimeData keeps that list in step when a bar is appended or dropped from the front,
 * and recomputes only the newest entry. updateMaxMinValue sets the value range and onCalcXY turns
 * each visible entry into pixel coordinates; onDraw and onDrawValueText read those cached x and y
 * values, so onCalcXY has to run before them. Indices below the period setting are a warm-up with
 * no computed MFI and are skipped throughout.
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
import fcl.garnetec.setting.SubChartBundle;

import java.util.ArrayList;
import java.util.List;

public class MFIChart extends AdditionalChart {
    public static final String SETTING_KEY = yuku.ambilwarna.ChartStringDecoder.decode("");
    private static final int BASE_LINE_COLOR = Color.rgb(128, 128, 128);
    private static final int BASE_LINE_WIDTH = 3;
    /**
     * Guide levels in MFI units; onCalcXY converts them to overboughtY and oversoldY for the
     * horizontal lines drawn in onDraw.
     */
    private static final int OVERBOUGHT_LEVEL = 80;
    private static final int OVERSOLD_LEVEL = 20;
    private static final int ZERO = 0;

    /**
     * MFI는 이 값 +1 개만큼의 value를 사용한다.
     */
    @Override
    public int getUnavailableStartIndex() {
        // The same bound is checked in processing, range, drawing and crosshair, so changing it
        // here alone would misalign them.
        return (int) settings.get(0).value;
    }

    @Override
    public String getOriginalSettingKey() {
        return yuku.ambilwarna.ChartStringDecoder.decode("");
    }

    @Override
    public String getOriginalTitle() {
        return ChartWord.TITLE_MFI.get();
    }

    /**
     * Pixel rows of the 80 and 20 guide lines, cached by onCalcXY and read by onDraw.
     */
    private float  overboughtY, oversoldY;
    /**
     * One entry per ValueInfo at the same index; the flow loops look up neighbouring bars by
     * index, so both lists must keep the same length.
     */
    private ArrayList<MfiEntry> entries = new ArrayList<MfiEntry>();

    @Override
    public void onProcessSnapshotData() {
        // Rebuilt from scratch so no result from an earlier snapshot survives.
        entries.clear();
        for (int i = ZERO ; i < valueInfoList.size(); ++i) {
            final ValueInfo info = valueInfoList.get(i);

            final MfiEntry entry = new MfiEntry(this);
            entries.add(entry);

            // Typical price and money flow are stored for every bar, warm-up included, because
            // later windows read them back. Example: high 12, low 8, close 10 gives 10, and volume
            // 500 gives a money flow of 5000.
            entry.typicalPrice = (info.high + info.low + info.close) / 3;
            entry.moneyFlow = entry.typicalPrice * info.volume;
            // The window at i compares bars i down to i-n+1 with their predecessors, so it reaches
            // back to index i-n and needs i >= n; with n = 14 the first MFI is at index 14 and
            // uses bars 0 to 14.
            if (i < settings.get(0).value) { continue; }

            entry.positiveFlow = 0;
            entry.negativeFlow = 0;
            // A bar's money flow goes to the positive side when its typical price rose from the
            // bar before, to the negative side when it fell, and to neither when unchanged.
            for (int j = 0; j < settings.get(0).value; ++j) {
                if (entries.get(i - j).typicalPrice > entries.get(i - j - 1).typicalPrice) {
                    entry.positiveFlow += entries.get(i - j).moneyFlow;
                }
                else if (entries.get(i - j).typicalPrice < entries.get(i - j - 1).typicalPrice) {
                    entry.negativeFlow += entries.get(i - j).moneyFlow;
                }
            }
            // These cases avoid dividing by zero: no movement gives 50, only rises 100, only falls
            // 0. Otherwise, e.g. positive 300 and negative 100 give a ratio of 3, so 100 - 100/4 =
            // 75.
            if (entry.negativeFlow == 0 && entry.positiveFlow == 0)
                entry.mfi = 50;
            else if (entry.negativeFlow == 0)
                entry.mfi = 100;
            else if (entry.positiveFlow == 0)
                entry.mfi = 0;
            else
                entry.mfi = (100 - (100 / (1 + (entry.positiveFlow / entry.negativeFlow))));
        }
    }

    @Override
    public void onProcessRealtimeData(boolean added, int removed) {
        // Mirrors the change to valueInfoList: a new bar appends an empty entry and dropped bars
        // are cut from the front, so lastIndex names the newest bar in both lists.
        if (added) {
            entries.add(new MfiEntry(this));
        }
        if (removed > 0) {
            entries.subList(0, removed).clear();
        }

        final int lastIndex = entries.size() - 1;
        final ValueInfo priceInfo = valueInfoList.get(lastIndex);
        final MfiEntry mfiEntry = entries.get(lastIndex);

        // Only the newest entry is recomputed with the snapshot rules; older entries keep the
        // typical prices and flows the window below reads.
        mfiEntry.typicalPrice = (priceInfo.high + priceInfo.low + priceInfo.close) / 3;
        mfiEntry.moneyFlow = mfiEntry.typicalPrice * priceInfo.volume;
        // Too few bars for a full window, so the entry keeps only its typical price and money
        // flow.
        if (lastIndex < settings.get(0).value) { return; }

        // Reset because an update of the same bar reuses this entry and would otherwise add onto
        // the old sums.
        mfiEntry.positiveFlow = 0;
        mfiEntry.negativeFlow = 0;
        for (int j = 0; j < settings.get(0).value; ++j) {
            if (entries.get(lastIndex - j).typicalPrice > entries.get(lastIndex - j - 1).typicalPrice) {
                mfiEntry.positiveFlow += entries.get(lastIndex - j).moneyFlow;
            }
            else if (entries.get(lastIndex - j).typicalPrice < entries.get(lastIndex - j - 1).typicalPrice) {
                mfiEntry.negativeFlow += entries.get(lastIndex - j).moneyFlow;
            }
        }
        if (mfiEntry.negativeFlow == 0 && mfiEntry.positiveFlow == 0)
            mfiEntry.mfi = 50;
        else if (mfiEntry.negativeFlow == 0)
            mfiEntry.mfi = 100;
        else if (mfiEntry.positiveFlow == 0)
            mfiEntry.mfi = 0;
        else
            mfiEntry.mfi = (100 - (100 / (1 + (mfiEntry.positiveFlow / mfiEntry.negativeFlow))));
    }

    public MFIChart(ChartView parent) {
        super(parent);
    }

    @Override
    public void updateMaxMinValue(int start, int end, float candleWidth) {
        super.updateMaxMinValue(start, end, candleWidth);
        // 0 and 100 are fed in before the data so the range takes in the full MFI scale along with
        // the visible values.
        maxMin.apply(100.0);
        maxMin.apply(0.0);
        for (int i = startIndex ; i <= endIndex; ++i) {
            // Warm-up entries have no computed MFI and would distort the range.
            if (i < settings.get(0).value) { continue; }

            maxMin.apply(entries.get(i).mfi);
        }
    }

    @Override
    public void onDrawSettingBox(Canvas canvas, float x, float y) {
        labelDrawer.startDraw(canvas, x, y)
                .drawText(ChartWord.TITLE_MFI.get())
                .drawMultipleChartId(multipleChartId)
                .drawText((int) settings.get(0).value)
                .finishDraw();
    }

    @Override
    public void onCalcXY(RectF rect) {
        super.onCalcXY(rect);
        for (int i = startIndex; i <= endIndex; ++i) {
            final MfiEntry entry = entries.get(i);

            // Centres each point in its candle slot, shifted by the fractional scroll. Example:
            // left 0, candleWidth 10, i - startIndex 2, indexFraction 0.25 gives x = 22.5.
            entry.x = chartRect.left + candleWidth * (i - startIndex + 0.5f - indexFraction);
            entry.y = getYPositionByValue(entry.mfi);
        }

        overboughtY = getYPositionByValue(OVERBOUGHT_LEVEL);
        oversoldY = getYPositionByValue(OVERSOLD_LEVEL);
    }

    @Override
    public void regulateSettingInfo(List<SettingInfo> info) {
        super.regulateSettingInfo(info);

        // Clamps the period so every window compares at least one pair of bars.
        if (info.get(0).value < 1) info.get(0).value = 1;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        chartCommonPaint.setSubChartColor(getProperColor(0));
        chartCommonPaint.setStrokeWidth(settings.get(0).width);

        // Each segment joins entry i to i+1, so the loop stops one short of endIndex; segments
        // start only past the warm-up.
        for (int i = startIndex; i <= endIndex - 1; ++i) {
            if (i < settings.get(0).value) { continue; }

            final MfiEntry startEntry = entries.get(i);
            final MfiEntry endEntry = entries.get(i+1);
            canvas.drawLine(startEntry.x, startEntry.y, endEntry.x, endEntry.y, chartCommonPaint);
        }

        // The guide lines are drawn after the MFI line, so they sit on top of it.
        chartCommonPaint.setSubChartColor(BASE_LINE_COLOR);
        chartCommonPaint.setStrokeWidth(BASE_LINE_WIDTH);
        canvas.drawLine(chartRect.left, overboughtY, chartRect.right, overboughtY, chartCommonPaint);
        canvas.drawLine(chartRect.left, oversoldY, chartRect.right, oversoldY, chartCommonPaint);
    }

    @Override
    public List<CrosshairInfo> getCrosshairInfo(int crosshairIndex) {
        // Positions past the last visible entry are left to the superclass.
        if (crosshairIndex > endIndex) {
            return super.getCrosshairInfo(crosshairIndex);
        }

        final MfiEntry entry = entries.get(crosshairIndex);
        final int startMfiIndex = (int) settings.get(0).value;

        final List<CrosshairInfo> texts = new ArrayList<CrosshairInfo>();
        final String title = getTitle();
        // Warm-up positions show a placeholder string instead of a number.
        final String value = crosshairIndex < startMfiIndex ?
                CrosshairInfo.decodeString("") : getValueStringWithValue(entry.mfi);
        texts.add(new CrosshairInfo(title, value, CrosshairInfo.Type.MAIN));

        return texts;
    }

    @Override
    public void onDrawValueText(Canvas canvas, RectF snapshotRect) {
        super.onDrawValueText(canvas, snapshotRect);

        // Places the current value label at the y that onCalcXY cached for the last visible entry.
        valueTextDrawer.drawCurrentValue(canvas, getProperColor(ZERO), snapshotRect,
                getValueStringWithValue(entries.get(endIndex).mfi), entries.get(endIndex).y);
    }

    @Override
    public boolean isAvailable() {
        // MFI needs volume, so the chart reports itself unavailable when the parent's bundle flag
        // has the DISABLE_VOLUME bit set.
        return (parent.bundleFlag & SubChartBundle.Flag.DISABLE_VOLUME) == ZERO;
    }

    public static List<SettingInfo> getOriginalDefaultSettingInfo() {
        ArrayList<SettingInfo> list = new ArrayList<SettingInfo>();
        // One setting: period 14, drawn as a red line of width 2.
        list.add(new SettingInfo(ChartWord.PERIOD.get(),
                SettingInfo.Type.VALUE_LINE, 14, Color.rgb(231, 25, 9), 2, false));

        return list;
    }
}
