/*
 * Draws a family of lines over the closes, one for each period in an arithmetic series, with all
 * values coming from a shared calculator. The snapshot step sets that series of periods on the
 * calculator and gets back a MeshPoint per bar. Realtime updates pass only the newest close, and
 * the calculator returns the updated list. onCalcXY fills in the screen coordinates of the visible
 * points, and onDraw links neighbouring points line by line. NaN values mark gaps, where no
 * segment is drawn.
 */
package fcl.garnetec.overlay;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;

import fcl.garnetec.ChartView;
import fcl.garnetec.ChartWord;
import fcl.garnetec.CrosshairInfo;
import fcl.garnetec.SubChart;
import fcl.garnetec.library.LibraryKeyLookup;
import fcl.garnetec.library.MeshPoint;
import fcl.garnetec.setting.SettingInfo;

import java.util.ArrayList;
import java.util.List;

public class MeshChart extends OverlayChart{
    private static final int START_SETTING_INDEX=0;
    private static final int INTERVAL_SETTING_INDEX =1;
    private static final int COUNT_SETTING_INDEX=2;


    /**
     * Shared by the snapshot step, the realtime step and updateMaxMinValue, so all of them read
     * the same computed state.
     */
    private LibraryKeyLookup calculator=new LibraryKeyLookup();

    private List<MeshPoint> meshPoints;

    @Override
    public void onCalcXY(RectF rect) {
        super.onCalcXY(rect);
        for (int i=startIndex;i<=endIndex;i++)
        {
            MeshPoint point=meshPoints.get(i);
            point.x =chartRect.left+ candleWidth *(i- startIndex +0.5f- indexFraction);
            for (int l=0;l<point.values.length;l++)
            {
                // A NaN value maps to a NaN y, and onDraw skips any segment with such an end.
                if (Double.isNaN(point.values[l])) point.ys[l]=Float.NaN;
                else
                    point.ys[l]=getYPositionByValue(point.values[l]);
            }
        }
    }

    @Override
    public void regulateSettingInfo(List<SettingInfo> settingInfos) {
        super.regulateSettingInfo(settingInfos);
        // Start and interval must be at least 1, and count is kept between 1 and 99.
        if (settingInfos.get(START_SETTING_INDEX).value<1) settingInfos.get(START_SETTING_INDEX).value=1;
        if (settingInfos.get(INTERVAL_SETTING_INDEX).value<1) settingInfos.get(INTERVAL_SETTING_INDEX).value=1;
        if (settingInfos.get(COUNT_SETTING_INDEX).value<1 ) settingInfos.get(COUNT_SETTING_INDEX).value=1;
        else if (settingInfos.get(COUNT_SETTING_INDEX).value>99) settingInfos.get(COUNT_SETTING_INDEX).value=99;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Setting 0 is both the start value and the line style, so every line uses its colour and
        // width.
        chartCommonPaint.setSubChartColor(getProperColor(0));
        chartCommonPaint.setStrokeWidth(settings.get(0).width);
        // Stops before endIndex so meshPoints.get(i + 1) stays inside the visible range.
        for (int i=startIndex;i<endIndex;i++)
        {
            MeshPoint point1=meshPoints.get(i);
            MeshPoint point2=meshPoints.get(i+1);
            for (int l=0;l<point1.values.length;l++)
            {
                if (Double.isNaN(point1.values[l]) || Double.isNaN(point2.values[l])) continue;
                canvas.drawLine(point1.x, point1.ys[l],point2.x, point2.ys[l], chartCommonPaint);
            }
        }
    }

    @Override
    public void onDrawSettingBox(Canvas canvas, float leftMargin, float rightMargin) {
        labelDrawer.startDraw(canvas,leftMargin,rightMargin)
                .drawText(ChartWord.TITLE_MESH.get()+ LibraryKeyLookup.decode("") +(int) settings.get(0).value+SubChart.decodeXorString("")+(int) settings.get(1).value
                +LibraryKeyLookup.decode("")+(int) settings.get(2).value+SubChart.decodeXorString("")).finishDraw();
    }

    @Override
    public int getUnavailableStartIndex() {
        // Returns start + interval × count − 1. The defaults 5, 1 and 15 give 19.
        return (int)settings.get(START_SETTING_INDEX).value+(int)settings.get(INTERVAL_SETTING_INDEX).value*(int)settings.get(COUNT_SETTING_INDEX).value-1;
    }

    public MeshChart(ChartView parent)
    {
        super(parent);
    }

    @Override
    public void updateMaxMinValue(int first, int last, float factor) {
        super.updateMaxMinValue(first, last, factor);
        // The range of the lines comes from the calculator, not from scanning meshPoints here.
        maxMin.apply(calculator.getMaxMin(startIndex,endIndex));
    }

    @Override
    public List<CrosshairInfo> getCrosshairInfo(int index) {
        // The crosshair shows only the title, with no per-line numbers.
        if (index>endIndex) return super.getCrosshairInfo(index);
        List<CrosshairInfo> infos=new ArrayList<>();
        infos.add(new CrosshairInfo(getTitle()));
        infos.get(0).focusInfo=new CrosshairInfo.FocusInfo(this);
        return infos;
    }

    @Override
    public void onProcessSnapshotData() {

        // The periods are start + interval × i. For example, the defaults start 5, interval 1 and
        // count 15 give periods 5 to 19.
        int[] counts=new int[(int) settings.get(COUNT_SETTING_INDEX).value];
        for (int i=0;i<counts.length;i++)
            counts[i]=(int) (settings.get(START_SETTING_INDEX).value +(settings.get(INTERVAL_SETTING_INDEX).value *i));
        calculator.setPeriods(counts);
        double[] closes=new double[valueInfoList.size()];
        for (int i=0;i<closes.length;i++)
            closes[i]= valueInfoList.get(i).close;


        meshPoints=calculator.calculate(closes);

    }

    @Override
    public void onProcessRealtimeData(boolean added, int removedCount) {
        // Runs on the same calculator instance that onProcessSnapshotData configured with
        // setPeriods, passing it only the latest close.
        meshPoints=calculator.calculateRealtime(added,removedCount, valueInfoList.get(valueInfoList.size()-1).close);
    }

    public static final String SETTING_KEY= LibraryKeyLookup.decode("");

    @Override
    public String getOriginalSettingKey() {
        return LibraryKeyLookup.decode("");
    }

    @Override
    public String getOriginalTitle() {
        return ChartWord.TITLE_MESH.get();
    }

    public static List<SettingInfo> getOriginalDefaultSettingInfo(){
        List<SettingInfo> infos=new ArrayList<>();
        // Entry 0 is a VALUE_LINE, which carries the start value together with the colour and
        // width shared by every mesh line.
        infos.add(0,new SettingInfo(SubChart.decodeXorString(""), SettingInfo.Type.VALUE_LINE,5f,Color.rgb(44,255,0),2f,false));
        infos.add(INTERVAL_SETTING_INDEX,new SettingInfo(ChartWord.INTERVAL.get(), SettingInfo.Type.VALUE,1f,0,0f,false));
        infos.add(COUNT_SETTING_INDEX,new SettingInfo(ChartWord.COUNT.get(), SettingInfo.Type.VALUE,15f,0,0f,false));
        return infos;
    }
}
