package com.torlavia.stockplus.ui.detail.info.dividend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.SavedStateHandle;

import app.PlusTipRepository;

import com.torlavia.stockplus.network.entities.quotation.DividendResponse;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import common.DividendRepository;
import o.QuotationApi;

/**
 * A stock's dividend tab: the tax calculator row (capital gains threshold defaulting to 20,000,000),
 * the dividend charts padded to four years oldest first (for codes ending in 0 only) and the
 * quarterly history; a failed request shows the error layout. The quotation API is the only fake.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DetailDividendViewModelTest {

    private static DetailDividendViewModel tab(String code, boolean fails) {
        DividendResponse response = new DividendResponse(3.0, Collections.singletonList(
                new DividendResponse.Quarter("2024-06-30", "2024-06-28", 0.8, 361.0)), Arrays.asList(
                new DividendResponse.Year("2023-12-31", 0.035, 0.20, 1_000.0),
                new DividendResponse.Year("2022-12-31", 0.03, 0.18, 900.0)), 4, "2023", 0.19, 0.035, 0.14, 0.014, null);
        QuotationApi api = (QuotationApi) Proxy.newProxyInstance(QuotationApi.class.getClassLoader(),
                new Class<?>[] {QuotationApi.class}, (proxy, method, args) -> {
                    if (fails || !method.getName().equals("getFinancialDividend")) {
                        throw new IllegalStateException(method.getName());
                    }
                    return response;
                });
        PlusTipRepository tips = (PlusTipRepository) Proxy.newProxyInstance(PlusTipRepository.class.getClassLoader(),
                new Class<?>[] {PlusTipRepository.class}, (proxy, method, args) -> Collections.emptyList());
        DetailDividendViewModel tab = new DetailDividendViewModel(new DividendRepository(api), tips,
                Dispatchers.getUnconfined(), new SavedStateHandle(Collections.singletonMap("shortCode", code)));
        shadowOf(Looper.getMainLooper()).idle();
        return tab;
    }

    private static List<DetailDividendListItem> rows(DetailDividendViewModel tab) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> FlowKt.first(tab.getItems(), cont));
    }

    @Test
    public void theChartsArePaddedToFourYearsOldestFirstBesideTheTaxRowAndHistory() throws InterruptedException {
        List<DetailDividendListItem> rows = rows(tab("069500", false));
        assertEquals(5, rows.size());
        DetailDividendListItem.Calculator tax = (DetailDividendListItem.Calculator) rows.get(1);
        assertEquals(20_000_000L, tax.getCapitalGainsTax());
        assertEquals(1_000.0, tax.getDividend(), 0.0);

        DetailDividendListItem.Trend trend = (DetailDividendListItem.Trend) rows.get(2);
        List<DetailDividendListItem.Trend.Item> dps = trend.getDpsList();
        assertEquals(Arrays.asList("2020", "2021", "2022", "2023"), Arrays.asList(dps.get(0).getDate(),
                dps.get(1).getDate(), dps.get(2).getDate(), dps.get(3).getDate()));
        assertEquals(0.0, dps.get(0).getValue(), 0.0);
        assertEquals(1_000.0, dps.get(3).getValue(), 0.0);
        assertEquals(3.5, trend.getDividendEarningRateList().get(3).getValue(), 1e-9);   // percent
        assertEquals("2024.06.28", ((DetailDividendListItem.History) rows.get(3)).getList().get(0).getDate());

        DetailDividendListItem.Trend stock = (DetailDividendListItem.Trend) rows(tab("005935", false)).get(2);
        assertTrue(stock.getDpsList().isEmpty());
    }

    @Test
    public void aFailedRequestShowsTheErrorLayout() throws InterruptedException {
        DetailDividendViewModel tab = tab("069500", true);
        assertTrue(rows(tab).isEmpty());
        assertTrue(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> FlowKt.first(tab.isEmpty(), cont)));
    }
}
