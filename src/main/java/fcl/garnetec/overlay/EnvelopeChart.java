/*
 * Computes an envelope overlay from closing prices: a simple moving average over "period" bars as
 * a centre line, with an upper and a lower band set a fixed percent above and below it.
 * onProcessSnapshotData rebuilds the three value lists from the whole series, and
 * onProcessRealtimeData keeps them in step as bars are appended, replaced or dropped from the
 * front. Before any drawing, onCalcXY turns the visible slice of the lists into EnvelopePoint
 * screen coordinates, which onDraw then joins with line segments. The lists share indices with
 * valueInfoList. Each holds null for the first period-1 bars, which have too little history for an
 * average.
 */
package fcl.garnetec.overlay;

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

import yuku.ambilwarna.ChartStringDecoder;

public class EnvelopeChart extends OverlayChart{
    public static final String SETTING_KEY = StringDecoder.decode("");
    /**
     * Positions in the settings list. getOriginalDefaultSettingInfo inserts its entries at these
     * same indices, so the two must stay in agreement.
     */
    private static final int PERIOD_INDEX=0;
    private static final int PERCENT_INDEX=1;
    private static final int UPPER_INDEX=2;
    private static final int CENTER_INDEX=3;
    private static final int LOWER_INDEX=4;


    /**
     * These lists run in parallel: index i in each matches bar i of valueInfoList, and a null
     * means that bar has no value yet.
     */
    private ArrayList<Double> centerValues=new ArrayList<>();
    private ArrayList<Double> upperValues=new ArrayList<>();
    private ArrayList<Double> lowerValues=new ArrayList<>();

    /**
     * Returns period-1, the first index that holds a computed value. For example, a period of 20
     * gives 19, because indices 0 to 18 are null.
     */
    @Override
    public int getUnavailableStartIndex() {
        return (int) settings.get(PERIOD_INDEX).value-1;
    }

    @Override
    public void regulateSettingInfo(List<SettingInfo> settingInfos) {
        super.regulateSettingInfo(settingInfos);
        // Clamps the period to at least 1, because it is the divisor for the average and sets the
        // size of the averaging window.
        if (settingInfos.get(PERIOD_INDEX).value<1f) settingInfos.get(PERIOD_INDEX).value=1f;
    }

    /**
     * Rebuilds all three lists from scratch, so stale values from an earlier series or earlier
     * settings never survive.
     */
    @Override
    public void onProcessSnapshotData() {
        centerValues.clear();
        upperValues.clear();
        lowerValues.clear();

        if (valueInfoList.size()==0) return;

        // closes is a sliding window of the most recent closes. It holds period-1 entries between
        // steps and period entries while a value is computed.
        ArrayList<Double> closes=new ArrayList<>();
        int validCount=0;
        for (ValueInfo info:valueInfoList)
        {
            // The first period-1 bars only fill the window and get null values. With a period of 1
            // this branch never runs.
            if (validCount<(settings.get(PERIOD_INDEX).value-1))
            {
                centerValues.add(null);
                upperValues.add(null);
                lowerValues.add(null);
                validCount++;
                closes.add(info.close);
            }
            else{
                closes.add(info.close);
                // The window now holds exactly period closes. For example, with period 3 and
                // percent 6, closes 10, 11 and 12 give a centre of 11, an upper band of 11.66 and
                // a lower band of 10.34.
                Double sum=0d;
                for (Double close:closes)
                	sum+=close;
                Double center=sum/settings.get(PERIOD_INDEX).value;
                centerValues.add(center);
                upperValues.add(center*(1+settings.get(PERCENT_INDEX).value/100f));
                lowerValues.add(center*(1-settings.get(PERCENT_INDEX).value/100f));

                // Drops the oldest close so the next bar's sum again covers exactly period closes.
                closes.remove(0);
            }
        }
    }

    /**
     * Keeps the lists aligned with valueInfoList after a live update. removedCount bars were
     * dropped from the front, and added tells whether a new bar was appended or the last bar was
     * changed in place.
     */
    @Override
    public void onProcessRealtimeData(boolean added, int removedCount) {
        if (removedCount>0)
        {
            // Trims the same number of leading entries that left valueInfoList, so the indices
            // still match.
            centerValues.subList(0,removedCount).clear();
            upperValues.subList(0, removedCount).clear();
            lowerValues.subList(0,removedCount).clear();
        }
        // There are too few bars for a full window, so a new bar only gets a null placeholder and
        // an updated bar needs nothing.
        if (valueInfoList.size()<settings.get(PERIOD_INDEX).value)
        {
            if (added)
            {
            	centerValues.add(null);
                upperValues.add(null);
                lowerValues.add(null);
            }
            return;
        }

        // Sums the closes of the last period bars, counting back from the newest one.
        Double sumOfClose=0d;
        for (int i=0;i<settings.get(PERIOD_INDEX).value;i++)
        {
            ValueInfo valueInfo= valueInfoList.get(valueInfoList.size()- 1 - i);
            sumOfClose+= valueInfo.close;
        }
        Double center=sumOfClose/settings.get(PERIOD_INDEX).value;
        // An appended bar grows each list by one, while an updated bar overwrites the last entry
        // instead.
        if (added)
        {
        	centerValues.add(center);
            upperValues.add(center*(1+settings.get(PERCENT_INDEX).value/100f));
            lowerValues.add(center*(1-settings.get(PERCENT_INDEX).value/100f));
        }
        else{
        	centerValues.set(centerValues.size()-1,center);
            upperValues.set(upperValues.size()-1,center*(1+settings.get(PERCENT_INDEX).value/100f));
            lowerValues.set(lowerValues.size()-1,center*(1-settings.get(PERCENT_INDEX).value/100f));
        }
    }

    /**
     * Widens maxMin over the visible range with each band that is switched on, so the scale fits
     * the drawn lines. Null entries are skipped.
     */
    @Override
    public void updateMaxMinValue(int first, int last, float factor) {
        super.updateMaxMinValue(first, last, factor);
        for (int i=startIndex;i<=endIndex;i++)
        {
            if (centerValues.get(i)!=null && settings.get(CENTER_INDEX).checked)
                maxMin.apply(centerValues.get(i));
            if (upperValues.get(i)!=null && settings.get(UPPER_INDEX).checked)
                maxMin.apply(upperValues.get(i));
            if (lowerValues.get(i)!=null && settings.get(LOWER_INDEX).checked)
                maxMin.apply(lowerValues.get(i));
        }

    }

    @Override
    public List<CrosshairInfo> getCrosshairInfo(int index) {
        if (index>endIndex) return super.getCrosshairInfo(index);
        // Bars before period-1 have no value, so each row shows decoded text in place of a
        // formatted number.
        int noValueIndex=(int) settings.get(PERIOD_INDEX).value-1;
        List<CrosshairInfo> infos=new ArrayList<>();
        infos.add(new CrosshairInfo(getTitle()));
        infos.add(new CrosshairInfo(ChartWord.UPPER_LIMIT.get(),index<noValueIndex? StringDecoder.decode(""):parent.getOverlayFormattedNumber(upperValues.get(index),true)));
        infos.add(new CrosshairInfo(ChartWord.CENTER_LINE.get(),index<noValueIndex? ChartStringDecoder.decode(""):parent.getOverlayFormattedNumber(centerValues.get(index),true)));
        infos.add(new CrosshairInfo(ChartWord.LOWER_LIMIT.get(),index<noValueIndex?StringDecoder.decode(""):parent.getOverlayFormattedNumber(lowerValues.get(index),true)));
        infos.get(0).focusInfo=new CrosshairInfo.FocusInfo(this);
        return infos;
    }

    public EnvelopeChart(ChartView parent)
    {
        super(parent);
    }

    /**
     * Screen points for the visible bars, indexed from 0 at startIndex rather than by bar index.
     */
    private EnvelopePoint[] points=new EnvelopePoint[401];

    @Override
    public void onCalcXY(RectF rect) {
        super.onCalcXY(rect);
        for (int i=startIndex;i<=endIndex;i++)
        {
            int drawIndex=i-startIndex;
            EnvelopePoint point=new EnvelopePoint(this);
            // Places x at the centre of the bar's slot, shifted by the fractional scroll. For
            // example, with a candleWidth of 10, a drawIndex of 2 and an indexFraction of 0.25, x
            // is left plus 22.5.
            point.x=chartRect.left+ candleWidth *(drawIndex+ 0.5f- indexFraction);
            // 999 marks a position without a value
            if (upperValues.size()>i && upperValues.get(i)!=null)
                point.upperY =getYPositionByValue(upperValues.get(i));
            else
                point.upperY =999f;
            if (centerValues.size()>i && centerValues.get(i)!=null)
            	point.centerY=getYPositionByValue(centerValues.get(i));
            else
            	point.centerY=999f;
            if (lowerValues.size()>i && lowerValues.get(i)!=null)
            	point.lowerY=getYPositionByValue(lowerValues.get(i));
            else
            	point.lowerY=999f;

            // Stored at drawIndex so that onDraw can walk the array from 0.
            points[drawIndex]=point;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Stops one short of the visible count so points[i + 1] is always a filled point. A
        // segment is drawn only when both of its ends have a value and its line is switched on.
        for (int i=0;i<endIndex-startIndex;i++)
        {
            if (points[i].upperY !=999 && points[i + 1].upperY !=999 && settings.get(UPPER_INDEX).checked)
            {
                // All three lines share chartCommonPaint, so colour and width are set again before
                // each segment.
                chartCommonPaint.setSubChartColor(getProperColor(UPPER_INDEX));
                chartCommonPaint.setStrokeWidth(settings.get(UPPER_INDEX).width);
                canvas.drawLine(points[i].x, points[i].upperY, points[i + 1].x, points[i + 1].upperY, chartCommonPaint);
            }
            if (points[i].centerY !=999 && points[i + 1].centerY !=999 && settings.get(CENTER_INDEX).checked)
            {
                chartCommonPaint.setSubChartColor(getProperColor(CENTER_INDEX));
                chartCommonPaint.setStrokeWidth(settings.get(CENTER_INDEX).width);
                canvas.drawLine(points[i].x, points[i].centerY, points[i + 1].x, points[i + 1].centerY, chartCommonPaint);
            }
            if (points[i].lowerY !=999 && points[i + 1].lowerY !=999 && settings.get(LOWER_INDEX).checked)
            {
                chartCommonPaint.setSubChartColor(getProperColor(LOWER_INDEX));
                chartCommonPaint.setStrokeWidth(settings.get(LOWER_INDEX).width);
                canvas.drawLine(points[i].x, points[i].lowerY, points[i + 1].x, points[i + 1].lowerY, chartCommonPaint);
            }
        }
    }

    @Override
    public void onDrawSettingBox(Canvas canvas, float leftMargin, float rightMargin) {
        labelDrawer.startDraw(canvas,leftMargin,rightMargin);
        // Shows the plain title only when all three lines are off. Otherwise a colour swatch and a
        // name are shown for each line that is on.
        if (!settings.get(CENTER_INDEX).checked && !settings.get(UPPER_INDEX).checked && !settings.get(LOWER_INDEX).checked)
            labelDrawer.drawText(getTitle());
        if (settings.get(UPPER_INDEX).checked)
            labelDrawer.drawColor(getProperColor(UPPER_INDEX)).drawText(ChartWord.UPPER_LIMIT.get());
        if (settings.get(CENTER_INDEX).checked)
            labelDrawer.drawColor(getProperColor(CENTER_INDEX)).drawText(ChartWord.CENTER_LINE.get());
        if (settings.get(LOWER_INDEX).checked)
            labelDrawer.drawColor(getProperColor(LOWER_INDEX)).drawText(ChartWord.LOWER_LIMIT.get());
        // Ends the label with the period and the percent, each cut to an integer and joined by a
        // decoded separator.
        labelDrawer.drawText((int) settings.get(PERIOD_INDEX).value + ChartStringDecoder.decode("")+(int) settings.get(PERCENT_INDEX).value).finishDraw();
    }

    @Override
    public String getOriginalSettingKey() {
        return StringDecoder.decode("");
    }

    @Override
    public String getOriginalTitle() {
        return ChartWord.TITLE_ENVELOPES.get();
    }

    /**
     * Builds the default settings in index order: period and percent as plain values, then the
     * upper, centre and lower lines as LINE_CHECK entries, each with its own colour.
     */
    public static List<SettingInfo> getOriginalDefaultSettingInfo() {
        List<SettingInfo> infos=new ArrayList<>();
        infos.add(PERIOD_INDEX,new SettingInfo(ChartWord.PERIOD.get(), SettingInfo.Type.VALUE,20f,0,0f,false));
        infos.add(PERCENT_INDEX,new SettingInfo(ChartStringDecoder.decode(""), SettingInfo.Type.VALUE,6f,0,0f,false));
        infos.add(UPPER_INDEX,new SettingInfo(ChartWord.UPPER_LIMIT.get(), SettingInfo.Type.LINE_CHECK,0f, Color.rgb(102,204,51),2f,true));
        infos.add(CENTER_INDEX,new SettingInfo(ChartWord.CENTER_LINE.get(), SettingInfo.Type.LINE_CHECK,0f,Color.rgb(51,51,204),2f,true));
        infos.add(LOWER_INDEX,new SettingInfo(ChartWord.LOWER_LIMIT.get(), SettingInfo.Type.LINE_CHECK,0f,Color.rgb(255,51,153),2f,true));
        return infos;
    }
}
