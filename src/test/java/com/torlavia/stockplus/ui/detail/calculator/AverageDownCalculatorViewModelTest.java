package com.torlavia.stockplus.ui.detail.calculator;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The average-down calculator: a held position plus one more buy gives the new average price,
 * the totals and the profit after the fees of both sides.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AverageDownCalculatorViewModelTest {

    private static AverageDownCalculatorViewModel holding(String code, double quantity, double price, double feeRate) {
        Map<String, Object> args = new HashMap<>();
        args.put("shortCode", code);
        args.put("buy_quantity", quantity);
        args.put("average_buy_price", price);
        args.put("feeRate", feeRate);
        args.put("is_holding_stock", true);
        return new AverageDownCalculatorViewModel(new SavedStateHandle(args));
    }

    @Test
    public void buyingMoreAtALowerPriceLowersTheAveragePrice() {
        AverageDownCalculatorViewModel calculator = holding("005930", 10, 10_000, 0);
        calculator.getPriceInput().updateValue(new BigDecimal("8000"));
        calculator.getQuantityInput().updateValue(BigDecimal.TEN);

        AverageDownCalculatorViewModel.ResultState result = calculator.getResultState().getValue();
        assertEquals("9,000", result.getAveragePrice());
        assertEquals("-1,000 (-10.00%)", result.getAveragePriceChange());
        assertEquals("20", result.getTotalQuantity());
        assertEquals("180,000", result.getTotalBuyAmount());
    }

    @Test
    public void amountModeBuysWholeSharesAndCountsOnlyWhatTheyCost() {
        AverageDownCalculatorViewModel calculator = holding("005930", 10, 10_000, 0);
        calculator.setAmountMode(true);
        calculator.getPriceInput().updateValue(new BigDecimal("30000"));
        calculator.getAmountInput().updateValue(new BigDecimal("100000"));

        AverageDownCalculatorViewModel.ResultState result = calculator.getResultState().getValue();
        assertEquals("3", result.getQuantity());
        assertEquals("90,000", result.getBuyAmount());
        assertEquals("3주", calculator.getInputState().getValue().getQuantityHint());
    }

    @Test
    public void profitAtTheCurrentPriceIsNetOfBuyingAndSellingFees() {
        AverageDownCalculatorViewModel calculator = holding("005930", 10, 10_000, 0.1);
        calculator.setCurrentPrice(new BigDecimal("8000"));
        calculator.getPriceInput().updateValue(new BigDecimal("8000"));
        calculator.getQuantityInput().updateValue(BigDecimal.TEN);

        AverageDownCalculatorViewModel.ResultState result = calculator.getResultState().getValue();
        // bought 180,000, worth 160,000; fees 0.1% of both: 340
        assertEquals("-20,340", result.getProfit());
        assertEquals("-11.30%", result.getProfitRate());
        assertEquals("수수료 0.1% 포함", result.getSubtitle());
    }

    @Test
    public void priceKeysStepByTheTickOfThePriceBand() {
        AverageDownCalculatorViewModel korean = holding("005930", 1, 5_000, 0);
        korean.getPriceInput().updateValue(new BigDecimal("4995"));
        korean.increasePrice();
        assertEquals(new BigDecimal("5000"), korean.getPriceInput().getValue());
        korean.increasePrice();
        assertEquals(new BigDecimal("5010"), korean.getPriceInput().getValue());

        AverageDownCalculatorViewModel usa = holding("AAPL", 1, 1, 0);
        usa.getPriceInput().updateValue(new BigDecimal("1.00"));
        usa.decreasePrice();
        assertEquals(0, new BigDecimal("0.99").compareTo(usa.getPriceInput().getValue()));
        usa.decreasePrice();
        assertEquals(0, new BigDecimal("0.9899").compareTo(usa.getPriceInput().getValue()));
    }
}
