/*
 * Draws foreign net buying as one vertical bar per data point in a sub-chart. Bars mirror the
 * shared values list: rebuildBars or updateRange copy each point's stockForeignTrans into a Bar,
 * layoutRange scans the visible ones to size the value range, layoutBars turns them into pixel
 * rectangles and colors, and drawChart paints them, so layout must run before drawing.
 * Long.MIN_VALUE marks a missing value, which is left out of the range, skipped when drawing and
 * shown as a dash in the legend.
 */
package fcl.garnetec.subchart;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import app.garnetec.library.CanvasTextBuilder;
import fcl.garnetec.ChartView;
import fcl.garnetec.LegendItem;
import fcl.garnetec.ReflectLookup;
import fcl.garnetec.setting.FenvoZaKey;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 外資買賣超 (柱狀圖)
 */
public final class RangeChart extends SubChartBase {
    /**
     * One Bar per entry of values, at the same index; refreshItem relies on that alignment.
     */
    private ArrayList<Bar> bars = new ArrayList<Bar>();

    public RangeChart(ChartView view) {
        super(view);
        this.enabled = true;
    }

    @Override
    public final String getTitle() {
        return FenvoZaKey.FOREIGNER_NET_BUYING.getTitle();
    }

    @Override
    public final String getKey() {
        return FenvoZaKey.FOREIGNER_NET_BUYING.getKey();
    }

    @Override
    public final void rebuildBars() {
        bars.clear();
        // Rebuilds from scratch so bars and values end with equal length, each bar filled from the
        // value at its index.
        for (int i = 0; i < values.size(); i++) {
            bars.add(new Bar());
            refreshItem(i);
        }
    }

    @Override
    public final void updateRange(int insert, int remove) {
        // Removed points are the oldest ones, so bars are dropped from the front.
        if (remove > 0) bars.subList(0, remove).clear();
        // The loop runs at least once: with insert 0 it only re-reads the last bar, as when the
        // newest point changes in place; with insert 2 it appends two bars and refreshes each as
        // it becomes the last.
        for (int i = 0; i < Math.max(insert, 1); i++) {
            if (insert > 0) bars.add(new Bar());
            refreshItem(bars.size() - 1);
        }
    }

    private void refreshItem(int index) {
        bars.get(index).value = values.get(index).stockForeignTrans;
    }

    @Override
    public final void layoutRange(int start, int end, float refresh) {
        super.layoutRange(start, end, refresh);
        // Zero is fed in before any bar, so the baseline every bar grows from is part of the range
        // even when all visible values are, say, 5 and 8.
        range.update(0.0);
        for (int i = visibleStart; i <= visibleEnd; i++) {
            // Stops if the visible window reaches past the bars built so far.
            if (i >= bars.size()) break;
            long rawValue = bars.get(i).value;
            if (rawValue == Long.MIN_VALUE) continue;
            range.update((double) bars.get(i).value);
        }
    }

    @Override
    public final List<LegendItem> getLegend(int index) {
        // Indexes past the visible window fall back to the base legend.
        if (index > visibleEnd) return super.getLegend(index);

        Bar bar = bars.get(index);
        ArrayList<LegendItem> result = new ArrayList<LegendItem>();
        if (bar.value == Long.MIN_VALUE) {
            result.add(new LegendItem(getLabel(), "-", LegendItem.LegendStyle.MAIN));
        } else {
            result.add(new LegendItem(getLabel(), formatValue((double) bar.value), LegendItem.LegendStyle.MAIN));
        }
        return result;
    }

    @Override
    public final void layoutBars(RectF bounds) {
        super.layoutBars(bounds);
        // Bars are placed relative to the window: with pointWidth 10 and scrollOffset 0.5, bar i=0
        // spans bounds.left-5 to bounds.left+5.
        for (int i = 0; i < visibleEnd - visibleStart + 1; i++) {
            Bar bar = bars.get(visibleStart + i);
            // 以圖表本身的區域定位, 而非傳入的參數
            bar.left = this.bounds.left + pointWidth * (i - scrollOffset);
            bar.right = this.bounds.left + pointWidth * (i + 1 - scrollOffset);
            // Each bar but the last loses one pixel on its right, leaving a gap between
            // neighbours.
            if (i < (visibleEnd - visibleStart + 1) - 1) {
                bar.right -= 1;
            }
            // top gets the pixel of the larger of the value and zero, bottom that of the smaller;
            // a zero value collapses to a flat dark-gray bar on the baseline.
            if (bar.value > 0) {
                bar.top = getPixel((double) bar.value);
                bar.bottom = getPixel(0.0);
                bar.color = ChartMeasure.getColors().upColor;
            } else if (bar.value < 0) {
                bar.top = getPixel(0.0);
                bar.bottom = getPixel((double) bar.value);
                bar.color = ChartMeasure.getColors().downColor;
            } else {
                bar.top = getPixel(0.0);
                bar.bottom = getPixel(0.0);
                bar.color = Color.DKGRAY;
            }
        }
    }

    @Override
    public final void drawChart(Canvas canvas) {
        super.drawChart(canvas);
        for (int i = visibleStart; i <= visibleEnd; i++) {
            Bar bar = bars.get(i);
            valuePaint.setColor(bar.color);
            if (bar.value == Long.MIN_VALUE) continue;
            // Bars two pixels wide or narrower become a 2-pixel line through their center, so very
            // narrow bars still show.
            if (bar.right - bar.left <= 2) {
                valuePaint.setStyle(Paint.Style.STROKE);
                valuePaint.setStrokeWidth(2);
                canvas.drawLine((bar.left + bar.right) / 2, bar.top, (bar.left + bar.right) / 2, bar.bottom, valuePaint);
            } else {
                valuePaint.setStyle(Paint.Style.FILL);
                canvas.drawRect(bar.left, bar.top, bar.right, bar.bottom, valuePaint);
            }
        }
    }

    @Override
    public final void drawMarker(Canvas canvas, float x, float y) {
        try {
            // The marker text is the looked-up label string followed by the tagged description,
            // drawn at x, y.
            CanvasTextBuilder builder = marker.start(canvas, x, y);
            // 標籤文字透過反射取得: 靜態欄位 S 上的方法 a()
            Object labels = ((Class) ReflectLookup.loadClass(0, (char) 36774, 26)).getField("S").get(null);
            Object label;
            try {
                // The Method is cached under a fixed key so later markers skip getMethod.
                Object getter = ReflectLookup.cache.get(232372929);
                if (getter == null) {
                    getter = ((Class) ReflectLookup.loadClass(0, (char) 36774, 26)).getMethod("a", null);
                    ReflectLookup.cache.put(232372929, getter);
                }
                label = ((Method) getter).invoke(labels, null);
            } catch (Throwable t) {
                // invoke wraps exceptions thrown by the target, so the cause is rethrown when
                // present, else the throwable itself.
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            builder.append((String) label).appendTagged(description);
            builder.draw();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    final class Bar {
        public long value;  // 買賣超股數
        /**
         * Pixel edges and color are set by layoutBars and read by drawChart.
         */
        public float left;
        public float top;
        public float right;
        public float bottom;
        public int color;
    }
}
