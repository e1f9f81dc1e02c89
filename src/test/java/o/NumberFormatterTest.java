package o;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The amounts and rates the market-trend rows, the orderbook and the market-cap labels show:
 * won amounts in 조/억/만 units, rates as signed percents with fewer decimals as they grow.
 */
public class NumberFormatterTest {

    private static final NumberFormatter F = NumberFormatter.INSTANCE;

    @Test
    public void amountsInJoAndEokRoundToTheNearestEok() {
        assertEquals("1조 2,346억", NumberFormatter.formatAmount(1_234_560_000_000L));
        assertEquals("2조", NumberFormatter.formatAmount(2_000_000_000_000L));
        assertEquals("3억", NumberFormatter.formatAmount(349_999_999L));
        assertEquals("", NumberFormatter.formatAmount(49_999_999L));
    }

    @Test
    public void largeAmountsTakeTheirUnitAndOneDecimalUnderAThousand() {
        assertEquals("1.5조", F.formatLargeAmount(1.5e12));
        assertEquals("2.5억", F.formatLargeAmount(250_000_000));
        assertEquals("-3.2억", F.formatLargeAmount(-320_000_000));
        assertEquals("10,000만", F.formatLargeAmount(100_000_000));
        assertEquals("12.3만", F.formatLargeAmount(123_000));
    }

    @Test
    public void ratesAreSignedPercentsWithFewerDecimalsAsTheyGrow() {
        assertEquals("+1.23%", F.formatRate(0.01234));
        assertEquals("-50.00%", F.formatRate(-0.5));
        assertEquals("+123.4%", F.formatRate(1.234));
        assertEquals("+1,235%", F.formatRate(12.3456));
        assertEquals("0.00%", F.formatRate(0.0));
        assertEquals("-1,234.57", NumberFormatter.formatDecimal(-1234.5678, 2));
    }
}
