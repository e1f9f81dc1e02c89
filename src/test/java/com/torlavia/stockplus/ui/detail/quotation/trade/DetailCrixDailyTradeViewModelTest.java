package com.torlavia.stockplus.ui.detail.quotation.trade;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.torlavia.stockplus.model.data.CrixCandle;

import java.lang.reflect.Proxy;
import java.util.Collections;

import app.CrixApi;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import o.QuotationApi;
import o.StockRepository;
import realtime.QuoteRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A coin's daily trades page: the rows shown are the rows of the coin the page shows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DetailCrixDailyTradeViewModelTest {

    /** The days endpoint: one day for KRW-BTC; the request of any other coin fails. */
    private static CrixApi days() {
        return (CrixApi) Proxy.newProxyInstance(CrixApi.class.getClassLoader(), new Class<?>[]{CrixApi.class}, (p, m, a) -> {
            if (m.getName().equals("getCrixTradesDays") && "KRW-BTC".equals(a[0])) {
                return Collections.singletonList(new CrixCandle("2024-05-02T00:00:00", "2024-05-02T09:00:00",
                        90_000_000, 91_000_000, 89_000_000, 90_500_000, 10.0, 905_000_000.0, 0, 0.0, 0.0, 0.0));
            }
            throw new IllegalStateException("offline");
        });
    }

    private static void load(DetailCrixDailyTradeViewModel vm, String code) throws Exception {
        vm.setCode(code);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> vm.loadDailyTrades(code, c));
    }

    @Test
    public void aFailedFirstPageOfAnotherCoinDoesNotShowThePreviousCoinsDays() throws Exception {
        QuotationApi quotes = (QuotationApi) Proxy.newProxyInstance(QuotationApi.class.getClassLoader(),
                new Class<?>[]{QuotationApi.class}, (p, m, a) -> {
                    throw new UnsupportedOperationException(m.getName());
                });
        DetailCrixDailyTradeViewModel vm = new DetailCrixDailyTradeViewModel(
                new QuoteRepository(quotes, days(), new StockRepository(quotes, Dispatchers.getIO()), Dispatchers.getIO()),
                Dispatchers.getIO());

        load(vm, "KRW-BTC");
        assertEquals(1, vm.getDailyTrades().getValue().size());

        load(vm, "KRW-ETH");
        assertEquals(Collections.emptyList(), vm.getDailyTrades().getValue());
        assertEquals(null, vm.getNextCursor());
    }
}
