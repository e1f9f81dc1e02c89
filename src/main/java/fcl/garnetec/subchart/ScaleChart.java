/*
 * Keeps one bar per row of dataList, each holding that row's stockOrganTrans value, and turns
 * those bars into a bar chart. rebuildBars and updateRange fill the bars list by index, so
 * bars.get(i) always matches dataList.get(i). setRange sends the visible values to priceRange,
 * layoutBars turns them into pixel boxes and colours, and drawBars paints the boxes that
 * layoutBars wrote, so layout has to run before drawing. entriesAt reads the same bars for the
 * legend. Every method also moves the two static counters, which all instances share.
 */
package fcl.garnetec.subchart;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import fcl.garnetec.ChartView;
import fcl.garnetec.LegendItem;
import fcl.garnetec.PriceRange;
import fcl.garnetec.ReflectLookup;
import app.garnetec.library.CanvasTextBuilder;
import fcl.garnetec.setting.ChartPaint;
import fcl.garnetec.setting.FenvoZaKey;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 法人買賣超
 * */
public final class ScaleChart extends SubChartBase {
    // 流程狀態，只用於各處的分支檢查
    private static int flowCounter;
    /**
     * Each update is reduced mod 128, so both counters stay in 0..127.
     */
    private static int flowState = 1;
    private ArrayList<Bar> bars = new ArrayList<>();

    public ScaleChart(ChartView chartView) {
        super(chartView);
        // Sets the base-class flag; setRange below fills priceRange from this chart's own bar
        // values.
        this.hasOwnRange = true;
    }

    @Override
    public final String settingKey() {
        flowCounter = (flowState + 81) % 128;
        // Uses the same FenvoZaKey constant that seriesName takes its title from.
        String key = FenvoZaKey.ORGANIZATION_NET_BUYING.getKey();
        flowState = (flowCounter + 11) % 128;
        return key;
    }

    /**
     * 建立長條圖，在 dataList 上已經算好的指標值，再透過這邊切割成 bar 供畫圖用
     * */
    @Override
    public final void rebuildBars() {
        flowState = (flowCounter + 39) % 128;
        this.bars.clear();
        // (i & 1) + (i | 1) equals i + 1 (i=4 gives 0+5, i=5 gives 1+5), so one Bar is made for
        // each dataList row.
        for (int i = 0; i < this.dataList.size(); i = (i & 1) + (i | 1)) {
            bars.add(new Bar());
            // Called after the add so that index i already exists in bars.
            loadBarValue(i);
            flowCounter = (flowState + 55) % 128;
        }
    }

    @Override
    public final void updateRange(int startIndex, int endIndex) {
        // Checks the parity of the sum, and an even sum throws before the bars are touched.
        int step = flowCounter + 117;
        flowState = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        // resize
        if (endIndex > 0) {
            // Drops the first endIndex bars; for example, endIndex 3 removes indices 0 to 2.
            bars.subList(0, endIndex).clear();
            flowState = (flowCounter + 107) % 128;
        }
        // Runs max(startIndex, 1) times, so it runs once even when startIndex is 0. In that case
        // nothing is appended and only the last bar is reloaded, which needs bars to be non-empty.
        for (int i = 0; i < Math.max(startIndex, 1); i++) {
            int loopStep = flowState + 51;
            flowCounter = loopStep % 128;
            if (loopStep % 2 != 0) {
                throw new ArithmeticException();
            }
            if (startIndex > 0) {
                bars.add(new Bar());
            }
            // Reloads from dataList at the same index as the last bar, so dataList must be at
            // least as long as bars.
            loadBarValue(bars.size() - 1);
        }
        int endStep = flowState + 47;
        flowCounter = endStep % 128;
        if (endStep % 2 != 0) {
            throw null;
        }
    }

    /**
     * 把 0 與可見區間內有效的 bar 值送入 priceRange
     * */
    @Override
    public final void setRange(int startIndex, int endIndex, float yDistance) {
        super.setRange(startIndex, endIndex, yDistance);
        // Adds 0 first, so the baseline that layoutBars draws at valueToY(0.0) is among the range
        // inputs.
        PriceRange.dispatch(new Object[]{priceRange, 0.0}, 952056860, -952056860, System.identityHashCode(priceRange));
        flowCounter = (flowState + 119) % 128;
        for (int index = firstVisible; index <= lastVisible; index++) {
            // Skips visible slots past the last bar.
            if (index < bars.size()) {
                int step = flowCounter + 63;
                flowState = step % 128;
                if (step % 2 == 0) {
                    throw new ArithmeticException();
                }
                // Long.MIN_VALUE marks a row with no value. Such rows are kept out of the range,
                // drawBars skips them and the legend shows them as "-".
                if (bars.get(index).value != Long.MIN_VALUE) {
                    flowCounter = (flowState + 107) % 128;
                    PriceRange.dispatch(new Object[]{priceRange, (double) bars.get(index).value}, 952056860, -952056860, System.identityHashCode(priceRange));
                    flowState = (flowCounter + 37) % 128;
                }
            }
        }
        int endStep = flowCounter + 123;
        flowState = endStep % 128;
        if (endStep % 2 == 0) {
            throw null;
        }
    }

    /**
     * 依可見區間計算每根 bar 的位置與顏色
     * */
    @Override
    public final void layoutBars(RectF v) {
        super.layoutBars(v);

        // i counts from 0 within the visible window, and the bar itself is at firstVisible + i.
        for (int i = 0; i < (lastVisible - firstVisible + 1); i++) {
            flowCounter = (flowState + 39) % 128;
            Bar b = this.bars.get(i + firstVisible);
            // With barWidth 10 and scrollOffset 0.5, i=2 gives left = plotRect.left + 15 and right
            // = plotRect.left + 25.
            b.left = plotRect.left + barWidth * (i - scrollOffset);
            b.right = plotRect.left + barWidth * (i + 1 - scrollOffset);
            // Every visible bar except the last loses 1 pixel on its right side, which leaves a
            // gap between neighbours.
            if (i < (lastVisible - firstVisible + 1) - 1) {
                flowCounter = (flowState + 35) % 128;
                b.right -= 1.0F;
            }
            if (b.value > 0L) {
                flowCounter = (flowState + 1) % 128;
                b.top = valueToY(b.value);
                b.bottom = valueToY(0.0);
                b.color = fenvoZa.colors().upColor;
            } else if (b.value < 0L) {
                b.top = valueToY(0.0);
                b.bottom = valueToY(b.value);
                b.color = fenvoZa.colors().downColor;
                flowState = (flowCounter + 27) % 128;
            } else {
                // A zero value gets a flat grey box with top equal to bottom.
                b.top = valueToY(0.0);
                b.bottom = valueToY(0.0);
                b.color = 0xff444444;
            }
            flowCounter = (flowState + 69) % 128;
        }
        flowState = (flowCounter + 33) % 128;
    }

    /**
     * 畫圖，從 bars 裡面取出值來畫
     * */
    @Override
    public final void drawBars(Canvas canvas) {
        int step = flowCounter + 15;
        flowState = step % 128;
        if (step % 2 == 0) {
            super.drawBars(canvas);
            throw null;
        }
        super.drawBars(canvas);
        // Steps by i + 1 from firstVisible to lastVisible inclusive. There is no size check here,
        // so lastVisible must be a valid index into bars.
        for (int i = firstVisible; i <= this.lastVisible; i = (i & 1) + (i | 1)) {
            int loopStep = flowState + 61;
            flowCounter = loopStep % 128;
            Bar b = this.bars.get(i);
            ChartPaint.dispatch(new Object[]{barPaint, b.color}, -1788565303, 1788565304, b.color);
            if (loopStep % 2 != 0) {
                throw null;
            }
            if (b.value != Long.MIN_VALUE) {
                flowCounter = (flowState + 91) % 128;
                // A bar 2 pixels wide or less is drawn as a 2-pixel line at its centre; left 10
                // and right 11.5 give x = 10.75.
                if (b.right - b.left <= 2.0F) {
                    flowCounter = (flowState + 55) % 128;
                    barPaint.setStyle(Paint.Style.STROKE);
                    barPaint.setStrokeWidth(2.0F);
                    canvas.drawLine((b.left + b.right) / 2.0F, b.top, (b.left + b.right) / 2.0F, b.bottom, barPaint);
                    flowState = (flowCounter + 99) % 128;
                } else {
                    barPaint.setStyle(Paint.Style.FILL);
                    canvas.drawRect(b.left, b.top, b.right, b.bottom, barPaint);
                }
            }
        }
    }

    @Override
    public final void drawMarkers(Canvas canvas, float startX, float endX) {
        try {
            flowCounter = (flowState + 121) % 128;
            // Opens a text builder on the canvas for the span startX to endX.
            CanvasTextBuilder builder = markerRenderer.begin(canvas, startX, endX);
            // marker 樣式透過反射從執行期解析出的類別取得
            Object holder = ((Class) ReflectLookup.resolveClass(ViewConfiguration.getScrollBarSize() >> 8,
                    (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 36774),
                    26 - View.MeasureSpec.getSize(0))).getField("ae").get(null);
            Object markerStyle;
            try {
                // The Method is resolved once and stored in ReflectLookup.methodCache under a
                // fixed key, so later draws reuse it.
                Object method = ReflectLookup.methodCache.get(232372929);
                if (method == null) {
                    method = ((Class) ReflectLookup.resolveClass(ViewConfiguration.getScrollDefaultDelay() >> 16,
                            (char) (KeyEvent.normalizeMetaState(0) + 36774),
                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 26)).getMethod("a", null);
                    ReflectLookup.methodCache.put(232372929, method);
                }
                // Called with no arguments on the object read from the static field.
                markerStyle = ((Method) method).invoke(holder, null);
            } catch (Throwable e) {
                // Method.invoke wraps what the target throws in an InvocationTargetException, so
                // the cause is rethrown instead when there is one.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Applies the resolved style to the builder and bounds it to markerRect; the second
            // dispatch takes only the styled builder.
            CanvasTextBuilder styled = ((CanvasTextBuilder) CanvasTextBuilder.dispatch(new Object[]{builder, markerStyle}, -1356886007, 1356886008, System.identityHashCode(builder))).bounds(markerRect);
            CanvasTextBuilder.dispatch(new Object[]{styled}, 1257881437, -1257881437, System.identityHashCode(styled));
            flowState = (flowCounter + 89) % 128;
        } catch (Throwable thrown) {
            // Rethrows any Throwable, checked ones included, without wrapping it and without
            // declaring it on the method.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * 把 dataList 中該筆的法人買賣超數值寫入對應的 bar
     * */
    private void loadBarValue(int i) {
        flowState = (flowCounter + 27) % 128;
        // The bar and the data row share index i.
        bars.get(i).value = dataList.get(i).stockOrganTrans;
        flowCounter = (flowState + 49) % 128;
    }

    @Override
    public final List<LegendItem> entriesAt(int ind) {
        int step = flowCounter + 47;
        flowState = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        // Indexes past the last visible bar go to the base class. There is no lower-bound check,
        // so smaller indexes must be valid for bars.
        if (ind > this.lastVisible) {
            int superStep = flowCounter + 83;
            flowState = superStep % 128;
            if (superStep % 2 == 0) {
                super.entriesAt(ind);
                throw new ArithmeticException();
            }
            return super.entriesAt(ind);
        }

        Bar b = bars.get(ind);
        List<LegendItem> list = new ArrayList<>();

        // A no-value bar is shown as "-" rather than formatted.
        if (b.value == Long.MIN_VALUE) {
            list.add(new LegendItem(displayName(), "-", LegendItem.LegendStyle.MAIN));
            flowState = (flowCounter + 25) % 128;
        } else {
            list.add(new LegendItem(displayName(), formatValue((double) b.value), LegendItem.LegendStyle.MAIN));
        }

        flowState = (flowCounter + 15) % 128;
        return list;
    }

    @Override
    public final String seriesName() {
        flowCounter = (flowState + 41) % 128;
        String title = FenvoZaKey.ORGANIZATION_NET_BUYING.getTitle();
        int step = flowCounter + 23;
        flowState = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return title;
    }

    /**
     * T is erased, so the cast does not check anything and the original Throwable is thrown as it
     * is. The RuntimeException return type only lets callers write "throw sneakyThrow(...)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holds one bar: loadBarValue writes its value, and layoutBars writes its pixel box and
     * colour.
     */
    final class Bar {
        public float left;
        public float top;
        public float right;
        public float bottom;
        /**
         * Long.MIN_VALUE here means the row has no value.
         */
        public long value;
        public int color;
    }

}
