package com.torlavia.stockplus.ui.favorite.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.torlavia.stockplus.core.model.master.ExchangeCountry;
import com.torlavia.stockplus.core.model.quotation.Change;
import com.torlavia.stockplus.util.upbit.ConversionCurrency;

import java.math.BigDecimal;
import java.util.Arrays;

import org.junit.Test;

import common.FavoriteAsset;
import common.QuoteUpdate;
import common.StockAsset;

/**
 * A favourite group's profit totals: held assets with a quote count at their latest price, assets
 * with no quantity or no quote yet are left out, and a new quote changes the totals on refresh.
 */
public class FavoriteGroupProfitCalculatorTest {

    private static FavoriteAsset held(String code, double quantity, double avgPrice) {
        FavoriteAsset asset = new FavoriteAsset(1L, new StockAsset(code, code, code, null, false, false, ExchangeCountry.KOREA));
        asset.setQuantity(quantity);
        asset.setAvgPrice(avgPrice);
        return asset;
    }

    @Test
    public void totalsCountHeldAssetsAtTheirLatestQuotes() {
        FavoriteGroupProfitCalculator group = new FavoriteGroupProfitCalculator();
        assertNull(group.getCurrency());
        group.update(new QuoteUpdate("A005930", 60_000));
        group.update(new QuoteUpdate("A000660", 100_000));
        group.calculate(Arrays.asList(
                held("A005930", 10, 70_000),
                held("A000660", 0, 90_000),
                held("A035720", 5, 50_000)));

        FavoriteGroupProfitCalculator.Summary summary = group.getSummary();
        assertEquals(0, new BigDecimal("700000").compareTo(summary.getPurchaseAmount()));
        assertEquals(0, new BigDecimal("600000").compareTo(summary.getEvaluationAmount()));
        assertEquals(0, new BigDecimal("-100000").compareTo(summary.getProfitAmount()));
        assertEquals(0, new BigDecimal("-14.29").compareTo(summary.getProfitRate()));
        assertEquals(Change.FALL, summary.getChange());
        assertEquals(ConversionCurrency.KRW, group.getCurrency());

        group.update(new QuoteUpdate("A035720", 62_000));
        group.refresh();
        summary = group.getSummary();
        assertEquals(0, new BigDecimal("950000").compareTo(summary.getPurchaseAmount()));
        assertEquals(0, new BigDecimal("910000").compareTo(summary.getEvaluationAmount()));
    }
}
