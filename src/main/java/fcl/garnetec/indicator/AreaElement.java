/*
 * Computes an accumulation/distribution style line for a sub-chart and draws it. Each bar's value
 * is the previous bar's value plus ((close*2 - low - high) / (high - low)) * volume. The values
 * are kept in a LinePoint list that is indexed in step with the base series' values. rebuildPoints
 * or onRangeChanged must fill that list first; setRange then reports the visible values,
 * layoutPoints turns them into pixel positions, and drawGrid and drawContent paint from those
 * positions. dispatch lets callers reach the main operations through one static entry point.
 */
package fcl.garnetec.indicator;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import fcl.garnetec.ChartView;
import fcl.garnetec.LegendItem;
import fcl.garnetec.PriceRange;
import fcl.garnetec.ReflectLookup;
import fcl.garnetec.ValueInfo;
import app.garnetec.library.CanvasTextBuilder;
import fcl.garnetec.setting.ChartPaint;
import fcl.garnetec.setting.FenvoZaKey;
import fcl.garnetec.setting.SettingInfo;
import fcl.garnetec.setting.SubChartBundle;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 指数图形元素类
 */
public final class AreaElement extends BaseSeries {

    /**
     * Static, so these are shared by every AreaElement; methods overwrite them with values kept in
     * the range 0..127.
     */
    private static int tokenCounter;
    private static int tokenIndex = 1;

    /**
     * The point list starts empty, so rebuildPoints or onRangeChanged must run before any method
     * that indexes points.
     */
    public AreaElement(final ChartView chart) {
        super(chart);
    }

    //数据点缓存
    private ArrayList<AreaElement.LinePoint> points = new ArrayList<>();

    //按两个键值之和分派到对应的实现
    public static Object dispatch(final Object[] args, final int key, final int offset, final int hash) {
        // args[0] must be an AreaElement, and the case is chosen by key + offset; for example key
        // 5 and offset -3 give 2, which lays out points from args[1], and any sum outside 1..6
        // draws content from args[1] and args[2].
        AreaElement element = (AreaElement) args[0];
        switch (key + offset) {
            case 1:
                element.setRange(((Number) args[1]).intValue(), ((Number) args[2]).intValue(),
                        ((Number) args[3]).floatValue());
                return null;
            case 2:
                element.layoutPoints((RectF) args[1]);
                return null;
            case 3:
                element.drawCrosshair((Canvas) args[1], ((Number) args[2]).floatValue(),
                        ((Number) args[3]).floatValue());
                return null;
            case 4:
                return element.getKey();
            case 5:
                element.drawGrid((Canvas) args[1]);
                return null;
            case 6:
                element.onRangeChanged(((Number) args[1]).intValue(), ((Number) args[2]).intValue());
                return null;
            default:
                element.drawContent((Canvas) args[1], (RectF) args[2]);
                return null;
        }
    }

    @Override
    public final String getTitle() {
        tokenIndex = (tokenCounter + 59) % 128;

        String ret = FenvoZaKey.AD_LINE.getTitle();
        tokenIndex = (tokenCounter + 95) % 128;
        if (tokenIndex % 2 == 0) {
            throw null;
        }
        return ret;
    }

    /**
     * Returns a single LINE setting whose title is read reflectively and whose colour is the fixed
     * rgb(231,25,9).
     */
    public static List<SettingInfo> getSettingInfos() {
        try {
            ArrayList<SettingInfo> ret = new ArrayList<>();
            //通过反射读取标题
            int type = ViewConfiguration.getScrollDefaultDelay() >> 16;
            char tag = (char) (MotionEvent.axisFromString("") + 36775);
            long cpuTime = android.os.Process.getElapsedCpuTime();
            Object holder = ((Class<?>) ReflectLookup.resolve(type, tag, 27 - Long.signum(cpuTime)))
                    .getField("aJ").get(null);
            String title;
            try {
                // The reflected Method is looked up once and stored in ReflectLookup.cache under
                // this key, so later calls skip the class and method lookup.
                Object method = ReflectLookup.cache.get(232372929);
                if (method == null) {
                    long uptime = SystemClock.uptimeMillis();
                    method = ((Class<?>) ReflectLookup.resolve(1 - Long.signum(uptime),
                            (char) (36774 - ExpandableListView.getPackedPositionGroup(0L)),
                            ImageFormat.getBitsPerPixel(0) + 27)).getMethod("a", (Class<?>[]) null);
                    ReflectLookup.cache.put(232372929, method);
                }
                title = (String) ((Method) method).invoke(holder, (Object[]) null);
            } catch (Throwable failure) {
                // A reflective invoke wraps failures, so the underlying cause is rethrown when
                // there is one; otherwise the original throwable is rethrown.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            ret.add(new SettingInfo(title,
                    SettingInfo.Type.LINE,
                    0.0F,
                    Color.rgb(231,25,9),
                    2,
                    false));
            tokenCounter = (tokenIndex + 13) % 128;
            if (tokenCounter % 2 != 0) {
                throw null;
            }
            return ret;
        } catch (Throwable thrown) {
            // sneakyThrow lets checked exceptions, including reflective ones, leave this method
            // unwrapped even though it declares none.
            throw sneakyThrow(thrown);
        }
    }


    @Override
    public final void rebuildPoints() {
        tokenIndex = (tokenCounter + 23) % 128;

        // Points are rebuilt from scratch in ascending order, because computePoint reads the value
        // of the point before it.
        points.clear();
        tokenIndex = (tokenCounter + 99) % 128;

        for (int i = 0; i < values.size(); ++i) {
            points.add(new AreaElement.LinePoint());
            computePoint(i);
        }
    }

    //累积/派发线：上一值 + (收盘*2 - 最低 - 最高) / (最高 - 最低) * 成交量
    private void computePoint(final int offset) {
        tokenCounter = (tokenIndex + 63) % 128;

        // offset 0 starts from 0; every later point adds to points[offset - 1], which must already
        // be computed.
        int level = offset - 1;
        ValueInfo value = values.get(offset);
        AreaElement.LinePoint point = points.get(offset);
        double lastVal = 0;
        if (offset == 0) {
            tokenIndex = (tokenCounter + 63) % 128;
        } else {
            lastVal = points.get(level).value;
            tokenIndex = (tokenCounter + 43) % 128;
        }

        // A bar with high == low would divide by zero, so the previous value is carried forward
        // unchanged.
        if(value.high == value.low) {
            tokenCounter = (tokenIndex + 113) % 128;
            point.value = lastVal;
            tokenIndex = (tokenCounter + 67) % 128;
            if (tokenIndex % 2 == 0) {
                throw new ArithmeticException();
            }
            return;
        }
        // Example: previous 100, low 10, high 14, volume 50; close 14 gives (28-24)/4*50 = +50 →
        // 150, close 12 gives 0 → 100, close 10 gives -50 → 50. When close lies between low and
        // high, the multiplier stays within -1..1.
        point.value = lastVal + (((value.close * 2.0d) - value.low - value.high) /
                                 (value.high - value.low)) * value.volume;

        tokenIndex = (tokenCounter + 95) % 128;
        if (tokenIndex % 2 == 0) {
            throw new ArithmeticException();
        }
    }

    @Override
    public final List<LegendItem> getLegendItems(final int inpos) {
        tokenCounter = (tokenIndex + 115) % 128;

        // Positions past the last visible bar go to the base implementation; otherwise one MAIN
        // legend entry shows this line's formatted value at inpos, which must be a valid index
        // into points.
        if (inpos > visibleEnd) {
            tokenCounter = (tokenIndex + 87) % 128;

            List<LegendItem> result = super.getLegendItems(inpos);
            tokenIndex = (tokenCounter + 103) % 128;
            if (tokenIndex % 2 == 0) {
                throw new ArithmeticException();
            }
            return result;
        }
        AreaElement.LinePoint val = points.get(inpos);
        ArrayList<LegendItem> result = new ArrayList<>();
        LegendItem item = new LegendItem(getLabel(), formatValue(val.value), LegendItem.LegendStyle.MAIN);
        result.add(item);

        tokenCounter = (tokenIndex + 3) % 128;
        return result;
    }

    public final int getDefaultIndex() {
        tokenIndex = (tokenCounter + 9) % 128;

        return 0;
    }

    @Override
    public final boolean isVolumeEnabled() {
        tokenCounter = (tokenIndex + 69) % 128;

        // Volume counts as enabled unless the chart's bundle flags include the DISABLE_VOLUME bit.
        if ((chartView.bundleFlag & SubChartBundle.Flag.DISABLE_VOLUME) == 0) {
            tokenIndex = (tokenCounter + 5) % 128;
            tokenCounter = (tokenIndex + 81) % 128;
            return true;
        }
        tokenCounter = (tokenIndex + 15) % 128;
        if (tokenCounter % 2 != 0) {
            throw null;
        }
        return false;
    }

    @Override
    public final void setRange(final int start, final int end, final float offset) {
        tokenIndex = (tokenCounter + 55) % 128;

        // The base class sets visibleStart and visibleEnd first; the loop then reads them, and
        // both ends are inclusive.
        super.setRange(start, end, offset);
        tokenIndex = (tokenCounter + 91) % 128;

        for(int i = visibleStart; i <= visibleEnd; ++i) {
            tokenIndex = (tokenCounter + 47) % 128;
            // Each visible point's value is passed together with range to PriceRange.dispatch; the
            // two key arguments add up to zero.
            PriceRange.dispatch(new Object[]{range, points.get(i).value}, 952056860, -952056860, System.identityHashCode(range));
            tokenCounter = (tokenIndex + 49) % 128;
        }
        tokenIndex = (tokenCounter + 23) % 128;
    }

    @Override
    public final void onRangeChanged(final int newCount, final int oldCount) {
        tokenCounter = (tokenIndex + 93) % 128;

        // oldCount points are dropped from the front of the list, so the indexes that remain must
        // still line up with values when computePoint runs.
        if (oldCount > 0) {
            tokenCounter = (tokenIndex + 95) % 128;
            points.subList(0, oldCount).clear();
        }
        // The loop runs at least once. With newCount 0 nothing is appended and only the current
        // last point is recomputed. Example: newCount 3 and oldCount 2 remove two points, then
        // append and compute three new ones in order.
        int diff = Math.max(newCount, 1);
        int dest = 0;
        tokenIndex = (tokenCounter + 103) % 128;
        while (dest < diff) {
            tokenIndex = (tokenCounter + 27) % 128;
            if (tokenIndex % 2 == 0) {
                throw null;
            }
            if (newCount > 0) {
                points.add(new AreaElement.LinePoint());
            }

            // Every appended point is computed right away, so the next one can chain from it.
            computePoint(points.size() - 1);
            dest++;
        }
        tokenIndex = (tokenCounter + 21) % 128;
        if (tokenIndex % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void layoutPoints(final RectF area) {
        tokenCounter = (tokenIndex + 73) % 128;
        if (tokenCounter % 2 != 0) {
            super.layoutPoints(area);
            throw new ArithmeticException();
        }

        // The base layout sets bounds, pointWidth, scrollOffset and the value-to-pixel mapping
        // that the loop below uses.
        super.layoutPoints(area);
        int i = visibleStart;
        while (i <= visibleEnd) {
            tokenIndex = (tokenCounter + 93) % 128;
            AreaElement.LinePoint p = points.get(i);
            // x is the centre of the bar's slot, shifted by the fractional scroll. Example: left
            // 0, pointWidth 10, first visible bar, scrollOffset 0.3 → 10 * (0.5 - 0.3) = 2.
            p.xPos = bounds.left + (pointWidth *
                                    ((i - visibleStart + 0.5f) - scrollOffset));
            p.yPos = getPixel(p.value);
            i++;
            tokenIndex = (tokenCounter + 65) % 128;
        }
        tokenIndex = (tokenCounter + 15) % 128;
        if (tokenIndex % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void drawCrosshair(final Canvas canvas, final float x, final float y) {
        try {
            tokenIndex = (tokenCounter + 57) % 128;
            Integer methodKey = 232372929;
            if (tokenIndex % 2 == 0) {
                // The marker text starts at the touch position, then a label and this series' tag
                // are appended to it.
                CanvasTextBuilder builder = marker.start(canvas, x, y);
                float length = PointF.length(0.0F, 0.0F);
                float length1 = PointF.length(0.0F, 0.0F);
                Object holder = ((Class<?>) ReflectLookup.resolve(length > 0.0F ? 1 : length == 0.0F ? 0 : -1,
                        (char) (36774 - (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1)),
                        View.resolveSizeAndState(0, 0, 0) + 26)).getField("H").get(null);
                Object label;
                try {
                    // This lookup shares the same cache key as getSettingInfos, so whichever runs
                    // first stores the Method and the other reuses it.
                    Object method = ReflectLookup.cache.get(methodKey);
                    if (method == null) {
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        method = ((Class<?>) ReflectLookup.resolve(Long.signum(cpuTime) - 1,
                                (char) (36774 - (ViewConfiguration.getTouchSlop() >> 8)),
                                26 - (ViewConfiguration.getTouchSlop() >> 8))).getMethod("a", (Class<?>[]) null);
                        ReflectLookup.cache.put(methodKey, method);
                    }
                    label = ((Method) method).invoke(holder, (Object[]) null);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                CanvasTextBuilder tagged = ((CanvasTextBuilder) CanvasTextBuilder.dispatch(new Object[]{builder, label},
                        -1356886007, 1356886008, System.identityHashCode(builder))).appendTagged(tag);
                CanvasTextBuilder.dispatch(new Object[]{tagged}, 1257881437, -1257881437,
                        System.identityHashCode(tagged));
                throw null;
            }
            // Same sequence as above: the label is fetched reflectively, appended with the tag,
            // and the builder is passed to CanvasTextBuilder.dispatch.
            CanvasTextBuilder builder = marker.start(canvas, x, y);
            float maxVolume = AudioTrack.getMaxVolume();
            Object holder = ((Class<?>) ReflectLookup.resolve((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1,
                    (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 36774),
                    26 - (android.os.Process.myPid() >> 22))).getField("H").get(null);
            Object label;
            try {
                Object method = ReflectLookup.cache.get(methodKey);
                if (method == null) {
                    method = ((Class<?>) ReflectLookup.resolve(ExpandableListView.getPackedPositionType(0L),
                            (char) (36773 - TextUtils.indexOf("", '0')), TextUtils.indexOf("", '0', 0) + 27))
                            .getMethod("a", (Class<?>[]) null);
                    ReflectLookup.cache.put(methodKey, method);
                }
                label = ((Method) method).invoke(holder, (Object[]) null);
            } catch (Throwable failure) {
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            CanvasTextBuilder tagged = ((CanvasTextBuilder) CanvasTextBuilder.dispatch(new Object[]{builder, label},
                    -1356886007, 1356886008, System.identityHashCode(builder))).appendTagged(tag);
            CanvasTextBuilder.dispatch(new Object[]{tagged}, 1257881437, -1257881437, System.identityHashCode(tagged));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void drawContent(final Canvas canvas, final RectF area) {
        tokenCounter = (tokenIndex + 51) % 128;

        // After the base drawing, the last visible value is written in the first setting's colour
        // at that point's y. This needs layoutPoints to have run, because yPos is read here.
        super.drawContent(canvas, area);

        String strVal = formatValue(points.get(visibleEnd).value);
        legend.drawTextInRect(canvas,
                   settings.get(0).getColor(),
                   area,
                   strVal,
                   points.get(visibleEnd).yPos);
        tokenIndex = (tokenCounter + 29) % 128;
    }

    @Override
    public final void drawGrid(final Canvas canvas) {
        tokenIndex = (tokenCounter + 43) % 128;

        super.drawGrid(canvas);

        // The paint is set to stroke style with the first setting's colour and width before the
        // segments are drawn.
        valuePaint.setStyle(Paint.Style.STROKE);
        int color = settings.get(0).getColor();
        ChartPaint.dispatch(new Object[]{valuePaint, color}, -1788565303, 1788565304, color);
        valuePaint.setStrokeWidth(settings.get(0).width);

        int i = visibleStart;
        tokenCounter = (tokenIndex + 59) % 128;
        // Each step joins point i to point i + 1, so the loop stops one short of visibleEnd; with
        // a single visible point no line is drawn.
        while (i < visibleEnd) {
            tokenIndex = (tokenCounter + 113) % 128;
            AreaElement.LinePoint p = points.get(i);
            AreaElement.LinePoint p2 = points.get(i + 1);
            canvas.drawLine(p.xPos, p.yPos, p2.xPos, p2.yPos, valuePaint);
            i++;
            tokenIndex = (tokenCounter + 89) % 128;
        }
    }

    @Override
    public final String getSettingKey() {
        tokenCounter = (tokenIndex + 119) % 128;

        // The settings key, like the title, comes from FenvoZaKey.AD_LINE.
        String ret = FenvoZaKey.AD_LINE.getKey();
        tokenCounter = (tokenIndex + 117) % 128;
        return ret;
    }

    /**
     * The cast to T is erased at runtime, so the throwable is rethrown as-is. The RuntimeException
     * return type lets callers write "throw sneakyThrow(...)" to end control flow.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * One entry per bar. computePoint fills value, and layoutPoints fills xPos and yPos for
     * visible bars only, so off-screen points keep their old pixel positions.
     */
    static final class LinePoint {

        //到左边的距离
        public float xPos;
        //近顶部的距离
        public float yPos;

        //Y轴对应的值
        public double value;
    }
}
