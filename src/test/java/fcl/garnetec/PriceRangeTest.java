package fcl.garnetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The vertical range every chart layer scales to (BaseChart2.range): candles widen it by all four
 * prices, the volume layer shows it in thousands or millions once it grows large.
 */
public class PriceRangeTest {

    private static ValueInfo candle(double open, double high, double low, double close) {
        ValueInfo v = new ValueInfo(0L);
        v.open = open;
        v.high = high;
        v.low = low;
        v.close = close;
        return v;
    }

    @Test
    public void candlesWidenTheRangeByAllFourPricesAndNullLeavesIt() {
        PriceRange range = new PriceRange();
        assertTrue(range.isEmpty());

        range.update(candle(71_000, 72_500, 70_100, 71_800));
        // A malformed candle whose open lies above its high still fits.
        range.update(candle(73_000, 72_000, 70_500, 70_000));
        range.update(null);

        assertFalse(range.isEmpty());
        assertEquals(73_000, range.getMaxValue(), 0.0);
        assertEquals(70_000, range.getMinValue(), 0.0);

        range.includeValue(69_000);
        assertEquals(69_000, range.getMinValue(), 0.0);
        assertEquals(73_000, range.getMaxValue(), 0.0);

        range.reset();
        assertTrue(range.isEmpty());
    }

    @Test
    public void largeVolumesScaleToThousandsOrMillionsByTheirMaximum() {
        PriceRange small = new PriceRange();
        small.includeValue(0);
        small.includeValue(9_999_999);
        small.scaleToUnit();
        assertEquals(1, small.getScale());
        assertEquals(9_999_999, small.getMaxValue(), 0.0);

        PriceRange thousands = new PriceRange();
        thousands.includeValue(2_000_000);
        thousands.includeValue(10_000_000);
        thousands.scaleToUnit();
        assertEquals(1_000, thousands.getScale());
        assertEquals(10_000, thousands.getMaxValue(), 0.0);
        assertEquals(2_000, thousands.getMinValue(), 0.0);

        PriceRange millions = new PriceRange();
        millions.includeValue(3e9);
        millions.includeValue(2.5e10);
        millions.scaleToUnit();
        assertEquals(1_000_000, millions.getScale());
        assertEquals(25_000, millions.getMaxValue(), 0.0);
        assertEquals(3_000, millions.getMinValue(), 0.0);
    }
}
