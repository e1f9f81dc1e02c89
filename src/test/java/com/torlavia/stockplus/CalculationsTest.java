package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.torlavia.stockplus.core.model.master.ExchangeCountry;
import com.torlavia.stockplus.util.upbit.ConversionCurrency;

import java.math.BigDecimal;

import o.OverseasHolding;
import o.ProfitCalculator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The numbers the calculation screens show, as their code's names state the arithmetic. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CalculationsTest {

    @Test
    public void holdingProfitIsTheHeldValueLessFeesAndCost() {
        // as the holding's profit screen (DetailProfitViewModel) drives it
        ProfitCalculator calculator = new ProfitCalculator();
        calculator.setHolding(new OverseasHolding("005930", ExchangeCountry.KOREA));
        calculator.reset();
        calculator.setQuantityAndPrice(10, 10_000);
        calculator.updateConversionCurrency(ConversionCurrency.KRW);
        calculator.setCurrentPrice(new BigDecimal("12000"));
        calculator.setCommissionRate(new BigDecimal("0.001"));
        calculator.recalculate();
        // worth 120,000 less the 120 fee on selling, bought for 100,000
        assertEquals(0, new BigDecimal("19880").compareTo(calculator.getProfitAmount()));
        assertEquals(0, new BigDecimal("19.88").compareTo(calculator.getProfitRate()));
        assertEquals("19.88%", calculator.getSummary().getProfitRate());
    }
}
