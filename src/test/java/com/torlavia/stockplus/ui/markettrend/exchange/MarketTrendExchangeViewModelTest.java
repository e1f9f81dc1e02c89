package com.torlavia.stockplus.ui.markettrend.exchange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.PerformanceTraceManager;

import com.torlavia.stockplus.core.model.base.StockResponseWrapper;
import com.torlavia.stockplus.core.model.quotation.Change;
import com.torlavia.stockplus.core.model.quotation.RecentForex;
import com.torlavia.stockplus.core.model.realtime.ForexData;
import com.torlavia.stockplus.model.data.markettrend.majorcodes.MajorCodeGroup;
import com.torlavia.stockplus.model.data.markettrend.majorcodes.MajorCodeResponse;
import com.torlavia.stockplus.ui.markettrend.exchange.MarketTrendExchangeViewModel.ForexListItem;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import common.ForexRepository;
import common.MarketTrendRepository;
import common.PerfManager;
import common.RealtimeSession;
import o.QuotationApi;
import o.StockPlusApi;

/**
 * The market trend's exchange-rate tab: the featured rates and the first group's rates are
 * fetched in one request for the groups' codes, those codes are subscribed, and realtime ticks
 * are applied to every list holding the code after a short batching window. A failed load only
 * raises the error flag. The two REST services are the only fakes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MarketTrendExchangeViewModelTest {

    private final List<String> requested = new ArrayList<>();
    private final RealtimeSession session = new RealtimeSession();
    private boolean serverDown;

    private static void set(Object target, String name, Object value) throws ReflectiveOperationException {
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                field.set(target, value);
                return;
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    private static RecentForex rate(String code, String country, String currency, int unit, double price,
            double changePrice, Change change) throws ReflectiveOperationException {
        RecentForex forex = new RecentForex();
        set(forex, "code", code);
        set(forex, "country", country);
        set(forex, "currencyCode", currency);
        set(forex, "currencyUnit", unit);
        set(forex, "basePrice", price);
        set(forex, "changePrice", changePrice);
        set(forex, "change", change);
        set(forex, "changeRate", changePrice / price);
        set(forex, "date", "2025-03-12");
        set(forex, "time", "10:00:00");
        set(forex, "provider", "하나은행");
        return forex;
    }

    private MarketTrendExchangeViewModel screen() throws ReflectiveOperationException {
        List<RecentForex> rates = Arrays.asList(
                rate("FRX.KRWJPY", "일본", "JPY", 100, 905.12, 3.5, Change.FALL),
                rate("FRX.KRWEUR", "유로", "EUR", 1, 1_480.0, 2.0, Change.RISE),
                rate("FRX.USDJPY", "일본", "JPY", 1, 148.2, 0.0, Change.EVEN));
        MajorCodeResponse codes = new MajorCodeResponse(Arrays.asList("FRX.KRWJPY"), Arrays.asList(
                new MajorCodeGroup(1L, "원화", Arrays.asList("FRX.KRWJPY", "FRX.KRWEUR")),
                new MajorCodeGroup(2L, "달러", Arrays.asList("FRX.USDJPY", "FRX.KRWJPY"))));
        StockPlusApi stockApi = (StockPlusApi) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {StockPlusApi.class}, (proxy, method, args) -> {
                    if (!method.getName().equals("getForexMajorCodes")) {
                        throw new UnsupportedOperationException(method.getName());
                    }
                    if (serverDown) {
                        throw new java.io.IOException("down");
                    }
                    return new StockResponseWrapper<>("SUCCESS", null, null, codes, 200L, null);
                });
        QuotationApi quotationApi = (QuotationApi) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {QuotationApi.class}, (proxy, method, args) -> {
                    if (!method.getName().equals("getRecentForex")) {
                        throw new UnsupportedOperationException(method.getName());
                    }
                    requested.add((String) args[0]);
                    return rates;
                });
        MarketTrendExchangeViewModel screen = new MarketTrendExchangeViewModel(new MarketTrendRepository(stockApi),
                new ForexRepository(quotationApi), new PerfManager(new PerformanceTraceManager()),
                Dispatchers.getUnconfined(), session);
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private static List<String> codes(List<ForexListItem> items) {
        List<String> codes = new ArrayList<>();
        for (ForexListItem item : items) {
            codes.add(item.getCode());
        }
        return codes;
    }

    @Test
    public void theFeaturedAndFirstGroupRatesLoadAndATickUpdatesEveryListHoldingTheCode() throws Exception {
        MarketTrendExchangeViewModel screen = screen();
        MarketTrendExchangeViewModel.UiState state = screen.getUiState().getValue();
        assertEquals(Arrays.asList("FRX.KRWJPY,FRX.KRWEUR,FRX.USDJPY"), requested);
        assertEquals(Arrays.asList("원화", "달러"), state.getTabGroups());
        assertEquals(Arrays.asList("FRX.KRWJPY"), codes(state.getFeaturedList()));
        assertEquals(Arrays.asList("FRX.KRWJPY", "FRX.KRWEUR"), codes(state.getForexList()));
        assertEquals(new HashSet<>(Arrays.asList("FRX.KRWJPY", "FRX.KRWEUR")), session.getSubscribedCodes());
        ForexListItem yen = state.getFeaturedList().get(0);
        assertEquals("일본 JPY100", yen.getName());
        assertEquals(905.12 + 3.5, yen.getPrevClosingPrice(), 1e-9);      // a fall: the close was higher
        assertEquals(1_480.0 - 2.0, state.getForexList().get(1).getPrevClosingPrice(), 1e-9);

        ForexData tick = new ForexData("2025-03-12", "10:01:00", 2, 910.0, 0, 0, 0, Change.RISE, 1.38, 0, 0, 0);
        set(tick, "code", "FRX.KRWJPY");
        session.onForex(tick);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(905.12, screen.getUiState().getValue().getFeaturedList().get(0).getTradePrice(), 0.0); // batching
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        state = screen.getUiState().getValue();
        assertEquals(910.0, state.getFeaturedList().get(0).getTradePrice(), 0.0);
        assertEquals(910.0, state.getForexList().get(0).getTradePrice(), 0.0);
        assertEquals(910.0 - 1.38, state.getForexList().get(0).getPrevClosingPrice(), 1e-9);
        assertEquals(Change.RISE, state.getForexList().get(0).getChange());
        assertEquals(1_480.0, state.getForexList().get(1).getTradePrice(), 0.0);
    }

    @Test
    public void aFailedLoadRaisesTheErrorAndARetryLoadsTheLists() throws Exception {
        serverDown = true;
        MarketTrendExchangeViewModel screen = screen();
        assertTrue(screen.getUiState().getValue().isError());
        assertFalse(screen.getUiState().getValue().isLoading());
        assertTrue(requested.isEmpty());

        serverDown = false;
        screen.onRetry();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(screen.getUiState().getValue().isError());
        assertEquals(2, screen.getUiState().getValue().getForexList().size());
    }
}
