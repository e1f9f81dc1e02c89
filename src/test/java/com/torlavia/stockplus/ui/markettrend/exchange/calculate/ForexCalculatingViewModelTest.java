package com.torlavia.stockplus.ui.markettrend.exchange.calculate;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.torlavia.stockplus.core.model.quotation.ForexCalculator;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import common.ForexRepository;
import o.QuotationApi;

/**
 * The exchange calculator: an amount typed in one currency is converted at the cross rate of the
 * calculator table (rates per currency unit), and an amount with too many decimals is refused.
 * The quotation server is the only fake.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ForexCalculatingViewModelTest {

    private static ForexCalculatingViewModel calculator() {
        List<ForexCalculator> table = Arrays.asList(
                new ForexCalculator("USD", "달러", "2025-03-12", "10:00", 1_350.5, "미국", 1),
                new ForexCalculator("JPY", "엔", "2025-03-12", "10:00", 905.12, "일본", 100),
                new ForexCalculator("KRW", "원", "2025-03-12", "10:00", 1.0, "대한민국", 1));
        QuotationApi api = (QuotationApi) Proxy.newProxyInstance(QuotationApi.class.getClassLoader(),
                new Class<?>[] {QuotationApi.class}, (proxy, method, args) -> {
                    if (method.getName().equals("getForexCalculator")) {
                        return table;
                    }
                    throw new UnsupportedOperationException(method.getName());
                });
        return new ForexCalculatingViewModel(new ForexRepository(api));
    }

    private static ForexCalculatingViewModel.CalculatorState convert(ForexCalculatingViewModel calculator,
            String from, String to, String amount) {
        calculator.updateRate$stockplus(calculator.buildCurrencyData$stockplus(from, java.math.BigDecimal.ZERO, null),
                calculator.buildCurrencyData$stockplus(to, java.math.BigDecimal.ZERO, null), amount);
        return calculator.getState().getValue();
    }

    @Test
    public void anAmountIsConvertedAtTheCrossRatePerCurrencyUnit() {
        ForexCalculatingViewModel calculator = calculator();
        assertEquals("0달러", calculator.getState().getValue().getFrom().getCurrencyName());

        ForexCalculatingViewModel.CalculatorState dollars = convert(calculator, "USD", "KRW", "1,000");
        assertEquals("1,000", dollars.getFrom().getDisplayText());
        assertEquals("1,350,500", dollars.getTo().getDisplayText());

        ForexCalculatingViewModel.CalculatorState yen = convert(calculator, "JPY", "KRW", "1000");
        assertEquals("9,051.2", yen.getTo().getDisplayText());

        ForexCalculatingViewModel.CalculatorState large = convert(calculator, "KRW", "KRW", "123456789");
        assertEquals("1억2345만6789원", large.getTo().getCurrencyName());
    }

    @Test
    public void aTypedFractionIsKeptAndMoreThanTwoDecimalsAreRefused() {
        ForexCalculatingViewModel calculator = calculator();
        ForexCalculatingViewModel.CalculatorState typing = convert(calculator, "USD", "KRW", "1234.");
        assertEquals("1,234.", typing.getFrom().getDisplayText());

        ForexCalculatingViewModel.CalculatorState refused = convert(calculator, "USD", "KRW", "1.234");
        assertEquals("0", refused.getFrom().getDisplayText());
        assertEquals("0", refused.getTo().getDisplayText());
    }
}
