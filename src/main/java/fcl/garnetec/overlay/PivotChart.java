/*
 * Computes pivot levels from each bar's previous high, low and close, and draws them as up to five
 * line series over the parent chart. onProcessSnapshotData rebuilds dataList index-aligned with
 * valueInfoList, and onProcessRealtimeData keeps it aligned by appending, trimming and recomputing
 * the newest entry. For each frame, updateMaxMinValue widens the shared value range with the
 * enabled levels, onCalcXY turns those levels into pixel positions, and onDraw joins neighbouring
 * bars with segments. The settings list built by getOriginalDefaultSettingInfo fixes the order
 * resist2, resist1, pivot, support1, support2, and the index constants below select those entries.
 * The legend box and crosshair rows reuse the same order and enabled flags.
 */
package fcl.garnetec.overlay;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import fcl.garnetec.ChartView;
import fcl.garnetec.ChartWord;
import fcl.garnetec.CrosshairInfo;
import fcl.garnetec.ValueInfo;
import fcl.garnetec.library.SubChartLabelDrawer;
import fcl.garnetec.library.ValueTextDrawer;
import fcl.garnetec.setting.SettingInfo;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import o.DecodeState;
import o.ReflectionCache;

public class PivotChart extends OverlayChart {

    /**
     * Indices into settings, in the order getOriginalDefaultSettingInfo adds them: 0 resist2, 1
     * resist1, 2 pivot, 3 support1, 4 support2; each index picks both the enabled flag, width and
     * colour of one level.
     */
    private static final int ZERO = 0x0;
    private static final int ONE = 0x1;
    private static final int TWO = 0x2;
    private static final int THREE = 0x3;
    private static final int FOUR = 0x4;
    private static final byte[] encodedData = {};
    private static final int encodedLength = 0xec;
    /**
     * Passed as the second argument to the reflected character helper inside decodeString; it is
     * assigned by initKeySeed, which the static initializer runs before anything else in the
     * class.
     */
    private static int keySeed;
    private static int indexSeedA = 0x0;
    private static int indexSeedB = 0x1;

    static void initKeySeed() {
        PivotChart.keySeed = -283885883;
    }

    public static final String SETTING_KEY;

    /**
     * One entry per entry of valueInfoList at the same index; entry 0 keeps all-zero levels
     * because it has no previous bar to derive them from.
     */
    private ArrayList<DataInfo> dataList = new ArrayList<>();

    // Counters stepped by the opaque branch checks throughout this class.
    private static int perfCounter = 0;

    private static int perfTemp = 1;

    static {
        // Runs first so keySeed holds its value before any later code in this class can call
        // decodeString.
        initKeySeed();
        SETTING_KEY = SubChartLabelDrawer.decode("");
        int temp = perfTemp + 87;
        perfCounter = temp % 128;
        if (temp % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Pivot levels for one bar, each price paired with the pixel Y that onCalcXY derives from it;
     * x is the horizontal centre of the bar's slot.
     */
    public static class DataInfo {
        public float x;

        public float pivotY;
        public double pivot;
        public float resist2Y;
        public double resist2;
        public float resist1Y;
        public double resist1;
        public float support1Y;
        public double support1;
        public float support2Y;
        public double support2;
    }

    /**
     * Draws each enabled level as a segment between bar index and its neighbour, so it relies on
     * onCalcXY having filled x and the Y fields for every bar in range; the loop stops before
     * endIndex, while onCalcXY and updateMaxMinValue include it.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int index = startIndex; index < endIndex; index++) {
            // Bar 0 has no previous bar to derive levels from, so no segment is drawn to or from
            // it.
            if (0x0 != index) {
                int temp =  (0x11 + PivotChart.perfCounter);
                PivotChart.perfTemp = temp % 128;
                DataInfo current;
                DataInfo previous;
                boolean drawResist2;
                if (temp % 2 ==
                        0x0) {
                    current = dataList.get(index);
                    previous = dataList.get( index - 0x1 );
                    drawResist2 = settings.get(ONE).checked;
                } else {
                    current = dataList.get(index);
                    previous = dataList.get( index + 0x1 );
                    drawResist2 = settings.get(ZERO).checked;
                }

                if (drawResist2) {

                    int temp3 = 0xb + PivotChart.perfCounter;
                    PivotChart.perfTemp = temp3%0x80;

                    // Colour comes from getProperColor and stroke width from the same settings
                    // entry, so changing a level's setting changes only its own line; the paint is
                    // shared, so each block sets both before drawing.
                    chartCommonPaint.setSubChartColor(getProperColor(ZERO));
                    chartCommonPaint.setStrokeWidth(settings.get(ZERO).width);
                    canvas.drawLine(
                            current.x, current.resist2Y,
                            previous.x, previous.resist2Y,
                            chartCommonPaint
                    );
                    int temp2 = 0x39 + PivotChart.perfTemp;
                    PivotChart.perfCounter = temp2%0x80;
                }
                if (settings.get(ONE).checked) {
                    chartCommonPaint.setSubChartColor(getProperColor(ONE));
                    chartCommonPaint.setStrokeWidth(settings.get(ONE).width);
                    canvas.drawLine(
                            current.x, current.resist1Y,
                            previous.x, previous.resist1Y,
                            chartCommonPaint
                    );
                }
                if (settings.get(TWO).checked) {
                    chartCommonPaint.setSubChartColor(getProperColor(TWO));
                    chartCommonPaint.setStrokeWidth(settings.get(TWO).width);
                    canvas.drawLine(
                            current.x, current.pivotY,
                            previous.x, previous.pivotY,
                            chartCommonPaint
                    );
                }
                if (settings.get(THREE).checked) {

                    int temp2 = 0x3b + PivotChart.perfCounter;
                    PivotChart.perfTemp = temp2%0x80;
                    chartCommonPaint.setSubChartColor(getProperColor(THREE));
                    chartCommonPaint.setStrokeWidth(settings.get(THREE).width);
                    canvas.drawLine(
                            current.x, current.support1Y,
                            previous.x, previous.support1Y,
                            chartCommonPaint
                    );
                }
                if (this.settings.get(FOUR).checked) {
                    chartCommonPaint.setSubChartColor(getProperColor(FOUR));
                    chartCommonPaint.setStrokeWidth(settings.get(FOUR).width);
                    canvas.drawLine(
                            current.x, current.support2Y,
                            previous.x, previous.support2Y,
                            chartCommonPaint
                    );
                }
            }

            int temp = 37 + PivotChart.perfTemp;
            PivotChart.perfCounter = temp%0x80;

        }
    }

    /**
     * Runs after super has set startIndex and endIndex for the visible range, then feeds every
     * enabled level of each visible bar into maxMin so the Y scale covers the lines; disabled
     * levels do not affect the scale.
     */
    @Override
    public void updateMaxMinValue(int start, int end, float spaceWidth) {
        super.updateMaxMinValue(start, end, spaceWidth);
        for (int index = startIndex; index <= endIndex; index++) {
            // Skipping bar 0 keeps its all-zero levels out of maxMin; otherwise the range would
            // always stretch down to zero.
            if (0x0 != index) {
                int temp = 0x59 + PivotChart.perfCounter;
                PivotChart.perfTemp = temp%0x80;
                if ( temp %0x2==0x0 ? settings.get(FOUR).checked : settings.get(TWO).checked) {

                    int temp2 = 0x5b+ PivotChart.perfTemp;
                    PivotChart.perfCounter = temp2%0x80;
                    maxMin.apply(dataList.get(index).pivot);
                    if(temp2 % 0x2!=0x0){
                        ((Object) null).hashCode();
                        throw null;
                    }
                }
                if (this.settings.get(ZERO).checked) {
                    maxMin.apply(dataList.get(index).resist2);
                }
                if (settings.get(ONE).checked){
                    maxMin.apply(dataList.get(index).resist1);
                }
                if (settings.get(THREE).checked){
                    maxMin.apply(dataList.get(index).support1);
                }
                if (settings.get(FOUR).checked){
                    maxMin.apply(dataList.get(index).support2);
                }
            }
        }
    }

    /**
     * Reports index 1 as the first usable bar, because bar 0 has no preceding bar from which to
     * compute pivot levels.
     */
    @Override
    public int getUnavailableStartIndex() {
        int temp = 0x3d+ PivotChart.perfTemp;
        PivotChart.perfCounter = temp%0x80;
        return ONE;
    }

    /**
     * Keeps dataList in step with valueInfoList after a live update: adds an empty entry when a
     * bar was appended, drops removeFromHead entries from the front, then recomputes only the
     * newest entry from the bar before it.
     */
    @Override
    public void onProcessRealtimeData(boolean append, int removeFromHead) {

        int temp = 0x29 + PivotChart.perfTemp;
        PivotChart.perfCounter = temp%0x80;
        if(temp % 0x2 !=0x0){
            ((Object) null).hashCode();
            throw null;
        }

        if (append) dataList.add(new DataInfo());
        if (removeFromHead > 0x0){

            int temp2 = 0x2d + PivotChart.perfCounter;
            PivotChart.perfTemp = temp2%0x80;

            // Clearing the subList view removes the first removeFromHead entries from dataList
            // itself; a count larger than the list size makes subList throw.
            dataList.subList(ZERO, removeFromHead).clear();
        }

        // The newest entry's levels come from the bar one index earlier, so a list holding only
        // one entry has nothing to compute from.
        int dataPosition = dataList.size() - 0x1;

        if (dataPosition != ZERO ){
            ValueInfo last = valueInfoList.get(dataPosition - 0x1);
            DataInfo lastData = dataList.get(dataPosition);
            // Example with previous bar high 110, low 90, close 100: pivot 100, resist2 120,
            // resist1 110, support1 90, support2 80.
            lastData.pivot = (last.high + last.low + last.close) / 3.0;
            lastData.resist2 = lastData.pivot + last.high - last.low;
            lastData.resist1 = lastData.pivot * 2.0 - last.low;
            lastData.support1 = lastData.pivot * 2.0 - last.high;
            lastData.support2 = lastData.pivot - last.high + last.low;

            int temp3 = 0x5d + PivotChart.perfCounter;
            PivotChart.perfTemp = temp3 %0x80;
            if ( temp3 % 0x2==0x0){
                int quotient = 91 / 0;
            }
        }
    }

    /**
     * Calls super first so chartRect, candleWidth and the index range are current, then fills x
     * and every Y field for bars startIndex through endIndex, which onDraw reads next.
     */
    @Override
    public void onCalcXY(RectF realChartRect) {

        int temp4 = 0x5b + PivotChart.perfCounter;
        PivotChart.perfTemp = temp4%0x80;
        super.onCalcXY(realChartRect);
        if(temp4%0x2==0x0){
            ((Object) null).hashCode();
            throw null;
        }

        for (int index = startIndex; index <= endIndex; index++) {

            int temp3 = 0x7d + PivotChart.perfCounter;
            PivotChart.perfTemp = temp3%0x80;

            DataInfo data =  dataList.get(index);
            // Centres each point in its slot, shifted by the fractional scroll; with left 0,
            // candleWidth 10, startIndex 5, index 7, indexFraction 0.25, x = 10 × (2 + 0.5 − 0.25)
            // = 22.5.
            data.x = chartRect.left + candleWidth * (index - startIndex + 0.5f - indexFraction);
            // Each Y uses the range that updateMaxMinValue just set, so calling this before the
            // range is updated places the lines against the old scale.
            data.pivotY = getYPositionByValue(data.pivot);
            data.resist2Y = getYPositionByValue(data.resist2);
            data.resist1Y = getYPositionByValue(data.resist1);
            data.support1Y = getYPositionByValue(data.support1);
            data.support2Y = getYPositionByValue(data.support2);

            int temp = 0x13+PivotChart.perfCounter;
            PivotChart.perfTemp = temp%0x80;
        }
    }

    /**
     * Draws the legend: startDraw opens it at posX, posY, each enabled level adds a colour swatch
     * followed by its label, and finishDraw closes it.
     */
    @Override
    public void onDrawSettingBox(Canvas canvas, float posX, float posY) {

        int temp = 0x9+PivotChart.perfCounter;
        PivotChart.perfTemp = temp%0x80;

        labelDrawer.startDraw(canvas, posX, posY);

        // When no level is enabled the legend still shows the chart title, so the box is never
        // empty.
        if (!settings.get(TWO).checked && !settings.get(ZERO).checked
                && !settings.get(ONE).checked
                && !settings.get(THREE).checked
                && !settings.get(FOUR).checked) {

            int temp2 = 0x57 + PivotChart.perfCounter;
            PivotChart.perfTemp = temp2%0x80;
            labelDrawer.drawText(getTitle());
            if(temp2%0x2==0x0){
                int quotient = 9 / 0;
            }
        }
        // The suffixes appended to the RESIST and SUPPORT words tell the two resistance and the
        // two support entries apart; they match the setting titles built in
        // getOriginalDefaultSettingInfo.
        if (settings.get(ZERO).checked) {
            labelDrawer.drawColor(
                    getProperColor(ZERO)
            ).drawText(ChartWord.RESIST.get() +
                    SubChartLabelDrawer.decode(""));
        }
        if (settings.get(ONE).checked) {
            labelDrawer.drawColor(getProperColor(ONE)
            ).drawText(ChartWord.RESIST.get()+ValueTextDrawer.decode(""));
        }
        if (settings.get(TWO).checked) {
            labelDrawer.drawColor(getProperColor(TWO))
                    .drawText(ChartWord.PIVOT.get());
        }
        if (settings.get(THREE).checked) {
            labelDrawer.drawColor(getProperColor(THREE))
                    .drawText(ChartWord.SUPPORT.get()+SubChartLabelDrawer.decode(""));
        }
        if (settings.get(FOUR).checked) {
            // drawColor returns the drawer, so the text drawn next sits after this swatch in the
            // same legend row.
            SubChartLabelDrawer drawer = labelDrawer.drawColor(
                    getProperColor(FOUR));
            String support2Title = ChartWord.SUPPORT.get();
            long uptime = SystemClock.uptimeMillis();
            Object[] decoded = new Object[1];
            // The support2 label suffix is produced by decodeString, which writes its result into
            // decoded[0] instead of returning it.
            decodeString(false, (KeyEvent.getMaxKeyCode() >> 16) + 1, uptime < 0L ? -1 : uptime == 0L ? 0 : 1,
                    new char[]{'\0'}, android.os.Process.getGidForName("") + 82, decoded);
            drawer.drawText(support2Title+ValueTextDrawer.decode(((String) decoded[0]).intern()));
        }
        // Must follow startDraw on the same labelDrawer; the enabled checks above run in the
        // settings order, so legend entries appear in that order.
        labelDrawer.finishDraw();

        int temp3 = 0x11 +PivotChart.perfCounter;
        PivotChart.perfTemp = temp3%0x80;
        if(temp3%0x2==0x0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Rebuilds dataList from scratch with one entry per bar in valueInfoList, so its indices match
     * the bar indices that every other method uses.
     */
    @Override
    public void onProcessSnapshotData() {
        int temp3 = 0x5b +PivotChart.perfTemp;
        PivotChart.perfCounter = temp3%0x80;
        dataList.clear();
        ValueInfo source;
        for (int index = ZERO; index < valueInfoList.size(); index ++) {
            DataInfo data = new DataInfo();
            // Bar 0 gets an entry with all-zero levels so that dataList stays index-aligned with
            // valueInfoList.
            if (index > ZERO) {

                int temp2 = 0x57 +PivotChart.perfTemp;
                PivotChart.perfCounter =temp2%0x80;

                // Each bar's levels come from the bar before it, with the same formulas as in
                // onProcessRealtimeData, so a snapshot and a live update give the same values.
                source = valueInfoList.get(index - 0x1);
                data.pivot = (source.high + source.low + source.close) / 3.0;
                data.resist2 = data.pivot + source.high - source.low;
                data.resist1 = data.pivot * 2.0 - source.low;
                data.support1 = data.pivot * 2.0 - source.high;
                data.support2 = data.pivot - source.high + source.low;
            }
            dataList.add(data);
            int temp = 0x13+PivotChart.perfTemp;
            PivotChart.perfCounter = temp%0x80;
        }
    }

    /**
     * Builds the five LINE_CHECK settings, each enabled with width 3 and its own colour; the order
     * in which they are added defines the meaning of indices 0 to 4 used everywhere else.
     */
    public static List<SettingInfo> getOriginalDefaultSettingInfo() {

        List<SettingInfo>  settingInfoList  =new ArrayList<>();

        String resist2Title = ChartWord.RESIST.get();
        Object[] decoded = new Object[1];
        decodeString(false, Drawable.resolveOpacity(0, 0) + 1, 1 - Color.green(0), new char[]{'\0'},
                View.combineMeasuredStates(0, 0) + 81, decoded);
        // The title is the RESIST word plus a suffix from decodeString, which writes the decoded
        // text into decoded[0].
        settingInfoList.add(new SettingInfo(resist2Title+ValueTextDrawer.decode(((String) decoded[0]).intern()), SettingInfo.Type.LINE_CHECK,0.0F, Color.rgb(
                0xf4, 0xa9, 0xe1), 3.0F, true));
        settingInfoList.add(new SettingInfo(ChartWord.RESIST.get()+SubChartLabelDrawer.decode(""), SettingInfo.Type.LINE_CHECK,0.0F, Color.rgb(
                0xa6, 0xa2, 0xf7), 3.0F, true));
        settingInfoList.add(new SettingInfo(ChartWord.PIVOT.get(), SettingInfo.Type.LINE_CHECK,0.0F, Color.rgb(
                0x9d, 0xde, 0xf3), 3.0F, true));
        settingInfoList.add(new SettingInfo(ChartWord.SUPPORT.get()+ValueTextDrawer.decode(""), SettingInfo.Type.LINE_CHECK,0.0F, Color.rgb(
                0xa2, 0xec, 0xb0), 3.0F, true));
        settingInfoList.add(new SettingInfo(ChartWord.SUPPORT.get()+SubChartLabelDrawer.decode(""), SettingInfo.Type.LINE_CHECK,0.0F, Color.rgb(
                0xff, 0xbb, 0xa0), 3.0F, true));

        int temp3 = 0x6b + perfCounter;
        perfTemp = temp3%0x80;

        return settingInfoList;
    }

    /**
     * For an index up to endIndex, returns a title row followed by rows for resist2, resist1,
     * pivot, support1 and support2, formatted by parent.getOverlayFormattedNumber; any higher
     * index falls back to the base class.
     */
    @Override
    public List<CrosshairInfo> getCrosshairInfo(int index) {

        int temp3 = 0x7b + PivotChart.perfTemp;
        PivotChart.perfCounter = temp3%0x80;
        if(temp3%0x2 != 0x0) {
            int quotient = 99 / 0;
        }
        if (index <= endIndex) {

            DataInfo data = dataList.get(index);
            List<CrosshairInfo> crosshairInfoList = new ArrayList<>();
            crosshairInfoList.add(new CrosshairInfo(getTitle()));

            String resist2Title = ChartWord.RESIST.get();
            Object[] decoded = new Object[1];
            // Builds the resist2 row title from the RESIST word plus a suffix from decodeString,
            // as the legend and settings titles do.
            decodeString(false, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1, 1 - Color.red(0),
                    new char[]{'\0'}, TextUtils.lastIndexOf("", '0', 0) + 82, decoded);
            resist2Title += ValueTextDrawer.decode(((String) decoded[0]).intern());
            String resist2Value;
            // Bar 0 has no computed levels, so each row shows placeholder text instead of a
            // formatted zero.
            if (index == ZERO) {
                int temp = 0xf + PivotChart.perfTemp;
                PivotChart.perfCounter = temp%0x80;
                if (temp%0x2 != 0x0) {
                    SubChartLabelDrawer.decode("");
                    throw null;
                }
                resist2Value = SubChartLabelDrawer.decode("");
            } else {
                resist2Value = parent.getOverlayFormattedNumber(data.resist2, true);
            }
            crosshairInfoList.add(new CrosshairInfo(resist2Title, resist2Value));

            String resist1Title = ChartWord.RESIST.get() + ValueTextDrawer.decode("");
            String resist1Value;
            if (index == ZERO) {
                resist1Value = SubChartLabelDrawer.decode("");
                int temp = 0x59 + PivotChart.perfTemp;
                PivotChart.perfCounter = temp%0x80;
            } else {
                resist1Value = parent.getOverlayFormattedNumber(data.resist1, true);
            }
            crosshairInfoList.add(new CrosshairInfo(resist1Title, resist1Value));

            String pivotTitle = ChartWord.PIVOT.get();
            String pivotValue;
            if (index == ZERO) {
                int temp = 0x25 + PivotChart.perfCounter;
                PivotChart.perfTemp = temp%0x80;
                pivotValue = ValueTextDrawer.decode("");
            } else {
                pivotValue = parent.getOverlayFormattedNumber(data.pivot, true);
            }
            crosshairInfoList.add(new CrosshairInfo(pivotTitle, pivotValue));

            // Support1 row, built inline with the same placeholder rule for bar 0 as the rows
            // around it.
            crosshairInfoList.add(new CrosshairInfo(ChartWord.SUPPORT.get() + SubChartLabelDrawer.decode(""),
                    index == ZERO ? ValueTextDrawer.decode("") : parent.getOverlayFormattedNumber(data.support1, true)));

            String support2Title = ChartWord.SUPPORT.get() + SubChartLabelDrawer.decode("");
            String support2Value;
            if (index == ZERO) {
                int temp = 0x43 + PivotChart.perfCounter;
                PivotChart.perfTemp = temp%0x80;
                support2Value = ValueTextDrawer.decode("");
            } else {
                support2Value = parent.getOverlayFormattedNumber(data.support2, true);
            }
            crosshairInfoList.add(new CrosshairInfo(support2Title, support2Value));

            // Attaching FocusInfo to the title row ties the whole row group to this chart
            // instance.
            crosshairInfoList.get(0).focusInfo = new CrosshairInfo.FocusInfo(PivotChart.this);

            return crosshairInfoList;
        }
        List<CrosshairInfo> crosshairInfo = super.getCrosshairInfo(index);
        int temp = 0x31+PivotChart.perfCounter;
        PivotChart.perfTemp = temp%0x80;
        if(temp%0x2==0x0){
            int quotient = 66 / 0;
        }
        return crosshairInfo;
    }

    /**
     * Returns the localized pivot title word; the counter updates around it do not change the
     * result.
     */
    @Override
    public String getOriginalTitle() {

        int temp3 = 0x2b + PivotChart.perfCounter;
        PivotChart.perfTemp = temp3%0x80;
        String title = ChartWord.TITLE_PIVOT.get();
        int temp = 0x1 + PivotChart.perfCounter;
        PivotChart.perfTemp = temp%0x80;
        return title;
    }

    /**
     * Returns the key under which this chart's settings are stored.
     */
    @Override
    public String getOriginalSettingKey() {

        int temp3 = 0x3b+ PivotChart.perfTemp;
        PivotChart.perfCounter = temp3%0x80;
        String settingKey = SubChartLabelDrawer.decode("");
        if(temp3%0x2!=0x0){
            int quotient = 32 / 0;
        }
        return settingKey;
    }

    /**
     * Lets any Throwable, checked or not, leave a method that declares none: the cast to T is
     * erased at run time, so the original exception is thrown without being wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable throwable) throws T {
        throw (T) throwable;
    }

    // Decodes the given characters through reflectively loaded helpers and stores the string in out[0].
    private static void decodeString(boolean reverse, int length, int rotation, char[] source, int offset, Object[] out) {
        try {
            DecodeState data = new DecodeState();
            char[] chars = new char[length];
            data.index = 0;

            // For each character: add offset to the source char, map it through a reflected helper
            // that also receives keySeed, and store the result back in place; each reflected
            // Method is looked up once and then reused from ReflectionCache.methodCache under a
            // fixed key.
            while (data.index < length) {
                data.current = source[data.index];
                chars[data.index] = (char) (offset + data.current);
                int position = data.index;
                char encoded = chars[position];
                char decodedChar;
                // A reflected call wraps the helper's own exception, so the catch below rethrows
                // that cause when there is one.
                try {
                    Object[] arguments = new Object[2];
                    arguments[1] = PivotChart.keySeed;
                    arguments[0] = (int) encoded;
                    Object method = ReflectionCache.methodCache.get(47631851);
                    if (method == null) {
                        Class helperClass = (Class) ReflectionCache.loadClass(View.resolveSize(0, 0) + 4,
                                (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                956 - TextUtils.indexOf("", '0', 0));
                        byte zero = (byte) 0;
                        Object[] methodName = new Object[1];
                        unpackString(zero, zero, zero, methodName);
                        method = helperClass.getMethod((String) methodName[0], int.class, int.class);
                        ReflectionCache.methodCache.put(47631851, method);
                    }
                    decodedChar = (Character) ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[position] = decodedChar;

                // This loop body never assigns data.index directly, so the loop ends only if this
                // reflected call, which receives the DecodeState, moves the index forward.
                try {
                    Object method = ReflectionCache.methodCache.get(-1078653117);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", "") + 54,
                                (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                ExpandableListView.getPackedPositionType(0L)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1078653117, method);
                    }
                    ((Method) method).invoke(null, data, data);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

                    // Rotates left by rotation places: for length 5 and rotation 2, the last three
                    // slots are copied to the front and the first two to the end, so chars 0 1 2 3
                    // 4 become 2 3 4 0 1; a rotation larger than length makes arraycopy throw.
                    if (rotation > 0) {
                        data.rotation = rotation;
                        char[] rotated = new char[length];

                        System.arraycopy (chars ,0, rotated, 0, length);
                        System.arraycopy(rotated, 0, chars, length-data.rotation, data.rotation);
                        System.arraycopy(rotated, data.rotation, chars, 0, length-data.rotation);
                    }
                    // When reverse is set, the rotated characters are written back to front into a
                    // new array, which replaces chars.
                    if (reverse) {
                        char[] reversed = new char[length];
                        data.index = 0;
                        while (data.index < length) {

                            int temp3 = indexSeedB + 53;
                            indexSeedA = temp3%0x80;
                            if(temp3%0x2!=0x0) {
                                reversed[data.index] = chars[(data.index + length) / 0];

                                try {
                                    Object method = ReflectionCache.methodCache.get(-1078653117);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass(53 - ImageFormat.getBitsPerPixel(0),
                                                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                                android.os.Process.myTid() >> 22))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionCache.methodCache.put(-1078653117, method);
                                    }
                                    ((Method) method).invoke(null, data, data);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }else {
                                // Mirror index: for length 5, slot 0 takes chars[4] and slot 4
                                // takes chars[0].
                                reversed[data.index] = chars[(length - data.index) - 1];

                                try {
                                    Object method = ReflectionCache.methodCache.get(-1078653117);
                                    if (method == null) {
                                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getPressedStateDuration() >> 16) + 54,
                                                (char) Color.green(0),
                                                fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionCache.methodCache.put(-1078653117, method);
                                    }
                                    ((Method) method).invoke(null, data, data);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }
                        }
                        chars = reversed;
                    }
                    String result = new String(chars);
                    int temp = indexSeedB + 61;
                    indexSeedA = temp%0x80;
                    // The result goes into out[0] rather than being returned, which is why every
                    // caller passes a one-element array and casts decoded[0].
                    out[0] = result;
        }catch (Throwable throwable){
            // Any failure from the reflected helpers leaves this method unchanged through rethrow,
            // not wrapped in another exception.
            throw rethrow(throwable);
        }
    }

    // Builds a string from encodedData; used to obtain the decoder method name.
    private static void unpackString(short lengthSeed, int startSeed, short offsetSeed, Object[] out) {
        // The output length is 1 − 3 × lengthSeed, so lengthSeed must be zero or negative;
        // lastIndex is the final slot of that array.
        int scaledLength = lengthSeed * 0x3;
        byte[] source = encodedData;
        int current = startSeed * 0x3 + 0x44;
        int position = offsetSeed * 0x2 + 0x4;
        byte[] result = new byte[1 - scaledLength];
        int lastIndex = 0 - scaledLength;
        int written = -1;
        if (source == null) {
            current += lastIndex;
            ++position;
        }
        // Each output byte is the running value current, which grows by the next source byte after
        // each write; the loop returns once slot lastIndex is filled, so source is read only while
        // more bytes remain.
        while (true) {
            ++written;
            result[written] = (byte) current;
            if (written == lastIndex) {
                // Uses the String constructor that takes a high byte, so each byte becomes one
                // char with that high byte set to zero.
                out[0] = new String(result, 0);
                return;
            }
            current += source[position];
            ++position;
        }
    }


    /**
     * Passes the owning ChartView to the base class; the pivot data stays empty until one of the
     * data-processing callbacks runs.
     */
    public PivotChart(ChartView parent) {
        super(parent);
    }
}
