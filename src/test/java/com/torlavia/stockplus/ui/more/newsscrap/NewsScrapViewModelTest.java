package com.torlavia.stockplus.ui.more.newsscrap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.StockMaster;

import com.google.gson.Gson;
import com.torlavia.stockplus.core.model.base.StockResponseWrapper;
import com.torlavia.stockplus.model.data.news.bookmark.Bookmark;
import com.torlavia.stockplus.model.data.news.bookmark.BookmarkListResponse;
import com.torlavia.stockplus.model.data.news.bookmark.Bookmarkable;

import common.BookmarkRepository;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import o.NewsScrapItem;
import o.QuotationApi;
import o.StockPlusApi;
import o.StockRepository;
import realtime.ScrapUpdater;

/**
 * The "news scrap" list (More > scrapped news) as HiltSubcomponents builds its view model: the
 * bookmark pages of the server, each row with the stocks its codes name, and removing a scrap.
 * The network is the fake edge (StockPlusApi's bookmark calls and QuotationApi's stock masters).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NewsScrapViewModelTest {

    private final Map<String, BookmarkListResponse> pages = new HashMap<>();
    private final List<String> asked = new ArrayList<>();
    private final List<Long> deleted = new ArrayList<>();

    private static Bookmark scrap(long id, String... codes) {
        Bookmarkable news = new Bookmarkable(id * 10, "news " + id, "https://news/" + id, null, 1L, null, null, null,
                codes.length == 0 ? null : Arrays.asList(codes), null, null, null, null, null, null, null, null);
        return new Bookmark(id, "News", id * 10, news, null);
    }

    private NewsScrapViewModel viewModel() {
        StockPlusApi api = (StockPlusApi) Proxy.newProxyInstance(StockPlusApi.class.getClassLoader(),
                new Class<?>[] {StockPlusApi.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getBookmarks":
                            asked.add((String) args[0]);
                            return new StockResponseWrapper<>("ok", null, null, pages.get((String) args[0]), 200L, null);
                        case "deleteBookmark":
                            long id = (Long) args[0];
                            if (id == 2) throw new java.io.IOException("offline");
                            deleted.add(id);
                            return new StockResponseWrapper<>("ok", null, null, null, 200L, null);
                        default:
                            throw new UnsupportedOperationException(method.getName());
                    }
                });
        QuotationApi quotation = (QuotationApi) Proxy.newProxyInstance(QuotationApi.class.getClassLoader(),
                new Class<?>[] {QuotationApi.class}, (proxy, method, args) -> {
                    if (!method.getName().equals("getStockMasters")) throw new UnsupportedOperationException(method.getName());
                    List<StockMaster> masters = new ArrayList<>();
                    for (String code : ((String) args[0]).split(",")) {
                        masters.add(new Gson().fromJson("{\"code\":\"" + code + "\",\"shortCode\":\"" + code + "\"}",
                                StockMaster.class));
                    }
                    return masters;
                });
        NewsScrapViewModel model = new NewsScrapViewModel(new BookmarkRepository(api),
                new StockRepository(quotation, Dispatchers.getUnconfined()), new ScrapUpdater());
        shadowOf(Looper.getMainLooper()).idle();
        return model;
    }

    private static List<Long> ids(NewsScrapViewModel model) {
        List<Long> ids = new ArrayList<>();
        for (NewsScrapItem item : model.getState().getValue().getItems()) ids.add(item.getId());
        return ids;
    }

    @Test
    public void scrapsLoadPageByPageWithTheirStocksUntilAnEmptyPage() {
        pages.put("", new BookmarkListResponse(Arrays.asList(scrap(1, "A005930", "A000660"), scrap(2)), "c2", null, 2));
        pages.put("c2", new BookmarkListResponse(Collections.singletonList(scrap(3, "A035420")), "c3", null, 1));
        pages.put("c3", new BookmarkListResponse(Collections.emptyList(), null, null, 0));
        NewsScrapViewModel model = viewModel();

        assertEquals(Arrays.asList(1L, 2L), ids(model));
        NewsScrapItem first = model.getState().getValue().getItems().get(0);
        assertEquals(2, first.getStockList().size());
        assertEquals("A000660", first.getStockList().get(1).getCode());   // in the bookmark's order
        assertFalse(model.getState().getValue().isEmpty());

        model.loadMore();                                                  // continues from the cursor
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(1L, 2L, 3L), ids(model));
        assertFalse(model.getState().getValue().isEndReached());
        model.loadMore();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(model.getState().getValue().isEndReached());
        assertEquals(Arrays.asList("", "c2", "c3"), asked);
        assertEquals(3, ids(model).size());
    }

    @Test
    public void aScrapLeavesTheListOnlyWhenTheServerDeletedItAndNoScrapsShowEmpty() {
        pages.put("", new BookmarkListResponse(Arrays.asList(scrap(1), scrap(2)), null, null, 2));
        NewsScrapViewModel model = viewModel();

        model.deleteBookmarkAndNotify(2);                                  // the call fails: kept
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(1L, 2L), ids(model));
        model.deleteBookmarkAndNotify(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList(1L), deleted);
        assertEquals(Collections.singletonList(2L), ids(model));

        pages.put("", new BookmarkListResponse(null, null, null, 0));
        assertTrue(viewModel().getState().getValue().isEmpty());
    }
}
