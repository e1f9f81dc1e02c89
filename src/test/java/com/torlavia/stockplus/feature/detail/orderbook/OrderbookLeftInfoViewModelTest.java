package com.torlavia.stockplus.feature.detail.orderbook;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.torlavia.stockplus.core.model.realtime.StreamType;
import com.torlavia.stockplus.core.model.realtime.TradeData;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.CrixApi;
import common.StockInfo;
import common.TradeRepository;
import o.QuotationApi;

/** The order book's trade list: a trade still pending when the stock changes stays with the old stock. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OrderbookLeftInfoViewModelTest {

    private static TradeData trade() {
        TradeData t = new TradeData(null, null, 0.0, 1000.0, 10L, null, 10L, null);
        t.setStreamType(StreamType.REALTIME);
        return t;
    }

    @Test
    public void aTradePendingWhenTheStockChangesDoesNotBringBackTheOldStocksTrades() {
        QuotationApi api = (QuotationApi) Proxy.newProxyInstance(QuotationApi.class.getClassLoader(),
                new Class<?>[]{QuotationApi.class},
                (proxy, method, args) -> "A".equals(args[0]) ? Collections.singletonList(trade()) : Collections.emptyList());
        OrderbookLeftInfoViewModel model = new OrderbookLeftInfoViewModel(new TradeRepository(api,
                (CrixApi) Proxy.newProxyInstance(CrixApi.class.getClassLoader(), new Class<?>[]{CrixApi.class}, (p, m, a) -> null)));
        model.setSeed(new StockInfo("A", "A", "A"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, model.getTradeList().getValue().getTrades().size());

        model.onTrade(trade());
        model.setSeed(new StockInfo("B", "B", "B"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        assertEquals(0, model.getTradeList().getValue().getTrades().size());
    }
}
