/*
 * Draws a price series as a polyline of connected segments instead of candles. Whenever the
 * visible range changes, each visible value's close (or the first value's open) is passed into the
 * price range. On each bounds change, one screen point per visible value is filled into a reusable
 * array, and on each grid draw the grid is painted first and then consecutive points are joined
 * with lines. The overridden drawGrid, setBounds and measure all pass an argument array to the
 * shared static dispatch method, which runs the matching body. Two static counters are advanced
 * modulo 128 along every path.
 */
package fcl.garnetec.candle;

import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.RectF;

import fcl.garnetec.ChartView;
import fcl.garnetec.PriceRange;
import fcl.garnetec.ValueInfo;
import fcl.garnetec.setting.ChartPaint;
import fcl.garnetec.setting.FenvoZaKey;

public final class LineChartRenderer extends CandleRenderer2 {
    /**
     * Shared by all instances; always set to a value modulo 128, and its parity decides the guard
     * branches in several methods.
     */
    private static int clearLoaded;
    private static int useSettings = 1;
    /**
     * Screen coordinates for the visible values, one per slot starting at slot 0. They are filled
     * by layoutPoints and read by the drawing branch of dispatch, so drawing relies on setBounds
     * having run for the current range.
     */
    private PointF[] points;

    /**
     * Routes the calls from drawGrid, setBounds and measure to their bodies using the selector
     * computed from the three ints. Each branch casts the array elements to the types its caller
     * packed, so the array layout must match the branch chosen.
     */
    public static Object dispatch(Object[] array, int n, int n2, int n3) {
        int orBits = n | n2;
        int notN = ~n;
        int mask = ~n3 | notN;
        int lowBits = ~(n3 | orBits);
        int selector = n * 503 + n2 * 503 + orBits * -502 + (~(~n2 | notN) | ~mask | lowBits) * -502 + (~(n2 | mask) | lowBits) * 502;
        Object o;
        if (selector != 1) {
            if (selector == 2) {
                int index = 0;
                Object[] paintArgs = new Object[2];
                LineChartRenderer renderer = (LineChartRenderer) array[0];
                Canvas canvas = (Canvas) array[1];
                int counter = clearLoaded;
                useSettings = (((counter | 0x33) << 1) - (counter ^ 0x33)) % 128;
                // The parent grid is drawn first so that the line segments end up on top of it.
                renderer.superDrawGrid(canvas);
                int end = renderer.visibleEnd;
                int negStart = -renderer.visibleStart;
                // This equals visibleEnd minus visibleStart, because (a & b) + (a | b) equals a +
                // b. For example, a start of 10 and an end of 30 give 20.
                int span = (end & negStart) + (end | negStart);
                int hash = System.identityHashCode(renderer);
                int spanScaled = -(-(span * 591));
                int shifted = (spanScaled ^ 0xfffffdb3) + ((spanScaled & ~0x24c) << 1);
                int notSpan = ~span;
                int notHash = ~hash;
                int neitherBits = ~(notHash & notSpan | notSpan ^ notHash);
                int spanOneBits = ~(notSpan ^ 1 | notSpan & 1);
                int mergedBits = neitherBits ^ spanOneBits | neitherBits & spanOneBits;
                int hashOneBits = ~(notHash | 1);
                int combinedBits = mergedBits ^ hashOneBits | mergedBits & hashOneBits;
                int spanHighBits = span ^ 0xfffffffe | span & ~1;
                int hashSpanBits = ~(hash ^ spanHighBits | hash & spanHighBits);
                int weighted590 = (hashSpanBits ^ combinedBits | hashSpanBits & combinedBits) * 590;
                int sum590 = (shifted ^ weighted590) + ((weighted590 & shifted) << 1);
                int pairBits = ~(notSpan | notHash) | ~(notSpan | 1);
                int hashBit = ~(notHash ^ 1 | notHash & 1);
                int weighted1180 = (pairBits ^ hashBit | pairBits & hashBit) * -1180;
                int sum1180 = ((sum590 | weighted1180) << 1) - (weighted1180 ^ sum590);
                int tail590 = -(-((~(notHash ^ 0xfffffffe | notHash & ~1) | ~(span ^ notHash | span & notHash)) * 590));
                int lineCount = (sum1180 & tail590) + (tail590 | sum1180);
                // The stroke width is converted from dp to pixels. For example, 2 dp on a screen
                // with density 3 gives a width of 6 pixels.
                renderer.valuePaint.setStrokeWidth(renderer.chartView.getFenvoZa().lineWidthDp * renderer.chartView.getResources().getDisplayMetrics().density);
                paintArgs[0] = renderer.valuePaint;
                int lineColor = renderer.chartView.getFenvoZa().lineColor;
                paintArgs[1] = lineColor;
                // The paint and the configured line color go to ChartPaint before any segment is
                // drawn, so every segment uses the same paint.
                ChartPaint.dispatch(paintArgs, -1788565303, 1788565304, lineColor);
                int settingsCounter = useSettings;
                clearLoaded = (((settingsCounter | 0x3d) << 1) - (settingsCounter ^ 0x3d)) % 128;
                while (true) {
                    int loopHash = System.identityHashCode(renderer);
                    int base = -47 - ~-(-(lineCount * 46));
                    int notCount = ~lineCount;
                    int notLoopHash = ~loopHash;
                    int eitherBits = notCount & notLoopHash | notCount ^ notLoopHash;
                    int noneBits = ~eitherBits;
                    int allOnes = (noneBits | ~noneBits) * -90;
                    int bothBits = ~(loopHash & notCount | notCount ^ loopHash);
                    int zeroCount = ~(~lineCount | lineCount);
                    int zeroHash = ~(notLoopHash | ~notLoopHash);
                    // The loop ends once index reaches a bound derived from the visible span. Each
                    // pass needs both points[index] and the next point.
                    if (index >= ((base | allOnes) << 1) - (base ^ allOnes) + (bothBits ^ zeroCount | bothBits & zeroCount) * -45
                            + (zeroHash & eitherBits | eitherBits ^ zeroHash) * 45) {
                        return null;
                    }
                    clearLoaded = (useSettings + 49) % 128;
                    // Each pass draws one segment from the point in slot index to the point in the
                    // following slot.
                    float x = renderer.points[index].x;
                    float y = renderer.points[index].y;
                    float x1 = renderer.points[index + 1].x;
                    PointF[] points = renderer.points;
                    int pointHash = System.identityHashCode(renderer);
                    int lowHash = ~(~pointHash | 0xfffffffe);
                    int notLowHash = ~(pointHash ^ 0xfffffffe | pointHash & ~1);
                    int partial = 235 - ~-(-(index * 471)) + (lowHash ^ index | lowHash & index) * -235 - ~-(-((notLowHash & index | notLowHash ^ index) * -470))
                            - 1;
                    int notIndex = ~index;
                    int indexBit = ~(notIndex ^ 1 | notIndex & 1);
                    int restBits = ~(pointHash | (index ^ 0xfffffffe | index & ~1));
                    int correction = (restBits ^ indexBit | restBits & indexBit) * 235;
                    // the obfuscated index evaluates to index + 1
                    canvas.drawLine(x, y, x1, points[((partial | correction) << 1) - (correction ^ partial)].y, renderer.valuePaint);
                    // This adds one to index, because (a & ~m) + (a | ~m) equals a - m - 1, and
                    // 0x25 + 1 + 39 - 39 leaves the net step at 1.
                    index = (index & ~0x25) + (index | 0xffffffda) + 39;
                    clearLoaded = (useSettings + 61) % 128;
                }
            }
            o = applyLoaded(array);
        } else {
            o = layoutPoints(array);
        }
        return o;
    }

    /**
     * Every PointF is allocated once here and then reused, so laying out and drawing create no new
     * point objects.
     */
    public LineChartRenderer(ChartView chartView) {
        super(chartView);
        // There is a fixed capacity of 401 slots. layoutPoints writes one slot per visible
        // position, so the visible range must fit within this many entries.
        this.points = new PointF[401];
        for (int i = 0; i < this.points.length; ++i) {
            this.points[i] = new PointF();
        }
        // The parent renderer is switched out of candle mode, so this renderer draws a line.
        candleMode = false;
    }

    @Override
    public final String getChartName() {
        // The title key comes from the LINE entry. When the advanced counter is odd, the method
        // throws instead of returning.
        int step = useSettings + 25;
        clearLoaded = step % 128;
        String key = FenvoZaKey.LINE.getKey();
        if (step % 2 != 0) {
            throw null;
        }
        return key;
    }

    @Override
    public final String getChartTitle() {
        int settingsCounter = useSettings;
        int step = (settingsCounter & 0x65) + (settingsCounter | 0x65);
        clearLoaded = step % 128;
        int parity = step % 2;
        FenvoZaKey key = FenvoZaKey.LINE;
        if (parity != 0) {
            key.getTitle();
            throw null;
        }
        String title = key.getTitle();
        clearLoaded = (useSettings + 89) % 128;
        return title;
    }

    @Override
    public final void prepare() {
        int settingsCounter = useSettings;
        int step = (settingsCounter & 5) + (settingsCounter | 5);
        clearLoaded = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    /**
     * This is the body reached from measure. It reads the two size numbers but uses neither, and
     * only advances the counter.
     */
    private static Object applyLoaded(Object[] array) {
        LineChartRenderer lineChartRenderer = (LineChartRenderer) array[0];
        Number n = (Number) array[1];
        Number n2 = (Number) array[2];
        int step = clearLoaded + 63;
        useSettings = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return null;
    }

    @Override
    public final void setVisibleRange(int visibleStart, int visibleCount, float scrollOffset) {
        super.setVisibleRange(visibleStart, visibleCount, scrollOffset);
        int position = this.visibleStart;
        while (position <= visibleEnd) {
            int counter = clearLoaded;
            useSettings = (((counter | 0x1b) << 1) - (counter ^ 0x1b)) % 128;
            addValue: {
                if (position == this.visibleStart) {
                    int firstCounter = clearLoaded;
                    useSettings = ((firstCounter & 0x39) + (firstCounter | 0x39)) % 128;
                    // When this setting is on, the first visible value contributes its open price
                    // instead of its close, matching the first point that layoutPoints draws.
                    if (chartView.layoutSetting.useOpenPriceInFirstLineChart) {
                        int openCounter = clearLoaded;
                        useSettings = ((openCounter ^ 0x71) + ((openCounter & 0x71) << 1)) % 128;
                        Object[] rangeArgs = new Object[2];
                        PriceRange range = (PriceRange) (rangeArgs[0] = priceRange);
                        rangeArgs[1] = values.get(position).open;
                        PriceRange.dispatch(rangeArgs, 952056860, -952056860, System.identityHashCode(range));
                        break addValue;
                    }
                }
                Object[] rangeArgs = new Object[2];
                PriceRange range = (PriceRange) (rangeArgs[0] = priceRange);
                rangeArgs[1] = values.get(position).close;
                PriceRange.dispatch(rangeArgs, 952056860, -952056860, System.identityHashCode(range));
                int step = useSettings + 93;
                clearLoaded = step % 128;
                if (step % 2 != 0) {
                    int ignored = 2 / 4;
                }
            }
            position++;
            clearLoaded = (useSettings + 17) % 128;
        }
        int settingsCounter = useSettings;
        int step = ((settingsCounter | 0x47) << 1) - (settingsCounter ^ 0x47);
        clearLoaded = step % 128;
        if (step % 2 != 0) {
            throw new ArithmeticException();
        }
    }

    /**
     * This is the body reached from setBounds. It lays out one point per visible position after
     * the parent has applied the bounds, so contentRect and pointWidth already reflect the new
     * rectangle.
     */
    private static Object layoutPoints(Object[] array) {
        int slot = 0;
        LineChartRenderer renderer = (LineChartRenderer) array[0];
        RectF bounds = (RectF) array[1];
        int settingsCounter = useSettings;
        clearLoaded = ((settingsCounter & 0xd) + (settingsCounter | 0xd)) % 128;
        renderer.superSetBounds(bounds);
        int position = renderer.visibleStart;
        int counter = clearLoaded;
        useSettings = ((counter & 0x5f) + (counter | 0x5f)) % 128;
        for (; position <= renderer.visibleEnd; position++) {
            int current = useSettings;
            clearLoaded = ((current ^ 0x37) + ((current & 0x37) << 1)) % 128;
            ValueInfo info = renderer.values.get(position);
            // Each point is centred in its column and shifted left by the fractional scroll. For
            // example, with left 0, pointWidth 10, slot 2 and scrollOffset 0.25, x is 10 times
            // 2.25, which is 22.5.
            renderer.points[slot].x = renderer.contentRect.left + renderer.pointWidth * (slot + 0.5F - renderer.scrollOffset);
            if (position == renderer.visibleStart) {
                int step = useSettings + 79;
                clearLoaded = step % 128;
                if (step % 2 != 0) {
                    boolean useOpenPriceInFirstLineChart = renderer.chartView.layoutSetting.useOpenPriceInFirstLineChart;
                    throw new ArithmeticException();
                }
                // Only the first visible point can use the open price. Every other point uses its
                // close.
                if (renderer.chartView.layoutSetting.useOpenPriceInFirstLineChart) {
                    useSettings = (clearLoaded + 91) % 128;
                    renderer.points[slot].y = renderer.getPixel(info.open);
                    int openCounter = clearLoaded;
                    useSettings = ((openCounter ^ 0x57) + ((openCounter & 0x57) << 1)) % 128;
                } else {
                    renderer.points[slot].y = renderer.getPixel(info.close);
                }
            } else {
                renderer.points[slot].y = renderer.getPixel(info.close);
            }
            int next = (slot & 0x6b) + (slot | 0x6b);
            // Together with the line before it, this advances slot by exactly one: 107 is added
            // and then 106 is taken away.
            slot = ((next | 0xffffff96) << 1) - (next ^ 0xffffff96);
        }
        int step = clearLoaded + 113;
        useSettings = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return null;
    }

    @Override
    public final void drawGrid(Canvas canvas) {
        // Packs the renderer and canvas for the drawing branch of dispatch.
        dispatch(new Object[] { this, canvas }, -60522300, 60522302, System.identityHashCode(this));
    }

    @Override
    public final void setBounds(RectF rectF) {
        // Packs the renderer and bounds for the layoutPoints branch of dispatch.
        dispatch(new Object[] { this, rectF }, 1027938210, -1027938209, System.identityHashCode(this));
    }

    @Override
    public final void measure(int n, int n2) {
        // Packs the renderer and both sizes, boxed as Integers, for the applyLoaded branch of
        // dispatch.
        dispatch(new Object[] { this, Integer.valueOf(n), Integer.valueOf(n2) }, 654905411, -654905411, n);
    }

    /**
     * These helpers let the static dispatch code reach the parent's implementations, which it
     * could not call through super itself.
     */
    private void superDrawGrid(Canvas canvas) {
        super.drawGrid(canvas);
    }

    private void superSetBounds(RectF rectF) {
        super.setBounds(rectF);
    }
}
