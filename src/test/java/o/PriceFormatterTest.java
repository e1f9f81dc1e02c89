package o;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The won prices of the crypto screens (orderbook, daily trades): the decimals follow the price's
 * size, from none at 1,000 won up to eight for the smallest coins.
 */
public class PriceFormatterTest {

    private static final PriceFormatter F = PriceFormatter.INSTANCE;

    @Test
    public void wonPricesTakeDecimalsByTheirSize() {
        assertEquals("95,123,457", F.formatWon(95_123_456.7));
        assertEquals("123.5", F.formatWon(123.45));
        assertEquals("12.35", F.formatWon(12.345));
        assertEquals("1.235", F.formatWon(1.2345));
        assertEquals("0.0001235", F.formatWon(0.00012345));
        assertEquals("-0.05000", F.formatWon(-0.05));
        assertEquals("0", F.formatWon(0.0));
        assertEquals("1,235 KRW", F.format(1234.5, true));
        assertEquals("", F.formatWon(Double.NaN));
    }

}
