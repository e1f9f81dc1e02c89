package com.torlavia.stockplus.ui.detail.quotation.orderbook;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.torlavia.stockplus.core.model.quotation.Change;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import o.OrderbookEntry;
import o.OrderbookRow;
import o.OrderbookSnapshot;
import o.PriceFormatter;

import app.CrixApi;
import com.torlavia.stockplus.core.model.realtime.AskBid;
import java.lang.reflect.Proxy;
import java.util.Collections;
import kotlinx.coroutines.Dispatchers;
import o.CrixTickTradeItem;

/**
 * A coin's orderbook: fifteen ask rows (farthest first) over fifteen bid rows, each with its rate
 * from the previous close and a depth bar against the largest quantity on either side; a refresh
 * shows how each quantity changed since the last one and marks the row at the current price.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CrixOrderbookViewModelTest {

    private static OrderbookSnapshot book(double bestAskQuantity) {
        return new OrderbookSnapshot(Arrays.asList(
                new OrderbookEntry(101_000_000, bestAskQuantity, 100_900_000, 2.0),
                new OrderbookEntry(101_100_000, 1.0, 100_800_000, 0.0)), 1.5, 2.0);
    }

    private static List<OrderbookRow> refresh(CrixOrderbookViewModel book) {
        book.startRefreshing$stockplus(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return book.getRows$stockplus().getValue();
    }

    @Test
    public void asksStackOverBidsWithRatesDepthAndChangesSinceTheLastRefresh() {
        CrixOrderbookViewModel book = new CrixOrderbookViewModel();
        book.setPriceFormatter(PriceFormatter.INSTANCE);
        book.setCurrency("KRW");
        book.setReferencePrice(100_000_000.0);
        book.setBasePrice(101_000_000.0);
        book.setAnchorPriceA(101_000_000.0);
        book.setSnapshot(book(0.5));

        List<OrderbookRow> rows = refresh(book);
        assertEquals(30, rows.size());
        OrderbookRow bestAsk = rows.get(14);
        OrderbookRow bestBid = rows.get(15);
        assertEquals(101_000_000, bestAsk.getPrice(), 0.0);
        assertEquals(101_100_000, rows.get(13).getPrice(), 0.0);
        assertEquals(100_900_000, bestBid.getPrice(), 0.0);
        assertEquals(0.0, rows.get(16).getPrice(), 0.0);              // no quantity: an empty row
        assertEquals(0.0, rows.get(0).getPrice(), 0.0);
        assertEquals(0.25f, bestAsk.getProgress(), 0f);                // against the bid's 2.0
        assertEquals(1.0f, bestBid.getProgress(), 0f);
        assertEquals(Change.RISE, bestAsk.getChange());
        assertEquals("1.00%", bestAsk.getChangePercentText());
        assertEquals("0.90%", bestBid.getChangePercentText());
        assertEquals("EMPTY", bestAsk.getChangeState().getText());     // nothing to compare yet
        assertEquals(1, (int) book.getSelectedIndex().getValue());     // the row at the current price

        book.setSnapshot(book(0.8));
        rows = refresh(book);
        assertEquals(Change.RISE, rows.get(14).getChangeState().getChange());
        assertEquals(PriceFormatter.INSTANCE.formatAmount(0.8 - 0.5, null), rows.get(14).getChangeState().getText());
        assertEquals("NOTHING", rows.get(15).getChangeState().getText());
        assertEquals(0.4f, rows.get(14).getProgress(), 1e-6f);
    }

    /** The left column's trades load from the ticks endpoint. */
    @Test
    public void leftInfoLoadsTheFetchedTrades() {
        CrixApi api = (CrixApi) Proxy.newProxyInstance(CrixApi.class.getClassLoader(), new Class<?>[]{CrixApi.class},
                (p, m, a) -> Collections.singletonList(new CrixTickTradeItem("12:00:00", 100_000_000, Change.RISE, 0.5, AskBid.BID, 7L)));
        CrixOrderbookLeftInfoViewModel left = new CrixOrderbookLeftInfoViewModel(api, Dispatchers.getUnconfined());
        left.loadTrades("KRW-BTC");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(7L, left.getTrades().getValue().get(0).getSequentialId());
    }
}
