package com.torlavia.stockplus.ui.detail.info.dividend.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.SavedStateHandle;

import com.torlavia.stockplus.network.entities.quotation.DividendResponse;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import common.DividendRepository;
import o.QuotationApi;

/**
 * A stock's dividend history (dividend tab > history): pages of 20 quarters from the quotation
 * server below the header rows, dates dotted; a full page lets the screen ask for the next (the
 * screen advances the page), a short one ends it. A failed first page shows the error, a failed
 * later page keeps the rows. The quotation API is the only fake.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DividendHistoryDetailViewModelTest {

    private final Map<Integer, Integer> pageSizes = new HashMap<>();   // page -> quarters; missing: fails
    private final List<String> asked = new ArrayList<>();

    private DividendHistoryDetailViewModel history(String shortCode) {
        QuotationApi api = (QuotationApi) Proxy.newProxyInstance(QuotationApi.class.getClassLoader(),
                new Class<?>[] {QuotationApi.class}, (proxy, method, args) -> {
                    asked.add(args[0] + "/" + args[1] + "/" + args[2]);
                    Integer n = pageSizes.get((Integer) args[1]);
                    if (n == null) throw new java.io.IOException("offline");
                    List<DividendResponse.Quarter> quarters = new ArrayList<>();
                    for (int i = 0; i < n; i++) quarters.add(new DividendResponse.Quarter("2024-06-30",
                            String.format("20%02d-06-28", 24 - i), 0.8, 361.0));
                    return new DividendResponse(3.0, quarters, Collections.emptyList(), 4, "2023", 0.19, 0.035, 0.14,
                            0.014, null);
                });
        DividendHistoryDetailViewModel model = new DividendHistoryDetailViewModel(new DividendRepository(api),
                Dispatchers.getUnconfined(), new SavedStateHandle(shortCode == null ? Collections.emptyMap()
                        : Collections.singletonMap("shortCode", shortCode)));
        idle();
        return model;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void quartersPageBelowTheHeaderUntilAShortPage() {
        pageSizes.put(0, 20);
        pageSizes.put(1, 3);
        DividendHistoryDetailViewModel model = history("005930");
        List<DividendHistoryDetailListItem> rows = model.getState().getValue().getItems();
        assertEquals(22, rows.size());
        assertTrue(rows.get(0) instanceof DividendHistoryDetailListItem.Header);
        DividendHistoryDetailListItem.Item first = (DividendHistoryDetailListItem.Item) rows.get(2);
        assertEquals("2024.06.28", first.getDate());
        assertEquals(361.0, first.getDividend(), 0.0);
        assertTrue(model.getCanLoadMore());

        model.setPage(1);                                      // as the screen does at the list's end
        model.loadNextPage();
        idle();
        assertEquals(25, model.getState().getValue().getItems().size());
        assertFalse(model.getCanLoadMore());
        assertEquals("005930/1/20", asked.get(1));

        model.setPage(2);                                      // a failed later page keeps the rows
        model.loadNextPage();
        idle();
        assertEquals(25, model.getState().getValue().getItems().size());
        assertFalse(model.getState().getValue().isError());
    }

    @Test
    public void aFailedFirstPageOrNoStockShowsTheError() {
        DividendHistoryDetailViewModel failed = history("005930");
        assertTrue(failed.getState().getValue().isError());
        pageSizes.put(0, 5);
        assertTrue(history(null).getState().getValue().isError());
        assertEquals(1, asked.size());                       // no stock: nothing asked
    }
}
