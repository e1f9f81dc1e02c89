package com.torlavia.stockplus.model.data.user;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

/**
 * A league player's holdings: the profit of a position at the live price, net of the buying and
 * selling commission (each floored to ten won) and the transaction tax (floored to the won; none on
 * an ETF or ETN), and the player's total return over the priced positions.
 */
public class HoldingStockItemTest {

    private static HoldingStockItem holding(double hold, double avgBuy, double buyAmount, double saleAmount, int price) {
        HoldingStockItem item = new HoldingStockItem(1L, "삼성전자", "005930", "open", hold, 0.0, hold, buyAmount,
                saleAmount, avgBuy, 0.0, "2024-03-05T09:00:00+09:00", "2024-03-04T09:00:00+09:00");
        item.setTradePrice(price);
        return item;
    }

    @Test
    public void aHoldingsProfitIsNetOfBothCommissionsAndTheTax() {
        // 10 shares bought at 50,000, now 55,000: commissions 25.3 and 23.0 floor to 20 each,
        // tax 0.18% of 550,000 is 990.
        HoldingStockItem stock = holding(10, 50_000, 500_000, 0, 55_000);
        assertEquals(48_970L, stock.getProfitPrice());
        assertEquals((548_970.0 / 500_000 - 1) * 100, stock.getProfitRate(), 1e-9);

        HoldingStockItem etf = holding(10, 50_000, 500_000, 0, 55_000);
        etf.setETForETN(true);
        assertEquals(49_960L, etf.getProfitPrice());                        // no tax, 20 + 20 commission

        HoldingStockItem unpriced = holding(10, 50_000, 500_000, 0, 0);
        assertEquals(0L, unpriced.getProfitPrice());
        assertEquals(0.0, unpriced.getProfitRate(), 0.0);
    }

    @Test
    public void theTotalReturnCountsWhatWasSoldAndOnlyPricedHoldings() {
        // 12 bought for 600,000; 2 sold for 110,000; 10 held, worth 548,970 after fees and tax.
        HoldingStockItem priced = holding(10, 50_000, 600_000, 110_000, 55_000);
        HoldingStockItem unpriced = holding(5, 10_000, 50_000, 0, 0);
        assertEquals((658_970.0 / 600_000 - 1) * 100,
                HoldingStockItem.Companion.totalProfitRate(Arrays.asList(priced, unpriced)), 1e-9);
        assertEquals(0.0, HoldingStockItem.Companion.totalProfitRate(Arrays.asList(unpriced)), 0.0);
    }
}
