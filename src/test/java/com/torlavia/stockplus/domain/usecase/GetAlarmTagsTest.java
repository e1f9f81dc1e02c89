package com.torlavia.stockplus.domain.usecase;

import static org.junit.Assert.assertEquals;

import com.torlavia.stockplus.core.model.master.ExchangeCountry;
import com.torlavia.stockplus.domain.usecase.GetAlarmTags.AlarmAssetType;
import com.torlavia.stockplus.domain.usecase.GetAlarmTags.ForexCurrency;
import com.torlavia.stockplus.domain.usecase.GetAlarmTags.TagResult;
import com.torlavia.stockplus.domain.usecase.GetAlarmTags.TagType;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/**
 * The tags an alarm row carries: a foreign quote is marked realtime or delayed (with its delay),
 * a Korean one carries none, and an exchange-rate alarm is marked by the currency it is quoted in.
 */
public class GetAlarmTagsTest {

    private final GetAlarmTags tags = new GetAlarmTags();

    private static void assertTags(TagResult result, int delay, TagType... expected) {
        assertEquals(Arrays.asList(expected), result.getTags());
        assertEquals(delay, result.getDelay());
    }

    @Test
    public void aForeignQuoteIsRealtimeOrDelayedAndAKoreanOneCarriesNoTag() {
        assertTags(tags.getTags(AlarmAssetType.STOCK, ExchangeCountry.USA, 0, null), -1, TagType.REALTIME);
        assertTags(tags.getTags(AlarmAssetType.INDEX, ExchangeCountry.USA, 15, null), 15, TagType.DELAY);
        assertTags(tags.getTags(AlarmAssetType.STOCK, ExchangeCountry.KOREA, 20, null), 20);
        assertTags(tags.getTags(AlarmAssetType.FUTURE, ExchangeCountry.KOREA, 0, null), 0);
        assertTags(tags.getTags(AlarmAssetType.STOCK, ExchangeCountry.USA, -1, null), -1);
    }

    @Test
    public void anExchangeRateAlarmIsTaggedByItsQuoteCurrencyWhateverItsDelay() {
        assertEquals(ForexCurrency.KRW, ForexCurrency.Companion.fromCode("USD/KRW"));
        assertEquals(ForexCurrency.USA, ForexCurrency.Companion.fromCode("JPY/USD"));
        assertEquals(ForexCurrency.UNKNOWN, ForexCurrency.Companion.fromCode("EUR/JPY"));

        assertTags(tags.getTags(AlarmAssetType.FOREX, ExchangeCountry.KOREA, 30, ForexCurrency.KRW), -1, TagType.KRW);
        assertTags(tags.getTags(AlarmAssetType.FOREX, ExchangeCountry.USA, 30, ForexCurrency.USA), -1, TagType.USD);
        assertEquals(Collections.emptyList(),
                tags.getTags(AlarmAssetType.FOREX, ExchangeCountry.USA, 0, ForexCurrency.UNKNOWN).getTags());
    }
}
