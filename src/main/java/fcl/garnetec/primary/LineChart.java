/*
 * Draws the main price series as a line through each visible bar's close. The first visible point
 * can use the open instead when layoutSetting.useOpenPriceInFirstLineChart is set.
 * updateMaxMinValue applies that same choice so the y scale fits the plotted points. onCalcXY
 * writes coordinates into a preallocated point array indexed from the first visible bar, and
 * onDraw connects consecutive points. The data-arrival handlers do nothing, since the chart keeps
 * no per-bar state beyond valueInfoList.
 */
package fcl.garnetec.primary;

import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.RectF;

import fcl.garnetec.ChartView;
import fcl.garnetec.ChartWord;
import fcl.garnetec.ValueInfo;
import fcl.garnetec.library.LibraryKeyLookup;
import fcl.garnetec.setting.view.StringDecoder;

public class LineChart extends PrimaryChart {

    public static final String SETTING_KEY_OLD =
            LibraryKeyLookup.lookup("");
    public static final String SETTING_KEY =
            StringDecoder.decode("");

    /**
     * Reused point slots; slot 0 is always the first visible bar, and the constructor creates
     * every PointF so onCalcXY only writes coordinates into them.
     */
    private PointF[] points = new PointF[401];

    @Override
    public void onCalcXY(RectF chartRect) {
        super.onCalcXY(chartRect);

        int index = 0;

        for(int i = startIndex; i <= endIndex; ++i) {
            ValueInfo info = valueInfoList.get(i);
            // index counts from 0 at startIndex; with left 0, candleWidth 6, index 2 and
            // indexFraction 0 the point sits at x = 6 * 2.5 = 15, the centre of its candle.
            points[index].x = this.chartRect.left + candleWidth * (index + 0.5f - indexFraction);

            // Only the first visible point may use the open.
            if (i == startIndex && parent.layoutSetting.useOpenPriceInFirstLineChart) {
                points[index].y = getYPositionByValue(info.open);
            }
            else {
                points[index].y = getYPositionByValue(info.close);
            }
            ++index;
        }
    }



    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int from = endIndex;
        int to = startIndex;
        // One segment per pair of neighbouring points; with startIndex 10 and endIndex 14 there
        // are 4 segments, joining points 0 to 4.
        int line_num = from - to;


        chartCommonPaint.setStrokeWidth(parent.getChartTheme().lineWidthDp * (float)parent.getResources().getDisplayMetrics().density);
        chartCommonPaint.setSubChartColor(parent.getChartTheme().lineColor);
        for (int i = 0; i < line_num; ++i) {
            canvas.drawLine(points[i].x, points[i].y, points[i + 1].x, points[i + 1].y, chartCommonPaint);
        }
    }

    @Override
    public void onProcessSnapshotData() {

    }

    @Override
    public void onProcessRealtimeData(boolean valueInfoAppended, int howManyStart) {

    }

    @Override
    public void updateMaxMinValue(int volumeChartMaxValue, int minutesOfDay, float minSnapTo) {
        super.updateMaxMinValue(volumeChartMaxValue, minutesOfDay, minSnapTo);
        for (int i = startIndex; i <= endIndex; ++i) {
            if (i == startIndex && parent.layoutSetting.useOpenPriceInFirstLineChart) {
                // Mirrors the open-or-close choice in onCalcXY so the first point cannot fall
                // outside the range.
                maxMin.apply(valueInfoList.get(i).open);
            } else {
                maxMin.apply(valueInfoList.get(i).close);
            }
        }
    }

    @Override
    public String getOriginalSettingKey() {
        return StringDecoder.decode("");
    }

    @Override
    public String getOriginalTitle() {
        return ChartWord.TITLE_LINE.get();
    }

    public LineChart(ChartView parent) {
        super(parent);

        // Fills every slot, so slots past the current visible count already exist if the range
        // later grows.
        for (int i = 0; i < points.length; ++i) {
            points[i] = new PointF();
        }

        drawSettingBox = false;
    }


}
