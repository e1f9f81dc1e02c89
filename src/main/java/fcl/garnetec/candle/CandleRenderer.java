/*
 * Draws candlestick bars, or a line through closing prices, for a ChartView. Bars come from the
 * inherited values list: rebuildBars makes one Bar per value and colors it, and updateValues trims
 * and extends the list as values arrive. setVisibleRange widens the price range over the visible
 * values. setBounds turns visible prices into pixel coordinates. drawGrid paints the grid and then
 * the bars, so bars must be built and positioned before drawing. Several public overrides send
 * their arguments through dispatch, and the methods share the static flowSeed and flowCounter.
 */
package fcl.garnetec.candle;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import fcl.garnetec.ChartView;
import fcl.garnetec.PriceRange;
import fcl.garnetec.ValueInfo;
import fcl.garnetec.setting.FenvoZaKey;
import fcl.garnetec.setting.ChartPaint;
import fcl.garnetec.setting.SettingInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps bars parallel by index to the inherited values list, so bars.get(i) always describes
 * values.get(i); every method below relies on both lists having the same length.
 */
public class CandleRenderer extends CandleRenderer2 {
    /**
     * Entry i holds the pixel geometry and color for values.get(i). rebuildBarsImpl clears and
     * refills it, and updateValues drops entries from the front and appends at the end.
     */
    private ArrayList<Bar> bars = new ArrayList<>();
    /**
     * Fixed at construction. It selects outlined bodies instead of filled ones, the
     * TRANSPARENT_CANDLE key and title, and turning chart flag 1 on in setValues and off in reset.
     */
    private final boolean transparent;
    // Control-flow state shared by all members
    private static int flowSeed = 1;
    /**
     * Both fields are static, so every renderer instance shares them. Each update adds a constant
     * to one field and stores the result modulo 128 in the other, so starting from 1 they stay
     * within 0..127.
     */
    private static int flowCounter = 0;

    // Routes a call to the implementation selected by the three key arguments
    public static Object dispatch(Object[] args, int key1, int key2, int key3) {
        int notKey2 = ~key2;
        int notKeys = ~(key3 | key2);
        // Integer arithmetic wraps on overflow, so the sums and products are exact modulo 2^32.
        // The resulting selector picks the work: 1 resolves the title, 2 stores values, 3 rebuilds
        // bars, 4 sets the visible range, and any other value draws.
        int selector = key1 * -391 + key2 * -195 + (~(notKey2 | key1) | notKeys) * -196 + (key2 | key1) * 392
                + (~(~key1 | notKey2) | notKeys) * 196;
        Object result;
        if (selector != 1) {
            result = null;
            if (selector != 2) {
                if (selector != 3) {
                    if (selector != 4) {
                        // The drawing branch expects args[0] to be the renderer and args[1] a
                        // Canvas; any other types fail the casts with ClassCastException.
                        CandleRenderer renderer = (CandleRenderer) args[0];
                        Canvas canvas = (Canvas) args[1];
                        int seed = flowSeed + 61;
                        flowCounter = seed % 128;
                        // Both arms draw the superclass grid first, so the bars paint over it.
                        // Breaking out of this block falls through to candle drawing, which is
                        // used whenever the chart type check fails.
                        lineChart: {
                            if (seed % 2 != 0) {
                                renderer.superDrawGrid(canvas);
                                if (renderer.chartView.getChartType() != 67) {
                                    break lineChart;
                                }
                            } else {
                                renderer.superDrawGrid(canvas);
                                if (renderer.chartView.getChartType() != 10) {
                                    break lineChart;
                                }
                            }
                            // Closes are joined only when the chart type matched and the interval
                            // is 1; any other interval falls through to candle drawing.
                            if (renderer.chartView.getChartInterval() == 1) {
                                flowSeed = (flowCounter + 23) % 128;
                                // Tick chart: connect the closing prices with lines
                                for (int index = renderer.visibleStart; index < renderer.visibleEnd; index++) {
                                    Bar bar = renderer.bars.get(index);
                                    Bar bar2 = renderer.bars.get(index + 1);
                                    Object[] paintArgs = new Object[2];
                                    paintArgs[0] = renderer.valuePaint;
                                    int tickLineColor = renderer.chartView.getChartStyle().tickLineColor;
                                    paintArgs[1] = tickLineColor;
                                    ChartPaint.dispatch(paintArgs, -1788565303, 1788565304, tickLineColor);
                                    // The width is given in dp and scaled by display density, so
                                    // 1.5 dp at density 2 gives a 3 px stroke.
                                    renderer.valuePaint.setStrokeWidth(renderer.chartView.getChartStyle().tickLineWidthDp
                                            * renderer.chartView.getResources().getDisplayMetrics().density);
                                    float f = bar.left;
                                    float f2 = renderer.pointWidth / 2.0F;
                                    float f3 = bar.close;
                                    float f4 = bar2.left;
                                    canvas.drawLine(f + f2, f3, renderer.pointWidth / 2.0F + f4, bar2.close, renderer.valuePaint);
                                }
                                // result is still null here, and returning skips the candle loop
                                // entirely.
                                return result;
                            }
                        }
                        // Unlike the line loop, this one includes visibleEnd.
                        int index = renderer.visibleStart;
                        while (index <= renderer.visibleEnd) {
                            int step = flowSeed + 85;
                            flowCounter = step % 128;
                            barDone: {
                                Bar bar;
                                wideBar: {
                                    if (step % 2 != 0) {
                                        Object[] paintArgs = new Object[2];
                                        bar = renderer.bars.get(index);
                                        paintArgs[0] = renderer.valuePaint;
                                        int color = bar.color;
                                        paintArgs[1] = color;
                                        ChartPaint.dispatch(paintArgs, -1788565303, 1788565304, color);
                                        if (!(bar.right * bar.left <= 1.0F)) {
                                            break wideBar;
                                        }
                                    } else {
                                        Object[] paintArgs = new Object[2];
                                        bar = renderer.bars.get(index);
                                        paintArgs[0] = renderer.valuePaint;
                                        int color = bar.color;
                                        paintArgs[1] = color;
                                        ChartPaint.dispatch(paintArgs, -1788565303, 1788565304, color);
                                        // A bar 2 px wide or narrower goes to the line-only path
                                        // below. Wider bars break out to draw a body and wicks.
                                        if (!(bar.right - bar.left <= 2.0F)) {
                                            break wideBar;
                                        }
                                    }
                                    // Bar too narrow for a body: draw only the high-low line
                                    flowCounter = (flowSeed + 65) % 128;
                                    renderer.valuePaint.setStyle(Paint.Style.STROKE);
                                    renderer.valuePaint.setStrokeWidth(2.0F);
                                    // When the high-to-low span is 2 px or less, the line is
                                    // lengthened by 1 px at each end so it stays visible. For
                                    // example, high 50 and low 51 draw from 49 to 52.
                                    if (bar.low - bar.high <= 2.0F) {
                                        int check = flowCounter + 23;
                                        flowSeed = check % 128;
                                        if (check % 2 == 0) {
                                            throw new ArithmeticException();
                                        }
                                        canvas.drawLine(bar.left + renderer.pointWidth / 2.0F, bar.high - 1.0F,
                                                bar.left + renderer.pointWidth / 2.0F, bar.low + 1.0F, renderer.valuePaint);
                                        break barDone;
                                    }
                                    float f = bar.left;
                                    canvas.drawLine(renderer.pointWidth / 2.0F + f, bar.high, bar.left + renderer.pointWidth / 2.0F,
                                            bar.low, renderer.valuePaint);
                                    flowCounter = (flowSeed + 41) % 128;
                                    break barDone;
                                }
                                // A body 2 px tall or less is drawn as a horizontal line at
                                // mid-height across the full bar width. For example, bodyTop 40
                                // and bodyBottom 41 give a line at y 40.5.
                                if (bar.bodyBottom - bar.bodyTop <= 2.0F) {
                                    renderer.valuePaint.setStyle(Paint.Style.STROKE);
                                    renderer.valuePaint.setStrokeWidth(2.0F);
                                    canvas.drawLine(bar.left, (bar.bodyTop + bar.bodyBottom) / 2.0F, bar.right,
                                            (bar.bodyTop + bar.bodyBottom) / 2.0F, renderer.valuePaint);
                                } else {
                                    // Transparent candles draw only a 1 px outline of the body;
                                    // otherwise the body is filled with the bar color.
                                    if (renderer.transparent) {
                                        renderer.valuePaint.setStyle(Paint.Style.STROKE);
                                        renderer.valuePaint.setStrokeWidth(1.0F);
                                    } else {
                                        renderer.valuePaint.setStyle(Paint.Style.FILL);
                                        flowSeed = (flowCounter + 95) % 128;
                                    }
                                    canvas.drawRect(bar.left, bar.bodyTop, bar.right, bar.bodyBottom, renderer.valuePaint);
                                    flowSeed = (flowCounter + 47) % 128;
                                }
                                // Wicks share the bar's center x and a 2 px stroke. The upper wick
                                // is drawn only when high lies above bodyTop, and the lower only
                                // when low lies below bodyBottom.
                                renderer.valuePaint.setStyle(Paint.Style.STROKE);
                                renderer.valuePaint.setStrokeWidth(2.0F);
                                if (bar.high < bar.bodyTop) {
                                    flowCounter = (flowSeed + 55) % 128;
                                    float f = bar.left;
                                    canvas.drawLine(renderer.pointWidth / 2.0F + f, bar.high, bar.left + renderer.pointWidth / 2.0F,
                                            bar.bodyTop, renderer.valuePaint);
                                }
                                if (bar.low > bar.bodyBottom) {
                                    flowSeed = (flowCounter + 25) % 128;
                                    float f = bar.left;
                                    canvas.drawLine(renderer.pointWidth / 2.0F + f, bar.bodyBottom,
                                            bar.left + renderer.pointWidth / 2.0F, bar.low, renderer.valuePaint);
                                }
                            }
                            // Every path through barDone reaches this increment, so each visible
                            // bar is handled exactly once.
                            index++;
                            flowSeed = (flowCounter + 31) % 128;
                        }
                        flowSeed = (flowCounter + 95) % 128;
                    } else {
                        result = setVisibleRangeImpl(args);
                    }
                } else {
                    result = rebuildBarsImpl(args);
                }
            } else {
                // Branch for setValues: the superclass stores the list first. A transparent
                // renderer then sets chart flag 1, and reset clears that flag again.
                CandleRenderer renderer = (CandleRenderer) args[0];
                List list = (List) args[1];
                flowCounter = (flowSeed + 71) % 128;
                renderer.superSetValues(list);
                if (renderer.transparent) {
                    flowCounter = (flowSeed + 113) % 128;
                    renderer.chartView.setFlag(1, true);
                    flowSeed = (flowCounter + 35) % 128;
                }
                flowSeed = (flowCounter + 59) % 128;
            }
        } else {
            result = resolveTitle(args);
        }
        return result;
    }

    /**
     * lineMode is an inherited field. Candles start with it off.
     */
    public CandleRenderer(ChartView context, boolean transparent) {
        super(context);
        this.transparent = transparent;
        lineMode = false;
    }

    @Override
    public final String getChartName() {
        int i = flowCounter + 113;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            throw new ArithmeticException();
        }
        if (!transparent) {
            return FenvoZaKey.CANDLE.getKey();
        }
        String key = FenvoZaKey.TRANSPARENT_CANDLE.getKey();
        flowCounter = (flowSeed + 39) % 128;
        return key;
    }

    /**
     * Picks the title from the same FenvoZaKey constant that getChartName uses for the key, so the
     * name and title always match.
     */
    private static Object resolveTitle(Object[] objArr) {
        CandleRenderer candleRenderer = (CandleRenderer) objArr[0];
        int i = flowSeed + 47;
        int i1 = i % 128;
        flowCounter = i1;
        boolean z = candleRenderer.transparent;
        if (i % 2 != 0) {
            throw new ArithmeticException();
        }
        if (z) {
            flowSeed = (i1 + 51) % 128;
            String title = FenvoZaKey.TRANSPARENT_CANDLE.getTitle();
            int i2 = flowCounter + 83;
            flowSeed = i2 % 128;
            if (i2 % 2 == 0) {
                throw new ArithmeticException();
            }
            return title;
        }
        return FenvoZaKey.CANDLE.getTitle();
    }

    @Override
    public final void reset() {
        flowSeed = (flowCounter + 13) % 128;
        super.reset();
        if (transparent) {
            int i = flowSeed + 39;
            flowCounter = i % 128;
            chartView.setFlag(1, false);
        }
    }

    /**
     * Returns a new list with no SettingInfo entries added, so this renderer offers no settings of
     * its own.
     */
    public static List<SettingInfo> createSettings() {
        ArrayList<SettingInfo> list = new ArrayList<>();
        int i = flowSeed + 35;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            throw new ArithmeticException();
        }
        return list;
    }

    /**
     * Order matters here. Each bar is added and colored before the next one, because colorBar(i)
     * may copy the color of bar i - 1. With three values, bars ends with size 3, each entry
     * colored in turn.
     */
    private static Object rebuildBarsImpl(Object[] objArr) {
        int i = 0;
        CandleRenderer candleRenderer = (CandleRenderer) objArr[0];
        flowSeed = (flowCounter + 5) % 128;
        candleRenderer.bars.clear();
        while (i < candleRenderer.values.size()) {
            candleRenderer.bars.add(candleRenderer.new Bar());
            candleRenderer.colorBar(i);
            i++;
            flowSeed = (flowCounter + 39) % 128;
        }
        int i1 = flowCounter + 17;
        flowSeed = i1 % 128;
        if (i1 % 2 == 0) {
            throw new ArithmeticException();
        }
        return null;
    }

    @Override
    public final void updateValues(int added, int removed) {
        int i = flowSeed + 71;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        int count = 0;
        if (removed > 0) {
            bars.subList(0, removed).clear();
            flowCounter = (flowSeed + 43) % 128;
        }
        flowCounter = (flowSeed + 49) % 128;
        // With nothing added, the last bar is recolored
        while (count < Math.max(added, 1)) {
            if (added > 0) {
                bars.add(new Bar());
                flowSeed = (flowCounter + 75) % 128;
            }
            colorBar(bars.size() - 1);
            count++;
            flowCounter = (flowSeed + 81) % 128;
        }
    }

    /**
     * Colors bar i from its value. Rising (close > open) is up and falling is down. A flat first
     * bar is up. Any other flat bar compares its close with the previous close: higher is up,
     * lower is down, and equal copies the previous bar's color. For example, open = close = 10
     * with a previous close of 9 gives up.
     */
    private void colorBar(int i) {
        flowCounter = (flowSeed + 57) % 128;
        Bar previous = null;
        ValueInfo previousInfo;
        if (i > 0) {
            previousInfo = this.values.get(i - 1);
            flowSeed = (flowCounter + 45) % 128;
        } else {
            previousInfo = null;
        }
        // i must be a valid index into both values and bars. For i > 0, previousInfo is non-null,
        // so the close comparison below is defined.
        ValueInfo valueInfo = this.values.get(i);
        if (i > 0) {
            int i1 = flowCounter + 13;
            flowSeed = i1 % 128;
            previous = i1 % 2 == 0 ? bars.get(0) : bars.get(i - 1);
            flowCounter = (flowSeed + 29) % 128;
        }
        Bar bar = bars.get(i);
        if (valueInfo.close > valueInfo.open) {
            flowCounter = (flowSeed + 15) % 128;
            bar.color = chartView.getChartStyle().upColor;
            return;
        }
        if (valueInfo.close < valueInfo.open) {
            bar.color = chartView.getChartStyle().downColor;
            return;
        }
        if (i == 0) {
            bar.color = chartView.getChartStyle().upColor;
            return;
        }
        // Unchanged bar: compare with the previous close
        if (valueInfo.close > previousInfo.close) {
            bar.color = chartView.getChartStyle().upColor;
            flowCounter = (flowSeed + 71) % 128;
            return;
        }
        if (valueInfo.close < previousInfo.close) {
            bar.color = chartView.getChartStyle().downColor;
            flowCounter = (flowSeed + 89) % 128;
            return;
        }
        bar.color = previous.color;
        int i1 = flowSeed + 103;
        flowCounter = i1 % 128;
        if (i1 % 2 != 0) {
            throw new ArithmeticException();
        }
    }

    /**
     * Sets visibleStart and visibleEnd through the superclass, then widens range over each visible
     * value, with visibleEnd included. For a tick line chart (type 10, interval 1) only the close
     * is handed to PriceRange.dispatch; all other charts include the whole ValueInfo.
     */
    private static Object setVisibleRangeImpl(Object[] objArr) {
        CandleRenderer candleRenderer = (CandleRenderer) objArr[0];
        int intValue = ((Number) objArr[1]).intValue();
        int intValue2 = ((Number) objArr[2]).intValue();
        float floatValue = ((Number) objArr[3]).floatValue();
        int i = flowSeed + 45;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            candleRenderer.superSetVisibleRange(intValue, intValue2, floatValue);
            throw null;
        }
        candleRenderer.superSetVisibleRange(intValue, intValue2, floatValue);
        int index = candleRenderer.visibleStart;
        flowSeed = (flowCounter + 93) % 128;
        for (; index <= candleRenderer.visibleEnd; index++) {
            flowSeed = (flowCounter + 37) % 128;
            if (candleRenderer.chartView.getChartType() == 10) {
                int i1 = flowCounter + 121;
                flowSeed = i1 % 128;
                if (candleRenderer.chartView.getChartInterval() == 1) {
                    flowCounter = (flowSeed + 101) % 128;
                    Object[] rangeArgs = new Object[2];
                    PriceRange range = candleRenderer.range;
                    rangeArgs[0] = range;
                    rangeArgs[1] = candleRenderer.values.get(index).close;
                    PriceRange.dispatch(rangeArgs, 952056860, -952056860, System.identityHashCode(range));
                    continue;
                }
            }
            candleRenderer.range.include(candleRenderer.values.get(index));
            flowSeed = (flowCounter + 15) % 128;
        }
        return null;
    }

    @Override
    public final void setBounds(RectF rectF) {
        int i = flowSeed + 121;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            super.setBounds(rectF);
            throw null;
        }
        super.setBounds(rectF);
        int index = this.visibleStart;
        while (index <= this.visibleEnd) {
            flowSeed = (flowCounter + 93) % 128;
            ValueInfo valueInfo = this.values.get(index);
            Bar bar = this.bars.get(index);
            bar.close = toValue(valueInfo.close);
            bar.high = toValue(valueInfo.high);
            bar.low = toValue(valueInfo.low);
            bar.left = this.bounds.left + this.pointWidth * (index - this.visibleStart - this.scrollOffset);
            bar.right = bar.left + this.pointWidth;
            if (index < this.visibleEnd) {
                int i2 = flowSeed + 79;
                flowCounter = i2 % 128;
                if (i2 % 2 != 0) {
                    throw new ArithmeticException();
                }
                bar.right -= 1.0F;
            }
            // The body spans the larger price at bodyTop and the smaller at bodyBottom. A flat
            // value gets equal ends, so drawGrid renders it as a horizontal line.
            if (valueInfo.close > valueInfo.open) {
                flowSeed = (flowCounter + 9) % 128;
                bar.bodyTop = toValue(valueInfo.close);
                bar.bodyBottom = toValue(valueInfo.open);
                flowCounter = (flowSeed + 79) % 128;
            } else if (valueInfo.close < valueInfo.open) {
                int i2 = flowSeed + 27;
                flowCounter = i2 % 128;
                if (i2 % 2 != 0) {
                    bar.bodyTop = toValue(valueInfo.open);
                    bar.bodyBottom = toValue(valueInfo.close);
                    throw null;
                }
                bar.bodyTop = toValue(valueInfo.open);
                bar.bodyBottom = toValue(valueInfo.close);
            } else {
                bar.bodyTop = toValue(valueInfo.open);
                bar.bodyBottom = toValue(valueInfo.open);
                flowSeed = (flowCounter + 13) % 128;
            }
            index++;
            flowSeed = (flowCounter + 33) % 128;
        }
        int i1 = flowCounter + 69;
        flowSeed = i1 % 128;
        if (i1 % 2 == 0) {
            throw new ArithmeticException();
        }
    }

    @Override
    public final void drawGrid(Canvas canvas) {
        // Packs the renderer and canvas for dispatch's drawing branch.
        dispatch(new Object[]{this, canvas}, 1845401333, -1845401333, System.identityHashCode(this));
    }

    @Override
    public final void setVisibleRange(int i, int i1, float f1) {
        // Unlike the other wrappers, this one passes the start index rather than an identity hash
        // as the third key. The start, end and float are boxed for setVisibleRangeImpl.
        dispatch(new Object[]{this, Integer.valueOf(i), Integer.valueOf(i1), Float.valueOf(f1)}, -1047801611, 1047801615, i);
    }

    @Override
    public final void rebuildBars() {
        dispatch(new Object[]{this}, -1919488036, 1919488039, System.identityHashCode(this));
    }

    @Override
    public final void setValues(List<ValueInfo> list) {
        dispatch(new Object[]{this, list}, -1307057116, 1307057118, System.identityHashCode(this));
    }

    @Override
    public final String getTitle() {
        return (String) dispatch(new Object[]{this}, -1578395661, 1578395662, System.identityHashCode(this));
    }

    /**
     * Pixel geometry for one value, filled by setBounds, plus the color chosen by colorBar. Being
     * an inner class, each Bar is tied to the renderer that created it.
     */
    final class Bar {
        float bodyTop;
        float close;
        float high;
        float bodyBottom;
        float low;
        float left;
        int color;
        float right;
        private CandleRenderer owner = CandleRenderer.this;
    }

    /**
     * These helpers exist because the static dispatch cannot call super on a renderer. Only
     * instance methods of the subclass can reach the superclass implementations.
     */
    private void superDrawGrid(Canvas canvas) {
        super.drawGrid(canvas);
    }

    private void superSetValues(List list) {
        super.setValues(list);
    }

    private void superSetVisibleRange(int i, int i1, float f1) {
        super.setVisibleRange(i, i1, f1);
    }
}
