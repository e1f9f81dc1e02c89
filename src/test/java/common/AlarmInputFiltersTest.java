package common;

import static org.junit.Assert.assertEquals;

import android.text.InputFilter;
import android.text.SpannableStringBuilder;

import app.StockMaster;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The alarm form's price and memo fields, as AlarmModifyActivity installs their filters. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AlarmInputFiltersTest {

    private final List<String> messages = new ArrayList<>();

    private static StockMaster stock(String country, Integer decimalPlace) {
        return new StockMaster("A005930", country, null, null, null, null, "005930", "삼성전자", null, null, null,
                null, null, 0, 0, false, null, null, null, null, null, false, null, null, null, null, null, null,
                null, null, decimalPlace, false, null, null, null);
    }

    private SpannableStringBuilder field(InputFilter filter) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        text.setFilters(new InputFilter[]{filter});
        return text;
    }

    private InputFilter price(AssetMaster master) {
        return new AlarmPriceInputFilter(master, message -> {
            messages.add(message);
            return kotlin.Unit.INSTANCE;
        });
    }

    @Test
    public void aKoreanStockPriceTakesNoDecimalsAndAtMostTenDigits() {
        SpannableStringBuilder text = field(price(stock("KOREA", null)));
        text.append("71,500");
        text.append(".");
        text.append("a");
        assertEquals("71,500", text.toString());
        assertEquals(List.of("소수점은 입력할 수 없습니다."), messages);
        text.append("12345");                        // 10 digits: commas do not count
        text.append("6");
        assertEquals("71,50012345", text.toString());
        assertEquals("최대 10자리까지 입력 가능합니다.", messages.get(1));
        text.delete(0, 3);                           // deletions always pass
        assertEquals("50012345", text.toString());
    }

    @Test
    public void decimalsFollowTheMarketsPriceScale() {
        SpannableStringBuilder us = field(price(stock("USA", null)));
        us.append("12.3456");
        us.append("7");
        us.append(".");
        assertEquals("12.3456", us.toString());
        assertEquals(List.of("소수점 4자리까지 입력 가능합니다."), messages);

        SpannableStringBuilder etf = field(price(stock("KOREA", 2)));   // a Korean price with decimals
        etf.append("10.55");
        etf.append("5");
        assertEquals("10.55", etf.toString());
        assertEquals("소수점 2자리까지 입력 가능합니다.", messages.get(1));
    }

    @Test
    public void aMemoLongerThanTwentyCharactersIsCutToWhatFits() {
        SpannableStringBuilder memo = field(new AlarmMemoInputFilter(message -> {
            messages.add(message);
            return kotlin.Unit.INSTANCE;
        }));
        memo.append("목표가 도달하면 매도");                    // 11 characters
        memo.append(" 일부는 장기 보유 예정입니다");             // 16 more: 9 fit
        assertEquals("목표가 도달하면 매도 일부는 장기 보", memo.toString());
        assertEquals(20, memo.length());
        memo.append("!");
        assertEquals(20, memo.length());
        assertEquals(2, messages.size());
        memo.replace(0, 3, "손절가");                  // replacing keeps the length
        assertEquals("손절가 도달하면 매도 일부는 장기 보", memo.toString());
        assertEquals(2, messages.size());
    }
}
