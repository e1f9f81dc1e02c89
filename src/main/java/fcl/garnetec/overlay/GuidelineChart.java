/*
 * Marks the highest high and the lowest low among the visible bars with a dot each and a price
 * label. The overlay keeps no per-bar data, so both data handlers are empty. onCalcXY scans the
 * visible range and caches the extreme bars, the last visible bar and two screen points, and
 * onDraw and onDrawSettingBox read that cache. The markers, labels and reserved insets are all
 * suppressed when layoutSetting.showMaxMinValue is off or when the parent's primary key equals a
 * decoded key.
 */
package fcl.garnetec.overlay;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.Gravity;

import fcl.garnetec.ChartView;
import fcl.garnetec.ChartWord;
import fcl.garnetec.CrosshairInfo;
import fcl.garnetec.ValueInfo;
import fcl.garnetec.library.MaxMinLabelDrawer;

public class GuidelineChart extends OverlayChart{
    public static final String SETTING_KEY = CrosshairInfo.decode("");

    /**
     * Cached by onCalcXY. They stay null until a scan of the visible range finds a bar, and the
     * drawing methods check them for null before use.
     */
    private ValueInfo highestInfo;
    private ValueInfo lowestInfo;
    private ValueInfo lastInfo;
    private PointF highPoint=new PointF();
    private PointF lowPoint=new PointF();


    @Override
    public void onProcessSnapshotData() {

    }

    @Override
    public void onProcessRealtimeData(boolean added, int removedCount) {

    }

    public GuidelineChart(ChartView parent)
    {
        super(parent);
        majorChart=true;
        drawWhenEqualMaxMin=true;
    }

    @Override
    public void onCalcXY(RectF rect) {
        super.onCalcXY(rect);
        highestInfo=null;
        lowestInfo=null;
        // The last visible bar. Its close is passed to both labels as the reference price.
        lastInfo = valueInfoList.get(endIndex);
        double highest=-Double.MAX_VALUE;
        int highestIndex=-1;
        double lowest=Double.MAX_VALUE;
        int lowestIndex=-1;
        // The comparisons are strict, so on a tie the earliest bar in the range keeps the mark.
        for (int i=startIndex;i<=endIndex;i++)
        {
            if (highest<valueInfoList.get(i).high)
            {
                highest=valueInfoList.get(i).high;
                highestInfo= valueInfoList.get(i);
                highestIndex=i;
            }
            if (lowest>valueInfoList.get(i).low)
            {
                lowest=valueInfoList.get(i).low;
                lowestInfo= valueInfoList.get(i);
                lowestIndex=i;
            }
        }
        if (highestInfo!=null && lowestInfo!=null)
        {
            // Uses the same slot-centre formula as the other overlays, measured from startIndex
            // and shifted by indexFraction.
            float x1=chartRect.left+ candleWidth *(highestIndex- startIndex +0.5f- indexFraction);
            float y1;
            float x2=chartRect.left+ candleWidth *(lowestIndex- startIndex +0.5f- indexFraction);
            float y2;
            // For that primary key the dots are placed on the close prices. Otherwise they are
            // placed on the high and the low.
            if (parent.getPrimaryFenvoZaKey().equals(CrosshairInfo.decode("")))
            {
                y1=getYPositionByValue(highestInfo.close);
                y2=getYPositionByValue(lowestInfo.close);
            }
            else
            {
                y1=getYPositionByValue(highestInfo.high);
                y2=getYPositionByValue(lowestInfo.low);
            }
            highPoint.set(x1,y1);
            lowPoint.set(x2,y2);
        }
    }

    private static final float DOT_RADIUS_DP=2;
    private static final int MAX_TOP_INSET_DP=25;
    private static final int LABEL_OFFSET_DP=3;
    private static final int MAX_BOTTOM_INSET_DP=25;
    private static final float STROKE_WIDTH=1;

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!parent.layoutSetting.showMaxMinValue) return;
        if (highestInfo!=null && lowestInfo!=null && lastInfo!=null)
        {
            // Under this primary key nothing is drawn, which matches the zero insets returned
            // below.
            if (parent.getPrimaryFenvoZaKey().equals(CrosshairInfo.decode("")))
            {
                return;
            }
            // The radius is 2 dp converted to pixels by screen density, so the dots keep their
            // size across displays.
            float radius=DOT_RADIUS_DP*parent.getResources().getDisplayMetrics().density;
            chartCommonPaint.setStyle(Paint.Style.FILL);
            // The highest point takes the theme's up colour and the lowest point the down colour.
            chartCommonPaint.setSubChartColor(parent.getChartTheme().upColor);
            canvas.drawOval(new RectF(highPoint.x-radius,highPoint.y-radius,highPoint.x+radius,highPoint.y+radius),chartCommonPaint);

            chartCommonPaint.setSubChartColor(parent.getChartTheme().downColor);
            canvas.drawOval(new RectF(lowPoint.x-radius,lowPoint.y-radius,lowPoint.x+radius,lowPoint.y+radius),chartCommonPaint);

        }
    }

    @Override
    public void onDrawSettingBox(Canvas canvas, float leftMargin, float rightMargin) {
        super.onDrawSettingBox(canvas, leftMargin, rightMargin);
        RectF chartRectForDrawing=getChartRectForDrawing();
        if (!parent.layoutSetting.showMaxMinValue) return;
        if (highestInfo!=null && lowestInfo!=null && lastInfo!=null)
        {
            if (parent.getPrimaryFenvoZaKey().equals(CrosshairInfo.decode("")))
            {
                return;
            }
            float dp1=parent.getResources().getDisplayMetrics().density;
            // The 3 dp offset moves the high label above its point and the low label below its
            // point. Their gravities anchor the bottom and the top edge respectively.
            float offset=LABEL_OFFSET_DP*parent.getResources().getDisplayMetrics().density;
            MaxMinLabelDrawer.INSTANCE.startDraw(parent, canvas, chartCommonPaint, parent.layoutSetting.maxMinLabelType, null,
                    chartTextPaint.getTextSize(), false, chartRectForDrawing);
            chartCommonPaint.setTextSize(chartTextPaint.getTextSize());
            chartCommonPaint.setStrokeWidth(STROKE_WIDTH*dp1);
            // Each label must be measured before it is drawn. Both labels share the drawer's
            // single instance between startDraw and finishDraw.
            MaxMinLabelDrawer.INSTANCE.measureSize(true, highestInfo.high,lastInfo.close,highestInfo.dateString);
            MaxMinLabelDrawer.INSTANCE.draw(highPoint.x,highPoint.y-offset, parent.getChartTheme().upColor, Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL);
            MaxMinLabelDrawer.INSTANCE.measureSize(false, lowestInfo.low,lastInfo.close,lowestInfo.dateString);
            MaxMinLabelDrawer.INSTANCE.draw(lowPoint.x,lowPoint.y+offset, parent.getChartTheme().downColor,Gravity.TOP|Gravity.CENTER_HORIZONTAL);
            MaxMinLabelDrawer.INSTANCE.finishDraw();
        }
    }

    @Override
    public float getMaxTopInset()
    {
        // Reserves 25 dp above the plot for the high label, but only when labels can actually be
        // drawn.
        if (!parent.layoutSetting.showMaxMinValue) return 0;
        if (parent.getPrimaryFenvoZaKey().equals(CrosshairInfo.decode("")))
        {
            return 0;
        }
        return MAX_TOP_INSET_DP*parent.getResources().getDisplayMetrics().density;
    }

    @Override
    public float getMaxBottomInset()
    {
        // Mirrors getMaxTopInset, reserving space below the plot for the low label.
        if (!parent.layoutSetting.showMaxMinValue) return 0;
        if (parent.getPrimaryFenvoZaKey().equals(CrosshairInfo.decode("")))
        {
            return 0;
        }
        return MAX_BOTTOM_INSET_DP*parent.getResources().getDisplayMetrics().density;
    }


    @Override
    public String getOriginalSettingKey() {
        return CrosshairInfo.decode("");
    }

    @Override
    public String getOriginalTitle() {
        return ChartWord.TITLE_GUIDE_LINE.get();
    }

}
