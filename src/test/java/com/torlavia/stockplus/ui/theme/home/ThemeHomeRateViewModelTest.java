package com.torlavia.stockplus.ui.theme.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.torlavia.stockplus.core.model.base.StockResponseWrapper;
import com.torlavia.stockplus.network.entities.v14.theme.ThemeEntity;
import com.torlavia.stockplus.network.entities.v14.theme.ThemesPage;
import com.torlavia.stockplus.ui.theme.ThemeCountry;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import common.ThemeRepository;
import o.SearchHistoryDao;
import o.StockPlusApi;

/**
 * The theme list by rate: pages are asked for the tab's country with the chosen period and order,
 * following the server's cursor, and a new period or order starts again from the first page. The
 * REST service is the only fake.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ThemeHomeRateViewModelTest {

    private final List<String> requests = new ArrayList<>();

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static List<ThemeEntity> themes(String... names) {
        return (List) Arrays.asList(names); // the view model hands the page's items on as they come
    }

    private ThemeHomeRateViewModel rates(ThemeCountry country) {
        Object api = Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {StockPlusApi.class}, (proxy, method, args) -> {
                    if (!method.getName().equals("getThemePage")) {
                        throw new UnsupportedOperationException(method.getName());
                    }
                    requests.add(args[0] + " " + args[1] + " " + args[2] + " " + args[3]);
                    ThemesPage page = args[1] == null
                            ? new ThemesPage("k2", themes("2차전지", "반도체"))
                            : new ThemesPage(null, themes("조선"));
                    return new StockResponseWrapper<>("SUCCESS", null, null, page, 200L, null);
                });
        SearchHistoryDao history = (SearchHistoryDao) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {SearchHistoryDao.class}, (proxy, method, args) -> {
                    throw new UnsupportedOperationException(method.getName());
                });
        Map<String, Object> args = new HashMap<>();
        args.put("country", country);
        return new ThemeHomeRateViewModel(new ThemeRepository((StockPlusApi) api, history), new SavedStateHandle(args));
    }

    private static List<?> page(ThemeHomeRateViewModel rates, String key) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> rates.loadPage(key, cont));
    }

    @Test
    public void pagesFollowTheCursorAndANewPeriodOrOrderStartsOver() throws InterruptedException {
        ThemeHomeRateViewModel rates = rates(ThemeCountry.USA);
        assertEquals(Arrays.asList("2차전지", "반도체"), page(rates, null));
        assertEquals("k2", rates.nextPageKey());
        assertEquals(1, page(rates, rates.nextPageKey()).size());
        assertNull(rates.nextPageKey());

        rates.selectRate3Months();
        rates.setSort(false);
        page(rates, null);
        assertEquals(Arrays.asList("USA null RATE_1_DAY true", "USA k2 RATE_1_DAY true", "USA null RATE_3_MONTHS false"),
                requests);
    }
}
