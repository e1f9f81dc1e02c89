/*
 * Draws the main price series as candlesticks, either filled or, when transparent is set, as
 * outlined bodies. Each candle's colour is fixed when data arrives: the snapshot handler colours
 * every entry in order, and the realtime handler appends or trims entries and then recolours only
 * the last one. onCalcXY turns the visible range of values into pixel boxes, and onDraw renders
 * them as bodies and wicks. Narrow or flat candles are drawn as lines instead. Chart type 10 at
 * interval 1 draws a close-to-close line instead. A transparent chart requests chart mode 1 on
 * start and releases it on clear.
 */
package fcl.garnetec.primary;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import fcl.garnetec.ChartView;
import fcl.garnetec.ChartWord;
import fcl.garnetec.SubChart;
import fcl.garnetec.ValueInfo;
import fcl.garnetec.library.ValueTextDrawer;
import fcl.garnetec.setting.SettingInfo;

import java.util.ArrayList;
import java.util.List;

public class CandleChart extends PrimaryChart {

    public static final String SETTING_KEY_OLD =
            ValueTextDrawer.decode("");
    public static final String SETTING_KEY =
            SubChart.decode("");
    public static final String SETTING_KEY_TRANS =
            ValueTextDrawer.decode("");

    private ArrayList<CandleEntry> candleEntries = new ArrayList<>();
    /**
     * Chooses outlined bodies instead of filled ones, along with the matching setting key and
     * title and the chart-mode request.
     */
    private final boolean transparent;

    @Override
    public void onProcessRealtimeData(boolean valueInfoAppended, int HowManyStart) {
        // Entries are added and removed in step with the data, so index i here must match index i
        // in valueInfoList, which the lookups below depend on.
        if (valueInfoAppended) {
            candleEntries.add(new CandleEntry(this));
        }
        // Drops the oldest HowManyStart entries from the front, which keeps the entry list aligned
        // when old values leave the front of the data.
        if (HowManyStart > 0) {
            candleEntries.subList(0,HowManyStart).clear();
        }

        // Only the last candle is recoloured, because a realtime update can change its close even
        // when nothing was appended.
        int lastIndex = candleEntries.size() - 1;
        ValueInfo previousInfo = lastIndex > 0 ? valueInfoList.get(lastIndex - 1) : null;
        ValueInfo info = valueInfoList.get(lastIndex);
        CandleEntry previousCandleEntry = lastIndex > 0 ? candleEntries.get(lastIndex - 1) : null;
        CandleEntry candleEntry = candleEntries.get(lastIndex);

        if (info.close > info.open) {
            candleEntry.color = parent.getChartTheme().upColor;
        }
        else if(info.close < info.open) {
            candleEntry.color = parent.getChartTheme().downColor;
        }
        else {
            // A first candle with open equal to close has no earlier close to compare against, so
            // it takes upColor.
            if (lastIndex == 0) {
                // set any color
                candleEntry.color = parent.getChartTheme().upColor;
            }
            else {
                // An unchanged candle is coloured against the previous close; with open and close
                // both 100, a previous close of 98 gives upColor, and a previous close of 100
                // copies the previous candle's colour.
                if (info.close > previousInfo.close) {
                    candleEntry.color = parent.getChartTheme().upColor;
                } else if (info.close < previousInfo.close) {
                    candleEntry.color = parent.getChartTheme().downColor;
                } else {
                    candleEntry.color = previousCandleEntry.color;
                }
            }
        }
    }


    @Override
    public void onProcessSnapshotData() {
        // Rebuilds every entry from scratch, colouring in index order so each unchanged candle can
        // see the colour already chosen for the one before it.
        candleEntries.clear();
        ValueInfo previousInfo = null;
        CandleEntry previousCandleEntry = null;
        for (int i = 0; i < valueInfoList.size(); ++i) {
            ValueInfo info = valueInfoList.get(i);
            CandleEntry candleEntry = new CandleEntry(this);

            if (info.close > info.open) {
                candleEntry.color = parent.getChartTheme().upColor;
            }
            else if(info.close < info.open) {
                candleEntry.color = parent.getChartTheme().downColor;
            }
            else {
                if (i == 0) {
                    // set any color
                    candleEntry.color = parent.getChartTheme().upColor;
                }
                else {
                    if (info.close > previousInfo.close) {
                        candleEntry.color = parent.getChartTheme().upColor;
                    } else if (info.close < previousInfo.close) {
                        candleEntry.color = parent.getChartTheme().downColor;
                    } else {
                        candleEntry.color = previousCandleEntry.color;
                    }
                }
            }

            candleEntries.add(candleEntry);
            // Carried into the next iteration for the open-equals-close comparison.
            previousInfo = info;
            previousCandleEntry = candleEntry;
        }
    }

    @Override
    public void onCalcXY(RectF chartRect) {
        super.onCalcXY(chartRect);

        for (int i = startIndex; i <= endIndex; ++i) {
            ValueInfo info = valueInfoList.get(i);
            CandleEntry candleEntry = candleEntries.get(i);

            candleEntry.closeY = getYPositionByValue(info.close);
            candleEntry.highY = getYPositionByValue(info.high);
            candleEntry.lowY = getYPositionByValue(info.low);
            // The candle's left edge; with chartRect.left 0, candleWidth 8, i three past
            // startIndex and indexFraction 0.5, left = 8 * 2.5 = 20 and right = 28.
            candleEntry.left = this.chartRect.left + candleWidth * (i - startIndex - indexFraction);
            candleEntry.right = candleEntry.left + candleWidth;

            // Takes one pixel off every visible candle but the last, which leaves a gap between
            // neighbours.
            if (i < endIndex) {
                candleEntry.right -= 1f;
            }

            // bodyTop takes the y of the larger of open and close and bodyBottom the smaller, so
            // the body spans the candle's range whatever its direction.
            if (info.close > info.open) {
                candleEntry.bodyTop = getYPositionByValue(info.close);
                candleEntry.bodyBottom = getYPositionByValue(info.open);
            } else if(info.close < info.open) {
                candleEntry.bodyTop = getYPositionByValue(info.open);
                candleEntry.bodyBottom = getYPositionByValue(info.close);
            } else {
                // Open equal to close gives a zero-height body, which onDraw renders as a
                // horizontal line.
                candleEntry.bodyTop = getYPositionByValue(info.open);
                candleEntry.bodyBottom = getYPositionByValue(info.open);
            }

        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // chart type 10 at interval 1 is drawn as a single line through the closes
        if (parent.getChartType() == 10 && parent.getChartInterval() == 1) {
            // Joins the centres of neighbouring candles' closes, so there is one segment fewer
            // than there are visible candles.
            for (int i = startIndex; i < endIndex; ++i) {
                CandleEntry entry = candleEntries.get(i);
                CandleEntry nextEntry = candleEntries.get(i + 1);

                chartCommonPaint.setSubChartColor(parent.getChartTheme().tickLineColor);
                chartCommonPaint.setStrokeWidth(parent.getChartTheme().tickLineWidthDp * (float)parent.getResources().getDisplayMetrics().density);
                canvas.drawLine(entry.left + candleWidth / 2, entry.closeY , nextEntry.left + candleWidth / 2, nextEntry.closeY, chartCommonPaint);
            }
        } else {

            for (int i = startIndex; i <= endIndex; ++i) {
                CandleEntry entry = candleEntries.get(i);
                chartCommonPaint.setSubChartColor(entry.color);

                // When the candle is two pixels wide or less, only a 2px stem from high to low is
                // drawn.
                if (entry.right - entry.left <= 2) {
                    chartCommonPaint.setStyle(Paint.Style.STROKE);
                    chartCommonPaint.setStrokeWidth(2f);

                    // A high-to-low span of two pixels or less is stretched one pixel each way, so
                    // a near-flat candle stays visible.
                    if (entry.lowY - entry.highY <= 2) {
                        canvas.drawLine(entry.left + candleWidth / 2, entry.highY - 1f, entry.left + candleWidth / 2, entry.lowY + 1f, chartCommonPaint);
                    } else {
                        canvas.drawLine(entry.left + candleWidth / 2, entry.highY, entry.left + candleWidth / 2, entry.lowY, chartCommonPaint);
                    }
                } else {
                    // A body two pixels tall or less is drawn as a horizontal line through its
                    // middle, spanning the candle's full width.
                    if (entry.bodyBottom - entry.bodyTop <= 2) {
                        chartCommonPaint.setStyle(Paint.Style.STROKE);
                        chartCommonPaint.setStrokeWidth(2f);
                        canvas.drawLine(entry.left, (entry.bodyTop + entry.bodyBottom) / 2, entry.right, (entry.bodyTop + entry.bodyBottom) / 2, chartCommonPaint);
                    } else {
                        // Transparent candles outline the body with a 1px stroke; others fill it.
                        if (transparent) {
                            chartCommonPaint.setStyle(Paint.Style.STROKE);
                            chartCommonPaint.setStrokeWidth(1f);
                        } else {
                            chartCommonPaint.setStyle(Paint.Style.FILL);
                        }
                        canvas.drawRect(entry.left, entry.bodyTop, entry.right, entry.bodyBottom, chartCommonPaint);
                    }
                    // Resets the style after a fill, because the wicks below need a 2px stroke.
                    chartCommonPaint.setStyle(Paint.Style.STROKE);
                    chartCommonPaint.setStrokeWidth(2);

                    // Each wick is drawn only where the high or low lies outside the body, so no
                    // zero-length lines are drawn.
                    if (entry.highY < entry.bodyTop) {
                        canvas.drawLine(entry.left + candleWidth / 2, entry.highY, entry.left + candleWidth / 2, entry.bodyTop, chartCommonPaint);
                    }
                    if (entry.lowY > entry.bodyBottom) {
                        canvas.drawLine(entry.left + candleWidth / 2, entry.bodyBottom, entry.left + candleWidth / 2, entry.lowY, chartCommonPaint);
                    }
                }
            }
        }
    }

    @Override
    public void updateMaxMinValue(int volumeChartMaxValue, int minutesOfDay, float minSnapTo) {
        super.updateMaxMinValue(volumeChartMaxValue, minutesOfDay, minSnapTo);
        for (int i = startIndex; i <= endIndex; ++i) {
            // Uses the same close-only rule as onDraw, so the scale matches what is plotted.
            if (parent.getChartType() == 10 && parent.getChartInterval() == 1) {
                maxMin.apply(valueInfoList.get(i).close);
            }
            else {
                maxMin.apply(valueInfoList.get(i));
            }
        }
    }

    @Override
    public String getOriginalSettingKey() {
        return transparent ? ValueTextDrawer.decode("") : SubChart.decode("");
    }

    @Override
    public String getOriginalTitle() {
        return (transparent ? ChartWord.TITLE_TRANSPARENT_CANDLE : ChartWord.TITLE_CANDLE).get();
    }

    public CandleChart(ChartView parent, boolean transparent) {
        super(parent);
        this.transparent = transparent;
        drawSettingBox = false;
    }

    @Override
    public void onClearChart() {
        super.onClearChart();
        // Releases the chart-mode request that onStartChart makes for transparent candles.
        if (transparent) {
            parent.requestChartMode(1, false);
        }
    }

    @Override
    public void onStartChart(List<ValueInfo> snapshotInfoList) {
        super.onStartChart(snapshotInfoList);
        // Transparent candles request chart mode 1 on start; onClearChart turns it off again.
        if (transparent) {
            parent.requestChartMode(1, true);
        }
    }

    static public List<SettingInfo> getOriginalDefaultSettingInfo(boolean roomEmpty) {
        // Ignores roomEmpty and returns an empty list.
        return new ArrayList<>();
    }

    /** One candle's pixel positions and colour, laid out by onCalcXY and drawn by the chart. */
    static final class CandleEntry {
        final CandleChart owner;
        float closeY;
        float highY;
        float lowY;
        float left;
        float right;
        float bodyTop;
        float bodyBottom;
        int color;

        CandleEntry(CandleChart owner) {
            this.owner = owner;
        }
    }
}
