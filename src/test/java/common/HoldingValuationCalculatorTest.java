package common;

import static org.junit.Assert.assertEquals;

import com.torlavia.stockplus.core.database.asset.model.CrixMaster;
import com.torlavia.stockplus.core.model.quotation.Change;
import com.torlavia.stockplus.core.model.realtime.AskBid;

import java.math.BigDecimal;

import o.QuoteSnapshot;

import org.junit.Test;

/** The Upbit holdings group values each coin in KRW, less the sale commission. */
public class HoldingValuationCalculatorTest {

    private static CrixMaster coin(String quote) {
        return new CrixMaster(quote + "-BTC", "비트코인", "Bitcoin", "BTC/" + quote, "BTC", quote, false, "ACTIVE",
                "2017-09-25", null);
    }

    private static QuoteSnapshot last(double price) {
        return new QuoteSnapshot(0L, "BTC", "비트코인", "KRW", price, 0.025, Change.RISE, AskBid.BID, false);
    }

    private static void assertAmounts(String purchase, String evaluation, HoldingValuation valuation) {
        assertEquals(0, new BigDecimal(purchase).compareTo(valuation.getKrwAmount().getPurchaseAmount()));
        assertEquals(0, new BigDecimal(evaluation).compareTo(valuation.getKrwAmount().getEvaluationAmount()));
    }

    @Test
    public void aKrwMarketCoinIsValuedAtItsLastQuoteLessCommission() {
        // a unit price given for a KRW market is ignored
        HoldingValuation v = HoldingValuationCalculator.INSTANCE.calculate(coin("KRW"), null, last(100_000_000),
                new BigDecimal("1500"), new BigDecimal("0.5"), new BigDecimal("80000000"), new BigDecimal("0.0005"));
        assertAmounts("40000000", "49975000", v);
        assertEquals(0, new BigDecimal("9975000").compareTo(v.getProfit()));
        assertEquals(Change.RISE, v.getQuote().getChange());
        assertEquals(0.025, v.getQuote().getChangeRate(), 0);
    }

    @Test
    public void aUsdtMarketCoinIsConvertedWithTheKrwPerUsdtRate() {
        HoldingValuation v = HoldingValuationCalculator.INSTANCE.calculate(coin("USDT"), null, last(2),
                new BigDecimal("1500"), BigDecimal.TEN, new BigDecimal("1.5"), BigDecimal.ZERO);
        assertAmounts("22500", "30000", v);
        // no price known at all: nothing is evaluated, the purchase still counts
        v = HoldingValuationCalculator.INSTANCE.calculate(coin("USDT"), null, null, new BigDecimal("1500"),
                BigDecimal.TEN, new BigDecimal("1.5"), BigDecimal.ZERO);
        assertAmounts("22500", "0", v);
        assertEquals(Change.UNKNOWN, v.getQuote().getChange());
    }

    @Test
    public void usdtItselfIsPricedAtItsKrwRate() {
        HoldingValuation v = HoldingValuationCalculator.INSTANCE.calculateUsdt(1384.5, new BigDecimal("100"),
                new BigDecimal("1400"), new BigDecimal("0.001"));
        assertAmounts("140000", "138311.55", v);
        assertAmounts("140000", "0", HoldingValuationCalculator.INSTANCE.calculateUsdt(null, new BigDecimal("100"),
                new BigDecimal("1400"), new BigDecimal("0.001")));
    }
}
