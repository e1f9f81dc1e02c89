/*
 * Draws the main price series as OHLC bars: a vertical high-to-low line, a tick to the left at the
 * open and a tick to the right at the close. In chart type 10 at interval 1 it instead joins the
 * closes with one line. barEntries runs parallel to valueInfoList by index and is sized by the
 * snapshot and realtime handlers. onCalcXY fills pixel positions and colours for the visible range
 * startIndex..endIndex, and onDraw reads them. updateMaxMinValue must cover the same values that
 * are drawn so the y scale fits them.
 */
package fcl.garnetec.primary;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;

import fcl.garnetec.ChartView;
import fcl.garnetec.ChartWord;
import fcl.garnetec.ValueInfo;
import fcl.garnetec.library.SubChartLabelDrawer;

import java.util.ArrayList;

import fcl.garnetec.library.LibraryKeyLookup;

public class BarChart extends PrimaryChart {

    static final public String SETTING_KEY =
            LibraryKeyLookup.decode("");
    final static private float STROKE_WIDTH = 2;

    /**
     * Entry i holds the pixel positions and colour for valueInfoList entry i; it is only valid
     * after onCalcXY has run for a range that includes i.
     */
    private ArrayList<BarEntry> barEntries = new ArrayList<>();

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // chart type 10 at interval 1 is drawn as a single line through the closes
        if (parent.getChartType() == 10 && parent.getChartInterval() == 1) {
            chartCommonPaint.setStrokeWidth(parent.getChartTheme().tickLineWidthDp * (float)parent.getResources().getDisplayMetrics().density);
            chartCommonPaint.setSubChartColor(parent.getChartTheme().tickLineColor);
            // Stops one short of endIndex because each step also reads entry i+1; with startIndex
            // 5 and endIndex 8, three segments join four closes.
            for (int i = startIndex; i < endIndex; ++i) {
                canvas.drawLine(barEntries.get(i).x, barEntries.get(i).closeY, barEntries.get(i+1).x, barEntries.get(i+1).closeY, chartCommonPaint);
            }

        }
        else {
            chartCommonPaint.setStrokeWidth(STROKE_WIDTH);

            for (int i = startIndex; i <= endIndex; ++i) {
                BarEntry entry = barEntries.get(i);
                chartCommonPaint.setSubChartColor(entry.color);

                // High-to-low stem, then the open tick reaching half a candle width to the left
                // and the close tick half a width to the right of the stem.
                canvas.drawLine(entry.x, entry.highY, entry.x, entry.lowY, chartCommonPaint);
                canvas.drawLine(entry.x - candleWidth / 2, entry.openY, entry.x, entry.openY, chartCommonPaint);
                canvas.drawLine(entry.x, entry.closeY, entry.x + candleWidth / 2, entry.closeY, chartCommonPaint);
            }
        }
    }

    @Override
    public void onCalcXY(RectF chartRect) {
        super.onCalcXY(chartRect);

        for (int i = startIndex; i <= endIndex; ++i) {
            BarEntry entry = barEntries.get(i);
            ValueInfo valueInfo = valueInfoList.get(i);

            // Places the stem at the candle's centre, shifted left by the scroll fraction; with
            // left 0, candleWidth 10, i two past startIndex and indexFraction 0.25, x = 10 * 2.25
            // = 22.5.
            entry.x = this.chartRect.left + candleWidth * (i - startIndex + 0.5f - indexFraction);
            entry.openY = getYPositionByValue(valueInfo.open);
            entry.highY = getYPositionByValue(valueInfo.high);
            entry.lowY = getYPositionByValue(valueInfo.low);
            entry.closeY = getYPositionByValue(valueInfo.close);

            // A rising bar (open 100, close 102) takes upColor, a falling one takes downColor, and
            // an unchanged one is drawn dark grey.
            if (valueInfo.open < valueInfo.close) {
                entry.color = parent.getChartTheme().upColor;
            } else if (valueInfo.open > valueInfo.close) {
                entry.color = parent.getChartTheme().downColor;
            } else {
                entry.color = Color.DKGRAY;
            }
        }
    }

    @Override
    public void updateMaxMinValue(int volumeChartMaxValue, int minutesOfDay, float minSnapTo) {
        super.updateMaxMinValue(volumeChartMaxValue, minutesOfDay, minSnapTo);
        for (int i = startIndex; i <= endIndex; ++i) {
            // In the close-only line mode only closes enter the range, so highs and lows outside
            // the line do not stretch the scale.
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
        return SubChartLabelDrawer.decode("");
    }

    public BarChart(ChartView parent) {
        super(parent);
        drawSettingBox = false;
    }

    @Override
    public void onProcessRealtimeData(boolean valueInfoAppended, int HowManyStart) {
        if (valueInfoAppended) {
            // A new entry is needed only when a value was appended; its coordinates stay unset
            // until the next onCalcXY.
            barEntries.add(new BarEntry(this));
        }
    }

    @Override
    public void onProcessSnapshotData() {
        // Rebuilds the list to exactly one blank entry per snapshot value.
        barEntries.clear();
        for (int i = 0; i < valueInfoList.size(); ++i) {
            barEntries.add(new BarEntry(this));
        }
    }

    @Override
    public String getOriginalTitle() {
        return ChartWord.TITLE_BAR.get();
    }

}
