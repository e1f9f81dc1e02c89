/*
 * Computes and draws up to eight moving-average lines over the inherited values list, each with
 * its own period, colour, width and check state, while the first settings entry picks one of four
 * calculation modes. One MaPoint per entry of values is kept in points at the same index.
 * resetPoints or ensurePoints fill each record's line values, and layoutPoints turns the visible
 * ones into screen coordinates. updateRange feeds visible values to the price range, and
 * drawLines, drawValues and getLegend read the records back. The public overrides go through the
 * static dispatch method, which picks the private worker from the sum of two integer codes.
 * drawLines reads x and ys, which only layoutPoints writes.
 */
package fcl.garnetec.overlay;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.RectF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import fcl.garnetec.ChartCommon;
import fcl.garnetec.ChartView;
import fcl.garnetec.LegendItem;
import fcl.garnetec.PriceRange;
import fcl.garnetec.ReflectLookup;
import fcl.garnetec.SeriesInterpolator;
import fcl.garnetec.ValueInfo;
import app.garnetec.library.CanvasTextBuilder;
import fcl.garnetec.setting.ChartPaint;
import fcl.garnetec.setting.FenvoZaKey;
import fcl.garnetec.setting.SettingInfo;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Settings layout relied on throughout: index 0 holds the calculation mode, and indexes 1 to 8
 * hold the lines, so line i uses settings.get(i + 1) and slot i of each MaPoint's values and ys
 * arrays.
 */
final public class MovingAverageOverlay extends AxisOverlay {

    /** 移动平均指标点 */
    final class MaPoint {
        /** 外部类引用 */
        private MovingAverageOverlay owner = MovingAverageOverlay.this;
        /** x轴坐标 */
        float x;
        /** 各条线的值 */
        double values[] = new double[8];
        /** 各条线的 y坐标 */
        float ys[] = new float[8];

    }

    /** 点记录 */
    private ArrayList<MaPoint> points = new ArrayList<>();

    /** 构造函数 */
    public MovingAverageOverlay(ChartView view) {
        super(view);
    }

    /** 获取指标键 */
    @Override
    final public String getKey() {
        return FenvoZaKey.MOVING_AVERAGE.getKey();
    }

    /** 获取指标名称 */
    @Override
    final public String getTitle() {
        return FenvoZaKey.MOVING_AVERAGE.getTitle();
    }

    /** 创建默认设置信息List */
    public static List<SettingInfo> createSettings() {
        // Builds the default list in the order the rest of the class indexes it: the mode entry
        // first, then MA1 to MA8.
        try {
            ArrayList<SettingInfo> list = new ArrayList<>();
            //计算方式选项（标题和选项文字为运行时解密的字符串）
            Object titleHolder = ((Class) ReflectLookup.lookup(TextUtils.lastIndexOf("", '0', 0) + 1,
                    (char) (36774 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                    26 - (android.os.Process.myPid() >> 22))).getField("be").get(null);
            String title;
            try {
                // The Method is cached under one fixed key. Once any block here or in drawValues
                // stores it, every later block reuses it and never evaluates its own lookup
                // arguments.
                Object method = ReflectLookup.cache.get(232372929);
                if (method == null) {
                    int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    float complexToFloat = TypedValue.complexToFloat(0);
                    method = ((Class) ReflectLookup.lookup(packedPositionGroup,
                            (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 36773),
                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 26))
                            .getMethod("a", null);
                    ReflectLookup.cache.put(232372929, method);
                }
                // Calls the no-argument method on the object read from the static field above; its
                // return value becomes the mode setting's title.
                title = (String) ((Method) method).invoke(titleHolder, null);
            } catch (Throwable e) {
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException, so the cause is unwrapped before it is rethrown.
                throw causeOf(e);
            }

            // Four option strings, the same count as the modeIndex cases 0 to 3 that computeValues
            // and drawValues handle.
            String[] options = new String[4];
            Object holder0 = ((Class) ReflectLookup.lookup(View.MeasureSpec.makeMeasureSpec(0, 0),
                    (char) (36773 - TextUtils.lastIndexOf("", '0')), MotionEvent.axisFromString("") + 27))
                    .getField("bd").get(null);
            try {
                Object method = ReflectLookup.cache.get(232372929);
                if (method == null) {
                    method = ((Class) ReflectLookup.lookup(TextUtils.indexOf("", '0') + 1,
                            (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 36774),
                            TextUtils.getOffsetBefore("", 0) + 26)).getMethod("a", null);
                    ReflectLookup.cache.put(232372929, method);
                }
                options[0] = (String) ((Method) method).invoke(holder0, null);
            } catch (Throwable e) {
                throw causeOf(e);
            }

            // Same pattern as options[0]: read a static field from a looked-up class, then invoke
            // the cached method on it. Only the field name differs between the four options.
            Object holder1 = ((Class) ReflectLookup.lookup(android.os.Process.getThreadPriority(0) + 20 >> 6,
                    (char) (36774 - View.getDefaultSize(0, 0)), TextUtils.getTrimmedLength("") + 26))
                    .getField("bc").get(null);
            try {
                Object method = ReflectLookup.cache.get(232372929);
                if (method == null) {
                    method = ((Class) ReflectLookup.lookup(KeyEvent.getMaxKeyCode() >> 16,
                            (char) (TextUtils.indexOf("", '0') + 36775),
                            TextUtils.getCapsMode("", 0, 0) + 26)).getMethod("a", null);
                    ReflectLookup.cache.put(232372929, method);
                }
                options[1] = (String) ((Method) method).invoke(holder1, null);
            } catch (Throwable e) {
                throw causeOf(e);
            }

            int trimmedLength = TextUtils.getTrimmedLength("");
            char classKey = (char) (36773 - TextUtils.indexOf("", '0'));
            float maxVolume = AudioTrack.getMaxVolume();
            Object holder2 = ((Class) ReflectLookup.lookup(trimmedLength, classKey,
                    27 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))).getField("bf").get(null);
            try {
                Object method = ReflectLookup.cache.get(232372929);
                if (method == null) {
                    method = ((Class) ReflectLookup.lookup(ViewConfiguration.getScrollDefaultDelay() >> 16,
                            (char) (Color.argb(0, 0, 0, 0) + 36774), 25 - MotionEvent.axisFromString("")))
                            .getMethod("a", null);
                    ReflectLookup.cache.put(232372929, method);
                }
                options[2] = (String) ((Method) method).invoke(holder2, null);
            } catch (Throwable e) {
                throw causeOf(e);
            }

            Object holder3 = ((Class) ReflectLookup.lookup(KeyEvent.getMaxKeyCode() >> 16,
                    (char) (36774 - Color.green(0)), 26 - TextUtils.indexOf("", "", 0, 0)))
                    .getField("bb").get(null);
            try {
                Object method = ReflectLookup.cache.get(232372929);
                if (method == null) {
                    method = ((Class) ReflectLookup.lookup(ViewConfiguration.getKeyRepeatTimeout() >> 16,
                            (char) (36774 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                            TextUtils.indexOf("", "", 0) + 26)).getMethod("a", null);
                    ReflectLookup.cache.put(232372929, method);
                }
                options[3] = (String) ((Method) method).invoke(holder3, null);
            } catch (Throwable e) {
                throw causeOf(e);
            }
            // Added before any MA entry so the mode setting sits at index 0.
            list.add(new SettingInfo(title, options));

            //移动平均线设置
            list.add(new SettingInfo("MA1", SettingInfo.Type.VALUE_LINE_CHECK, 5.0F, ChartCommon.MA5_COLOR, 2.0F, true));
            list.add(new SettingInfo("MA2", SettingInfo.Type.VALUE_LINE_CHECK, 10.0F, ChartCommon.MA10_COLOR, 2.0F, true));
            list.add(new SettingInfo("MA3", SettingInfo.Type.VALUE_LINE_CHECK, 20.0F, ChartCommon.MA20_COLOR, 2.0F, true));
            list.add(new SettingInfo("MA4", SettingInfo.Type.VALUE_LINE_CHECK, 60.0F, ChartCommon.MA60_COLOR, 2.0F, true));
            list.add(new SettingInfo("MA5", SettingInfo.Type.VALUE_LINE_CHECK, 120.0F, ChartCommon.MA120_COLOR, 2.0F, true));
            // MA6 to MA8 default to a period of 0, so computeValues, getLegend, drawLines,
            // drawValues and updateRange all skip them. They are already checked, so giving one a
            // positive period is enough to show it.
            list.add(new SettingInfo("MA6", SettingInfo.Type.VALUE_LINE_CHECK, 0.0F, 0xFF00B050, 2.0F, true));
            list.add(new SettingInfo("MA7", SettingInfo.Type.VALUE_LINE_CHECK, 0.0F, 0xFFC00000, 2.0F, true));
            list.add(new SettingInfo("MA8", SettingInfo.Type.VALUE_LINE_CHECK, 0.0F, 0xFF00B0F0, 2.0F, true));
            return list;
        } catch (Throwable throwable) {
            // Rethrows any throwable, including checked reflection exceptions, unchanged and
            // without declaring it.
            throw sneakyRethrow(throwable);
        }
    }

    /** 重新生成全部点记录 */
    private void resetPoints() {
        // Each record is added and then computed before the next one is added. Modes 2 and 3
        // receive the points list itself, so when index i is computed the list holds exactly
        // records 0 to i.
        points.clear();
        for (int i = 0; i < values.size(); i++) {
            points.add(new MaPoint());
            computeValues(i);
        }
    }

    /** 数据增减时调整Point记录 */
    private void ensurePoints(int addCount, int removeCount) {
        //删除前面的数据
        if (removeCount > 0) {
            // Drops the oldest records from the front. A removeCount larger than the list size
            // makes subList throw.
            points.subList(0, removeCount).clear();
        }
        //添加新点并计算；没有新增时重新计算最后一个点
        for (int i = 0; i < Math.max(addCount, 1); i++) {
            // The loop runs at least once. With addCount 3 it appends and computes three new tail
            // records; with addCount 0 it only recomputes the existing last record.
            if (addCount > 0) {
                points.add(new MaPoint());
            }
            computeValues(points.size() - 1);
        }
    }

    /**
     * Fills point.values for every line with a non-zero period at one index. The choice of
     * calculation comes from the mode setting.
     */
    private void computeValues(int index) {
        MaPoint point = points.get(index);

        for (int i = 0; i < 8; i++) {
            // The period is stored as a float and truncated here, so 5.7 acts as 5.
            int n = (int) (settings.get(i + 1)).value;
            // A disabled line leaves its slot untouched, which is 0.0 for a freshly created
            // MaPoint.
            if (n == 0) continue;

            // The loop variable i changes each pass and cannot be captured by a lambda, so its
            // value is copied into a fresh local for the selectors below.
            int lineIndex = i;
            //根据不同计算方式 计算值
            switch (settings.get(0).modeIndex) {
                case 0:
                    // Mode 0 passes the bar list, this index, the period and a selector that reads
                    // each bar's close price.
                    point.values[i] = SeriesInterpolator.meanOfWindow(values, index, n, b -> b.close);
                    break;
                case 1:
                    // Mode 1 passes the same bar list, index, period and close selector as mode 0,
                    // packed into an array for SeriesInterpolator.dispatchInterpolate with its two
                    // codes.
                    point.values[i] = (Double) SeriesInterpolator.dispatchInterpolate(new Object[]{
                                    values,
                                    index,
                                    n,
                                    (ChartCommon.ValueSelector<ValueInfo>) b -> b.close},
                            1986026615,
                            -1986026615,
                            index);
                    break;
                case 2:
                    // Mode 2 also passes this overlay's points list and a selector that reads this
                    // same line's value from a record, so the result can draw on the line's own
                    // previously stored values.
                    point.values[i] = (Double) SeriesInterpolator.dispatchInterpolate(new Object[]{
                                    values,
                                    this.points,
                                    index,
                                    0,
                                    n,
                                    (ChartCommon.ValueSelector<ValueInfo>) b -> b.close,
                                    (ChartCommon.ValueSelector<MaPoint>) b -> b.values[lineIndex]},
                            -1866305673,
                            1866305674,
                            index);
                    break;
                case 3:
                    // Mode 3 takes the bar and point lists directly, with the close selector and
                    // this line's value selector.
                    point.values[i] = SeriesInterpolator.interpolateSeries(values, this.points, index, n,
                            b -> b.close, b -> b.values[lineIndex]);
                    break;
            }
        }
    }

    /** 标签描述 */
    @Override
    final public List<LegendItem> getLegend(int index) {
        // Indexes beyond the visible end fall back to the base legend and never touch points.
        if (index > visibleEnd) return super.getLegend(index);

        //获取当前点
        MaPoint point = points.get(index);
        List<LegendItem> result = new ArrayList<>();
        // The first legend row carries the overlay label; its action is attached after the rows
        // are built.
        result.add(new LegendItem(getLabel()));

        for (int i = 0; i < 8; i++) {
            if (settings.get(1 + i).value != 0) {
                String label = "MA " + (int) settings.get(1 + i).value;
                // Shows "-" until the window is full. With period 5, indexes 0 to 3 show "-" and
                // index 4 is the first to show a formatted value.
                String value = index < settings.get(1 + i).value - 1 ? "-" : (chartMeasure.format(point.values[i], true));
                result.add(new LegendItem(label, value));
            }
        }
        // Set after the loop so it lands on the label row added first.
        result.get(0).action = new LegendItem.InfoRowAction(this);
        return result;
    }

    /** 画线 */
    @Override
    final public void drawLines(Canvas canvas) {
        // The base drawing runs first, so the moving-average lines are drawn after it.
        super.drawLines(canvas);

        //循环画八条均线
        for (int i = 0; i < 8; i++) {
            //当前线不可用，或者对应的checkbox设置为不可用，就不画了
            if (settings.get(1 + i).value == 0) continue;
            if (!settings.get(1 + i).checked) continue;

            //设置颜色和线宽
            int color = settings.get(1 + i).getColor();
            // The array holding the shared valuePaint and the line colour goes to
            // ChartPaint.dispatch before the stroke width is set on the same paint.
            ChartPaint.dispatch(new Object[]{valuePaint, color}, -1788565303, 1788565304, color);
            valuePaint.setStrokeWidth(settings.get(1 + i).width);

            //画各段线
            for (int j = visibleStart, c = visibleEnd - 1; j <= c; j++) {
                // Skips segments that start before the first full window. With period 20, the
                // first segment drawn starts at index 19.
                if (j < settings.get(1 + i).value - 1) continue;
                MaPoint point0 = points.get(j);
                MaPoint point1 = points.get(j + 1);
                canvas.drawLine(point0.x, point0.ys[i], point1.x, point1.ys[i], valuePaint);
            }
        }
    }

    /** 画数据描述 */
    @Override
    final public void drawValues(Canvas canvas, float left, float top) {
        try {
            // All the text below is written through marker, starting at the given left and top
            // position.
            marker.start(canvas, left, top);

            //计算方式描述（运行时解密的字符串）
            Object text = "";
            // The description string is chosen by the same mode index that computeValues uses.
            // Each case reads a different static field and shares the cached Method.
            switch (settings.get(0).modeIndex) {
                case 0: {
                    Object holder = ((Class) ReflectLookup.lookup((byte) KeyEvent.getModifierMetaStateMask() + 1,
                            (char) (36773 - TextUtils.indexOf("", '0', 0)),
                            (ViewConfiguration.getWindowTouchSlop() >> 8) + 26)).getField("aS").get(null);
                    try {
                        Object method = ReflectLookup.cache.get(232372929);
                        if (method == null) {
                            method = ((Class) ReflectLookup.lookup(-1 - TextUtils.indexOf("", '0'),
                                    (char) (View.resolveSizeAndState(0, 0, 0) + 36774),
                                    25 - ImageFormat.getBitsPerPixel(0))).getMethod("a", null);
                            ReflectLookup.cache.put(232372929, method);
                        }
                        text = ((Method) method).invoke(holder, null);
                    } catch (Throwable e) {
                        throw causeOf(e);
                    }
                    break;
                }
                case 1: {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int sign = packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1;
                    char classKey = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 36774);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    Object holder = ((Class) ReflectLookup.lookup(sign, classKey,
                            26 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1))).getField("aU")
                            .get(null);
                    try {
                        Object method = ReflectLookup.cache.get(232372929);
                        if (method == null) {
                            method = ((Class) ReflectLookup.lookup(Gravity.getAbsoluteGravity(0, 0),
                                    (char) (TextUtils.getOffsetAfter("", 0) + 36774),
                                    26 - KeyEvent.getDeadChar(0, 0))).getMethod("a", null);
                            ReflectLookup.cache.put(232372929, method);
                        }
                        text = ((Method) method).invoke(holder, null);
                    } catch (Throwable e) {
                        throw causeOf(e);
                    }
                    break;
                }
                case 2: {
                    int edgeSlop = ViewConfiguration.getEdgeSlop() >> 16;
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    Object holder = ((Class) ReflectLookup.lookup(edgeSlop,
                            (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                    + 36774), 25 - MotionEvent.axisFromString(""))).getField("aV").get(null);
                    try {
                        Object method = ReflectLookup.cache.get(232372929);
                        if (method == null) {
                            method = ((Class) ReflectLookup.lookup(ViewConfiguration.getFadingEdgeLength() >> 16,
                                    (char) (ExpandableListView.getPackedPositionChild(0L) + 36775),
                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 26)).getMethod("a", null);
                            ReflectLookup.cache.put(232372929, method);
                        }
                        text = ((Method) method).invoke(holder, null);
                    } catch (Throwable e) {
                        throw causeOf(e);
                    }
                    break;
                }
                case 3: {
                    float length = PointF.length(0.0F, 0.0F);
                    Object holder = ((Class) ReflectLookup.lookup(length > 0.0F ? 1 : length == 0.0F ? 0 : -1,
                            (char) (ImageFormat.getBitsPerPixel(0) + 36775), Color.blue(0) + 26)).getField("aY")
                            .get(null);
                    try {
                        Object method = ReflectLookup.cache.get(232372929);
                        if (method == null) {
                            method = ((Class) ReflectLookup.lookup(ViewConfiguration.getDoubleTapTimeout() >> 16,
                                    (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 36774),
                                    TextUtils.indexOf("", '0') + 27)).getMethod("a", null);
                            ReflectLookup.cache.put(232372929, method);
                        }
                        text = ((Method) method).invoke(holder, null);
                    } catch (Throwable e) {
                        throw causeOf(e);
                    }
                    break;
                }
            }
            // The marker and the chosen text go to CanvasTextBuilder.dispatch. If the mode matched
            // no case, text stays the empty string.
            CanvasTextBuilder.dispatch(new Object[]{marker, text}, -1356886007, 1356886008,
                    System.identityHashCode(marker));

            //画值
            for (int i = 0; i < 8; i++) {
                //如果当前MA线不可用，就不画了
                if (settings.get(1 + i).value == 0) continue;
                // Same skip rule as drawLines: a zero period or an unchecked line adds no period
                // number.
                if (!settings.get(1 + i).checked) continue;

                //以对应颜色画MA周期
                int color = settings.get(1 + i).getColor();
                ((CanvasTextBuilder) CanvasTextBuilder.dispatch(new Object[]{marker, color}, 1665650074, -1665650071, color))
                        .appendInt((int) settings.get(1 + i).value);
            }
            // Called once after all periods are appended, with the marker alone.
            CanvasTextBuilder.dispatch(new Object[]{marker}, 1257881437, -1257881437, System.identityHashCode(marker));
        } catch (Throwable throwable) {
            // Exceptions from reflection or drawing leave this method unchanged and undeclared.
            throw sneakyRethrow(throwable);
        }
    }

    /** 设置Bounds */
    @Override
    final public void layoutBounds(RectF bounds) {

        // The codes sum to 4, which dispatch routes to layoutPoints.
        dispatch(new Object[]{ this, bounds},
                -1303338471,
                1303338475,
                System.identityHashCode(this));
    }

    /** 获取最大周期减一（前面无法计算的点数） */
    @Override
    final public int getCount() {

        // The codes sum to 8, so dispatch returns maxPeriod() boxed as an Integer.
        return (Integer) dispatch(new Object[]{ this },
                -891823984,
                891823992,
                System.identityHashCode(this));
    }

    /** 设置显示区域 */
    @Override
    final public void setRange(int start, int end, float offset) {

        // The codes sum to 0, which no case names, so the default branch calls updateRange.
        dispatch(new Object[]{ this, start, end, offset},
                455565094,
                -455565094,
                start);
    }

    /** 数据增减时更新点记录 */
    @Override
    final public void setIndex(int addCount, int removeCount) {

        // The codes sum to 3, which calls ensurePoints with both counts.
        dispatch(new Object[]{ this, addCount, removeCount },
                -953072654,
                953072657,
                addCount);
    }

    /** 重置 */
    @Override
    final public void reset() {

        // The codes sum to 1, which rebuilds every record through resetPoints.
        dispatch(new Object[]{ this },
                442384425,
                -442384424,
                System.identityHashCode(this));
    }

    /** 设置设置项 */
    @Override
    final public void setSettings(List<SettingInfo> settings) {

        // The codes sum to 5, which stores and clamps the settings through applySettings.
        dispatch(new Object[]{ this, settings },
                1226734316,
                -1226734311,
                System.identityHashCode(this));
    }

    /** 按操作码（code1 + code2）分发 */
    @SuppressWarnings("unchecked")
    public static Object dispatch(Object[] args, int code1, int code2, int hash) {
        // Only the sum of the two codes matters. A sum with no matching case, such as 0, reaches
        // the default branch, which expects an overlay followed by start, end and offset in args.
        switch (code1 + code2) {
            case 1:
                ((MovingAverageOverlay) args[0]).resetPoints();
                return null;
            case 2:
            // Sums 2 and 6 expect a ValueInfo at args[0] and return its close field.
            case 6:
                return ((ValueInfo) args[0]).close;
            case 3:
                ((MovingAverageOverlay) args[0]).ensurePoints(((Number) args[1]).intValue(),
                        ((Number) args[2]).intValue());
                return null;
            case 4:
                ((MovingAverageOverlay) args[0]).layoutPoints((RectF) args[1]);
                return null;
            case 5:
                ((MovingAverageOverlay) args[0]).applySettings((List<SettingInfo>) args[1]);
                return null;
            case 7:
                // Sum 7 expects the line index at args[0] and the MaPoint at args[1], the reverse
                // of the other cases' object-first order.
                return ((MaPoint) args[1]).values[((Number) args[0]).intValue()];
            case 8:
                return ((MovingAverageOverlay) args[0]).maxPeriod();
            default:
                ((MovingAverageOverlay) args[0]).updateRange(((Number) args[1]).intValue(),
                        ((Number) args[2]).intValue(), ((Number) args[3]).floatValue());
                return null;
        }
    }

    /** 计算各点的坐标 */
    private void layoutPoints(RectF bounds) {
        // The base layout runs first. The loop then reads chartRect, itemWidth, scrollOffset and
        // valueToY, none of which this class declares.
        super.layoutBounds(bounds);
        // j walks the data indexes of the visible range while k counts slots from 0 on screen.
        for (int j = visibleStart, k = 0; j <= visibleEnd; j++, k++) {
            MaPoint point = points.get(j);
            // Centres each point in its slot. With itemWidth 10, k 0 and scrollOffset 0, x is
            // chartRect.left + 5; a scrollOffset of 0.5 moves it to chartRect.left.
            point.x = chartRect.left + itemWidth * (k + 0.5F - scrollOffset);
            for (int i = 0; i < 8; i++) {
                // All eight slots are converted, including disabled lines, whose stored value is
                // whatever computeValues last left there.
                point.ys[i] = valueToY(point.values[i]);
            }
        }
    }

    /** 保存设置并修正越界的值 */
    private void applySettings(List<SettingInfo> list) {
        // The list is passed to the base first, and then its SettingInfo objects are corrected in
        // place.
        super.setSettings(list);
        // Clamps the mode into 0 to 3, so -1 becomes 0 and 7 becomes 3.
        if (list.get(0).modeIndex < 0) {
            list.get(0).modeIndex = 0;
        } else if (list.get(0).modeIndex > 3) {
            list.get(0).modeIndex = 3;
        }
        //周期不能为负
        for (int i = 1; i <= 8; i++) {
            // A negative period becomes 0, which every other method treats as a disabled line.
            if (list.get(i).value < 0.0F) {
                list.get(i).value = 0.0F;
            }
        }
    }

    /** 各均线周期减一中的最大值 */
    private int maxPeriod() {
        // Starts at 0, so disabled lines, which contribute -1, never lower the result.
        int max = 0;
        for (int i = 0; i < 8; i++) {
            // With the default periods 5, 10, 20, 60, 120, 0, 0 and 0, the result is 119, the
            // count of leading indexes where the longest line has no value.
            max = Math.max(max, (int) settings.get(i + 1).value - 1);
        }
        return max;
    }

    /** 设置显示区域，并把可见均线值计入价格范围 */
    private void updateRange(int start, int end, float offset) {
        // The base range is set first, so visibleStart and visibleEnd below describe the new
        // range.
        super.setRange(start, end, offset);
        for (int i = 0; i < 8; i++) {
            if (settings.get(1 + i).value == 0) continue;
            if (!settings.get(1 + i).checked) continue;
            for (int j = visibleStart; j <= visibleEnd; j++) {
                // The same warm-up skip as getLegend and drawLines: with period 60, indexes 0 to
                // 58 are not passed on.
                if (j < settings.get(1 + i).value - 1) continue;
                // Each visible value of an enabled, checked line goes to PriceRange.dispatch along
                // with the shared priceRange object.
                PriceRange.dispatch(new Object[]{priceRange, points.get(j).values[i]}, 952056860, -952056860,
                        System.identityHashCode(priceRange));
            }
        }
    }

    /** 反射调用异常时取出原始异常 */
    private static Throwable causeOf(Throwable e) {
        // Falls back to the throwable itself when it has no cause, so the result is never null for
        // a non-null argument.
        Throwable cause = e.getCause();
        return cause != null ? cause : e;
    }

    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable throwable) throws T {

        // Generic erasure makes this cast unchecked, so any throwable, including a checked one,
        // leaves without a throws clause. The method never returns normally; its return type only
        // lets callers write throw sneakyRethrow(...).
        throw (T) throwable;
    }
}
