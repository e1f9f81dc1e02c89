package com.torlavia.stockplus.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViewsService;

import androidx.test.core.app.ApplicationProvider;

import com.kakao.sdk.auth.TokenManagerProvider;
import com.kakao.sdk.auth.model.OAuthToken;
import com.torlavia.stockplus.TestKeyStore;
import com.torlavia.stockplus.core.model.master.AssetType;
import com.torlavia.stockplus.core.model.master.ExchangeCountry;
import com.torlavia.stockplus.core.model.quotation.Change;
import com.torlavia.stockplus.model.data.appwidget.StockPlusAppWidgetSetting;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.CrixApi;
import o.AppWidgetFavoriteAsset;
import o.AppWidgetFavoriteAssetRepository;
import o.AppWidgetSettingRepository;
import o.DaggerApplicationComponent;
import o.GeneratedComponentProvider;
import o.QuotationApi;
import o.SettingsStore;
import o.StockRepository;
import realtime.QuoteRepository;

/**
 * The home-screen widget's list service (manifest: StockPlusAppWidgetService): its factory lists the
 * widget database's rows of the group the widget's stored setting names; the widget settings
 * repository keeps one setting per widget and refreshes the rows' quotes.
 */
@RunWith(RobolectricTestRunner.class)
public class StockPlusAppWidgetServiceTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    @After
    public void signOut() {
        TokenManagerProvider.getInstance().getManager().clear();
    }

    private static AppWidgetFavoriteAsset asset(long id, String code, long groupId, double price, boolean delisted) {
        return new AppWidgetFavoriteAsset(0, id, code, code, "name" + id, "display" + id, false, AssetType.Stock,
                ExchangeCountry.KOREA, groupId, price, 1000.0, 10.0, 0.5, Change.RISE, delisted, 0);
    }

    /** Room refuses the main thread; the widget host calls the factory on a binder thread. */
    private static <T> T offMainThread(Callable<T> job) throws Exception {
        ExecutorService worker = Executors.newSingleThreadExecutor();
        try {
            return worker.submit(job).get();
        } catch (ExecutionException e) {
            if (e.getCause() instanceof Error) {
                throw (Error) e.getCause();
            }
            throw (Exception) e.getCause();
        } finally {
            worker.shutdown();
        }
    }

    private static StockPlusAppWidgetSetting setting(int id, long groupId) {
        StockPlusAppWidgetSetting setting = new StockPlusAppWidgetSetting(id);
        setting.setFavoriteGroupId(groupId);
        setting.setName("group" + groupId);
        return setting;
    }

    @Test
    public void theFactoryListsTheLiveRowsOfTheWidgetsGroupWhenSignedIn() throws Exception {
        TestKeyStore.install();
        StockPlusAppWidgetService service = Robolectric.buildService(StockPlusAppWidgetService.class).create().get();
        DaggerApplicationComponent.ApplicationComponentImpl app = (DaggerApplicationComponent.ApplicationComponentImpl)
                ((GeneratedComponentProvider) ApplicationProvider.getApplicationContext()).generatedComponent();
        assertSame(app.appWidgetSettingSource(), service.widgetRepository);
        assertTrue(service.widgetRepository instanceof AppWidgetSettingRepository);

        service.widgetRepository.saveSetting(setting(7, 42L));
        AppWidgetFavoriteAssetRepository rows = service.appWidgetFavoriteAssetDAO;
        offMainThread(() -> {
            rows.insert(Arrays.asList(
                    asset(1, "005930", 42L, 70000.0, false),
                    asset(2, "000660", 42L, 120000.0, true),
                    asset(3, "035420", 43L, 200000.0, false),
                    asset(4, "035720", 42L, 50000.0, false)));
            return null;
        });

        Intent intent = new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 7);
        RemoteViewsService.RemoteViewsFactory factory = service.onGetViewFactory(intent);
        factory.onCreate();

        // Signed out: no rows.
        offMainThread(() -> { factory.onDataSetChanged(); return null; });
        assertEquals(0, factory.getCount());

        TokenManagerProvider.getInstance().getManager()
                .setToken(new OAuthToken("a", new Date(), "r", new Date()));
        offMainThread(() -> { factory.onDataSetChanged(); return null; });
        // Group 42 without its delisted row, in stored order.
        assertEquals(2, factory.getCount());
        assertEquals(com.torlavia.stockplus.R.layout.viewholder_widget_favorite_asset_small,
                factory.getViewAt(0).getLayoutId());
        // The row applies: its name and price views hold the stored row's values.
        android.view.View row = factory.getViewAt(0).apply(context, null);
        assertEquals("display1", ((android.widget.TextView) row.findViewById(com.torlavia.stockplus.R.id.name)).getText().toString());
        assertTrue(((android.widget.TextView) row.findViewById(com.torlavia.stockplus.R.id.trade_price)).getText().toString().startsWith("70,000"));

        // A widget with no stored setting lists nothing.
        RemoteViewsService.RemoteViewsFactory other =
                service.onGetViewFactory(new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 8));
        offMainThread(() -> { other.onDataSetChanged(); return null; });
        assertEquals(0, other.getCount());
    }

    private AppWidgetSettingRepository repository(AppWidgetFavoriteAssetRepository rows) {
        // Every quote request fails (no quote host here).
        QuotationApi quotationApi = (QuotationApi) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{QuotationApi.class}, (proxy, method, args) -> {
                    throw new IllegalStateException("no quote host");
                });
        CrixApi crixApi = (CrixApi) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{CrixApi.class}, (proxy, method, args) -> {
                    throw new IllegalStateException("no quote host");
                });
        QuoteRepository quotes = new QuoteRepository(quotationApi, crixApi,
                new StockRepository(quotationApi, Dispatchers.getUnconfined()), Dispatchers.getUnconfined());
        return new AppWidgetSettingRepository(context, rows, quotes, new SettingsStore(context),
                CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()), Dispatchers.getUnconfined());
    }

    @Test
    public void settingsAreSavedPerWidgetAndAGroupsFirstWidgetIsDetachedFromIt() {
        TestKeyStore.install();
        DaggerApplicationComponent.ApplicationComponentImpl app = (DaggerApplicationComponent.ApplicationComponentImpl)
                ((GeneratedComponentProvider) ApplicationProvider.getApplicationContext()).generatedComponent();
        AppWidgetSettingRepository repository = repository(app.appWidgetFavoriteAssetRepository());

        assertNull(repository.getSetting(1));
        repository.saveSetting(setting(1, 10L));
        repository.saveSetting(setting(2, 20L));
        repository.saveSetting(setting(3, 10L));
        assertEquals(10L, repository.getSetting(1).getFavoriteGroupId());
        assertEquals("group20", repository.getSetting(2).getName());
        assertEquals(3, repository.getSettings().size());
        assertEquals(2, repository.getSettingsByGroup(10L).size());

        StockPlusAppWidgetSetting detached = repository.findFirstByGroup(10L);
        assertEquals(-1L, detached.getFavoriteGroupId());
        // Saved detached: one widget is left on group 10.
        assertEquals(1, repository.getSettingsByGroup(10L).size());
        assertEquals(-1L, repository.getSetting(detached.getId()).getFavoriteGroupId());

        repository.resetGroups();
        for (StockPlusAppWidgetSetting each : repository.getSettings()) {
            assertEquals(-1L, each.getFavoriteGroupId());
        }
    }

    @Test
    public void aRefreshWhoseQuotesFailKeepsTheStoredQuotesAndStillRedrawsTheWidget() throws Exception {
        TestKeyStore.install();
        DaggerApplicationComponent.ApplicationComponentImpl app = (DaggerApplicationComponent.ApplicationComponentImpl)
                ((GeneratedComponentProvider) ApplicationProvider.getApplicationContext()).generatedComponent();
        AppWidgetFavoriteAssetRepository rows = app.appWidgetFavoriteAssetRepository();
        AppWidgetSettingRepository repository = repository(rows);
        repository.saveSetting(setting(5, 50L));
        offMainThread(() -> {
            rows.insert(Arrays.asList(asset(1, "005930", 50L, 70000.0, false)));
            return null;
        });

        offMainThread(() -> { repository.refreshQuotes(5); return null; });

        List<AppWidgetFavoriteAsset> stored = offMainThread(() -> rows.findByGroupId(50L));
        assertEquals(1, stored.size());
        assertEquals(70000.0, stored.get(0).getTradePrice(), 0.0);
        List<Intent> sent = Shadows.shadowOf((android.app.Application) context).getBroadcastIntents();
        Intent last = sent.get(sent.size() - 1);
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_UPDATE, last.getAction());
        assertEquals(5, last.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0));
    }
}
