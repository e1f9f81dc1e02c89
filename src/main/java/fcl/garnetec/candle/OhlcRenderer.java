/*
 * Lays out and draws an OHLC chart from the inherited values list. prepare or measure fill the
 * points list with OhlcPoint objects. setVisibleRange feeds the visible values into range,
 * setBounds turns each visible value into pixel positions and a colour, and drawGrid draws either
 * connected close prices or per-bar high-low lines with open and close ticks. The static counters
 * stateSeed and guardCounter are shared by all instances and stepped throughout, and their parity
 * chooses between alternative branches in several methods.
 */
package fcl.garnetec.candle;

import android.graphics.Canvas;
import android.graphics.RectF;

import fcl.garnetec.ChartView;
import fcl.garnetec.ValueInfo;
import fcl.garnetec.PriceRange;
import fcl.garnetec.setting.FenvoZaKey;
import fcl.garnetec.setting.ChartPaint;

import java.util.AbstractList;
import java.util.ArrayList;

public final class OhlcRenderer extends CandleRenderer2 {
    /**
     * Both counters are kept in 0..127 by the % 128 after each step. They start non-negative and
     * only ever have positive amounts added, so the result of % 128 never goes negative.
     */
    private static int stateSeed = 1;
    private static int guardCounter;

    // The operation is chosen by a selector computed from the three int arguments.
    public static Object dispatch9(Object[] objArr, int i, int i2, int i3) {
        int notI2 = ~i2;
        int notI3 = ~i3;
        int selector = i * -405 + i2 * 407 + (~(notI2 | i3) | ~(notI3 | i | i2)) * -406 + ~(notI2 | notI3 | i) * -406
                + (~(~i | i3) | ~(i2 | notI3)) * 406;
        int index = 0;
        Object obj;
        switch (selector) {
            case 1:
                OhlcRenderer ohlcRenderer = (OhlcRenderer) objArr[0];
                stateSeed = (guardCounter + 119) % 128;
                obj = FenvoZaKey.BAR.getKey();
                int seed = stateSeed;
                // (a & b) + (a | b) equals a + b, so this step is seed + 0x4d taken mod 128.
                guardCounter = ((seed & 0x4d) + (seed | 0x4d)) % 128;
                break;
            case 2:
                OhlcRenderer ohlcRenderer2 = (OhlcRenderer) objArr[0];
                int seed2 = stateSeed;
                int i4 = ((seed2 | 0x1b) << 1) - (seed2 ^ 0x1b);
                guardCounter = i4 % 128;
                // With odd parity the loop starts at 1, so points ends one shorter than values: 5
                // values give 4 points here and 5 on the even path.
                if (i4 % 2 != 0) {
                    ohlcRenderer2.points.clear();
                    index = 1;
                } else {
                    ohlcRenderer2.points.clear();
                }
                while (index < ohlcRenderer2.values.size()) {
                    ohlcRenderer2.points.add(ohlcRenderer2.new OhlcPoint());
                    index++;
                    stateSeed = (guardCounter + 47) % 128;
                }
                obj = null;
                break;
            default:
                obj = fetchSettings(objArr);
                break;
        }
        return obj;
    }

    /**
     * Filled by prepare or measure. Entries from visibleStart to visibleEnd must exist before
     * setBounds or drawGrid call points.get on them, or the get throws IndexOutOfBoundsException.
     */
    private ArrayList<OhlcPoint> points = new ArrayList<>();

    public OhlcRenderer(ChartView chartView) {
        super(chartView);
        candleMode = false;
    }

    @Override
    public final void setVisibleRange(int i, int i2, float f) {
        int counter = guardCounter;
        stateSeed = ((counter & 0x63) + (counter | 0x63)) % 128;
        super.setVisibleRange(i, i2, f);
        // (index & 1) + (index | 1) is index + 1, so each visible value from visibleStart to
        // visibleEnd inclusive is visited once.
        for (int index = this.visibleStart; index <= visibleEnd; index = (index & 1) + (index | 1)) {
            int counter2 = guardCounter;
            int i3 = ((counter2 | 0x41) << 1) - (counter2 ^ 0x41);
            stateSeed = i3 % 128;
            // The counter parity decides which chart type (21 or 10) and, below, which interval (0
            // or 1) take the special path.
            if (i3 % 2 == 0 ? chartView.getChartType() == 21 : chartView.getChartType() == 10) {
                int i4 = stateSeed + 121;
                guardCounter = i4 % 128;
                if (i4 % 2 != 0 ? chartView.getChartInterval() == 0 : chartView.getChartInterval() == 1) {
                    Object[] objArr = new Object[2];
                    PriceRange priceRange = (PriceRange) (objArr[0] = range);
                    objArr[1] = values.get(index).close;
                    // On the special path the close price goes to PriceRange.dispatch with range,
                    // and range.update is skipped for that value through the continue.
                    PriceRange.dispatch(objArr, 952056860, -952056860, System.identityHashCode(priceRange));
                    int seed = stateSeed;
                    guardCounter = (((seed | 0x79) << 1) - (seed ^ 0x79)) % 128;
                    continue;
                }
            }
            range.update(values.get(index));
        }
        int i5 = guardCounter + 29;
        stateSeed = i5 % 128;
        if (i5 % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void setBounds(RectF rectF) {
        super.setBounds(rectF);
        int index = this.visibleStart;
        guardCounter = (stateSeed + 93) % 128;
        while (index <= visibleEnd) {
            guardCounter = (stateSeed + 111) % 128;
            // Reads the point and value at the same index, so both lists must reach visibleEnd.
            OhlcPoint ohlcPoint = points.get(index);
            ValueInfo valueInfo = values.get(index);
            float left = bounds.left;
            float width = this.pointWidth;
            int i = -this.visibleStart;
            int identityHashCode = System.identityHashCode(this);
            int i1 = i * 784 - ~(index * -782) - 1 - ~-(-(~index * -783)) - 1;
            int i2 = ~i;
            int i3 = ~identityHashCode;
            int i4 = i2 ^ i3 | i2 & i3;
            int i5 = -(-(~(i4 ^ index | i4 & index) * -783));
            // The integer term is built from index, visibleStart and this object's identity hash.
            // Half a slot is added and scrollOffset is subtracted before the sum is scaled by
            // pointWidth and shifted by bounds.left.
            ohlcPoint.centerX = left + width * ((i1 ^ i5) + ((i1 & i5) << 1) + (i2 | ~(i3 ^ index | i3 & index)) * 783 + 0.5F - scrollOffset);
            // getPixel maps each price to a vertical pixel. drawGrid later uses these four fields
            // as y coordinates.
            ohlcPoint.open = getPixel(valueInfo.open);
            ohlcPoint.high = getPixel(valueInfo.high);
            ohlcPoint.low = getPixel(valueInfo.low);
            ohlcPoint.close = getPixel(valueInfo.close);
            // A rising bar (open below close) takes upColor, a falling one takes downColor, and an
            // unchanged one takes a fixed colour.
            if (valueInfo.open < valueInfo.close) {
                guardCounter = (stateSeed + 63) % 128;
                ohlcPoint.color = chartView.hashSeed().upColor;
            } else if (valueInfo.open > valueInfo.close) {
                ohlcPoint.color = chartView.hashSeed().downColor;
            } else {
                ohlcPoint.color = -12303292;
                int counter = guardCounter;
                stateSeed = (((counter | 0x6f) << 1) - (counter ^ 0x6f)) % 128;
            }
            // With c = 0xffffffdb = ~0x24, (index & c) + (index | c) is index - 37. The next line
            // adds 38, so index advances by exactly one.
            int i6 = (index & ~0x24) + (index | 0xffffffdb);
            index = (i6 & 0x26) + (i6 | 0x26);
            stateSeed = (guardCounter + 77) % 128;
        }
        int lastCounter = guardCounter;
        int i7 = (lastCounter ^ 0xf) + ((lastCounter & 0xf) << 1);
        stateSeed = i7 % 128;
        if (i7 % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void measure(int i, int i2) {
        // Both ints are passed in the array, and only fetchSettings reads them: the first sets how
        // many points to append and the second how many leading points to remove.
        dispatch9(new Object[]{this, Integer.valueOf(i), Integer.valueOf(i2)}, -60442647, 60442647, i);
    }

    @Override
    public final void drawGrid(Canvas canvas) {
        int seed = stateSeed;
        int i = ((seed | 0x4b) << 1) - (seed ^ 0x4b);
        guardCounter = i % 128;
        lineMode: {
            if (i % 2 != 0) {
                super.drawGrid(canvas);
                if (chartView.getChartType() != 90) {
                    break lineMode;
                }
            } else {
                super.drawGrid(canvas);
                if (chartView.getChartType() != 10) {
                    break lineMode;
                }
            }
            int counter = guardCounter;
            int i1 = ((counter | 0x45) << 1) - (counter ^ 0x45);
            stateSeed = i1 % 128;
            // Line mode needs a matching chart type (90 or 10 by parity) and an interval of 1. A
            // matching type with any other interval falls through to bar mode.
            if (i1 % 2 == 0 ? chartView.getChartInterval() == 1 : chartView.getChartInterval() == 1) {
                // Line mode: connect the close prices of neighbouring points.
                valuePaint.setStrokeWidth(chartView.hashSeed().tickLineWidthDp * chartView.getResources().getDisplayMetrics().density);
                Object[] objArr = new Object[2];
                objArr[0] = valuePaint;
                int tickLineColor = chartView.hashSeed().tickLineColor;
                objArr[1] = tickLineColor;
                // valuePaint and the tick line colour are handed to ChartPaint.dispatch before any
                // segment is drawn.
                ChartPaint.dispatch(objArr, -1788565303, 1788565304, tickLineColor);
                int index = this.visibleStart;
                // The strict < gives one segment per neighbouring pair. With a single visible
                // point nothing is drawn.
                while (index < visibleEnd) {
                    float centerX = points.get(index).centerX;
                    float close = points.get(index).close;
                    AbstractList currentPoints = points;
                    int identityHashCode = System.identityHashCode(this);
                    int i2 = index * -463;
                    int i3 = (i2 & 0x1d1) + (i2 | 0x1d1);
                    int i4 = ~index;
                    int i5 = ~identityHashCode;
                    int i6 = ~(i5 & i4 | i4 ^ i5);
                    int i7 = ~(i4 | 1);
                    int i8 = i6 ^ i7 | i6 & i7;
                    int i9 = ~(i5 | 1);
                    int i10 = (i9 ^ i8 | i8 & i9) * 464;
                    int i11 = (i3 ^ i10) + ((i3 & i10) << 1);
                    int i12 = identityHashCode ^ 0xfffffffe | identityHashCode & ~1;
                    int i13 = -(-((i12 ^ i4 | i12 & i4) * -464));
                    int i14 = ~(i4 ^ 1 | i4 & 1);
                    int i15 = ~(identityHashCode | 1);
                    // The list position is computed from index and the identity hash.
                    float nextCenterX = ((OhlcPoint) currentPoints.get(((i11 | i13) << 1) - (i13 ^ i11) - ~-(-((i15 ^ i14 | i15 & i14) * 464)) - 1)).centerX;
                    AbstractList nextPoints = points;
                    index++;
                    // index is incremented before this call, so the segment ends at the close
                    // pixel of points[index + 1].
                    canvas.drawLine(centerX, close, nextCenterX, ((OhlcPoint) nextPoints.get(index)).close, valuePaint);
                }
                return;
            }
        }
        // Bar mode: high-low line with open tick on the left and close tick on the right.
        valuePaint.setStrokeWidth(2.0F);
        int index = this.visibleStart;
        int seed2 = stateSeed;
        guardCounter = (((seed2 | 9) << 1) - (seed2 ^ 9)) % 128;
        while (index <= visibleEnd) {
            stateSeed = (guardCounter + 125) % 128;
            Object[] objArr = new Object[2];
            OhlcPoint ohlcPoint = points.get(index);
            objArr[0] = valuePaint;
            int color = ohlcPoint.color;
            objArr[1] = color;
            ChartPaint.dispatch(objArr, -1788565303, 1788565304, color);
            canvas.drawLine(ohlcPoint.centerX, ohlcPoint.high, ohlcPoint.centerX, ohlcPoint.low, valuePaint);
            // The open tick runs half a slot to the left of centre and the close tick half a slot
            // to the right. With pointWidth 10, each tick is 5 px long.
            canvas.drawLine(ohlcPoint.centerX - pointWidth / 2.0F, ohlcPoint.open, ohlcPoint.centerX, ohlcPoint.open, valuePaint);
            canvas.drawLine(ohlcPoint.centerX, ohlcPoint.close, ohlcPoint.centerX + pointWidth / 2.0F, ohlcPoint.close, valuePaint);
            // ((index | 1) << 1) - (index ^ 1) is index + 1.
            index = ((index | 1) << 1) - (index ^ 1);
            int counter2 = guardCounter;
            int i2 = ((counter2 | 5) << 1) - (counter2 ^ 5);
            stateSeed = i2 % 128;
            if (i2 % 2 == 0) {
                int i3 = 5 / 3;
            }
        }
    }

    @Override
    public final void prepare() {
        // Only this is passed, matching case 2 of dispatch9, which reads just objArr[0].
        dispatch9(new Object[]{this}, -776736857, 776736859, System.identityHashCode(this));
    }

    @Override
    public final String getChartTitle() {
        int seed = stateSeed;
        int i = ((seed | 0x69) << 1) - (seed ^ 0x69);
        guardCounter = i % 128;
        int i1 = i % 2;
        FenvoZaKey fenvoZaKey = FenvoZaKey.BAR;
        if (i1 != 0) {
            fenvoZaKey.getTitle();
            throw null;
        }
        String title = fenvoZaKey.getTitle();
        int seed2 = stateSeed;
        guardCounter = (((seed2 | 0x39) << 1) - (seed2 ^ 0x39)) % 128;
        return title;
    }

    @Override
    public final String getChartName() {
        // The result is cast to String. Of the three branches, only case 1 returns a non-null
        // value, the BAR key.
        return (String) dispatch9(new Object[]{this}, -441615009, 441615010, System.identityHashCode(this));
    }

    private static Object fetchSettings(Object[] objArr) {
        int i = 0;
        OhlcRenderer ohlcRenderer = (OhlcRenderer) objArr[0];
        int intValue = ((Number) objArr[1]).intValue();
        int intValue2 = ((Number) objArr[2]).intValue();
        int counter = guardCounter;
        int i1 = ((counter | 0x3d) << 1) - (counter ^ 0x3d);
        int i2 = i1 % 128;
        stateSeed = i2;
        if (i1 % 2 == 0) {
            throw null;
        }
        // When the count is positive, the leading points are removed. The removal starts at
        // position 1 on odd parity and at 0 otherwise, so a count of 1 removes nothing on the odd
        // path. A count above points.size() makes subList throw.
        if (intValue2 > 0) {
            int i3 = (i2 ^ 0x67) + ((i2 & 0x67) << 1);
            guardCounter = i3 % 128;
            if (i3 % 2 != 0) {
                ohlcRenderer.points.subList(1, intValue2).clear();
            } else {
                ohlcRenderer.points.subList(0, intValue2).clear();
            }
        }
        guardCounter = (stateSeed + 97) % 128;
        // (i ^ 0xffffffc5) + ((i & ~0x3a) << 1) is i + ~0x3a, that is i - 59, so adding 60 steps i
        // by one.
        for (; i < Math.max(intValue, 1); i = (i ^ 0xffffffc5) + ((i & ~0x3a) << 1) + 60) {
            int i3 = guardCounter + 65;
            stateSeed = i3 % 128;
            if (i3 % 2 == 0) {
                throw new ArithmeticException();
            }
            // The loop runs at least once because of Math.max. It appends only for a positive
            // count: 3 appends three points, while 0 or less makes one pass and appends nothing.
            if (intValue > 0) {
                ohlcRenderer.points.add(ohlcRenderer.new OhlcPoint());
                stateSeed = (guardCounter + 75) % 128;
            }
        }
        int i4 = stateSeed + 17;
        guardCounter = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return null;
    }

    // Pixel positions and colour of one OHLC bar.
    final class OhlcPoint {
        public float close;
        public float centerX;
        public float high;
        public float low;
        public float open;
        public int color;
        private OhlcRenderer owner = OhlcRenderer.this;
    }
}
