package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.RemoteViewsService;

import androidx.lifecycle.SavedStateHandle;
import androidx.test.core.app.ApplicationProvider;

import com.kakao.sdk.auth.TokenManagerProvider;
import com.kakao.sdk.auth.model.OAuthToken;
import com.torlavia.stockplus.core.database.favorite.PageGroupInterface;
import com.torlavia.stockplus.core.model.master.ExchangeCountry;
import com.torlavia.stockplus.model.data.favorite.FavoriteGroup;
import com.torlavia.stockplus.service.StockPlusAppWidgetService;
import com.torlavia.stockplus.ui.appwidget.StockplusAppWidgetSettingViewModel;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.CrixApi;
import common.FavoriteAsset;
import common.StockAsset;
import o.AppWidgetFavoriteAsset;
import o.AppWidgetFavoriteAssetRepository;
import o.ChannelRepository;
import o.DaggerApplicationComponent;
import o.GeneratedComponentProvider;
import o.IdentityRepository;
import o.MarketParams;
import o.QuotationApi;
import o.StockRepository;
import realtime.QuoteRepository;

/**
 * The home-screen widget's rows: the widget settings screen's apply stores the chosen favourite
 * group's assets in the widget database, where the widget's list service reads them.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetRowsTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    @After
    public void signOut() {
        TokenManagerProvider.getInstance().getManager().clear();
    }

    private static <T> T offMainThread(Callable<T> job) throws Exception {
        ExecutorService worker = Executors.newSingleThreadExecutor();
        try {
            return worker.submit(job).get();
        } finally {
            worker.shutdown();
        }
    }

    /** The preview's quotes: every quote request answers with no quotes. */
    private QuoteRepository noQuotes() {
        QuotationApi quotationApi = (QuotationApi) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{QuotationApi.class}, (proxy, method, args) -> Collections.emptyList());
        CrixApi crixApi = (CrixApi) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{CrixApi.class}, (proxy, method, args) -> Collections.emptyList());
        return new QuoteRepository(quotationApi, crixApi,
                new StockRepository(quotationApi, Dispatchers.getUnconfined()), Dispatchers.getUnconfined());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void applyingTheWidgetSettingStoresTheGroupsAssetsAsTheWidgetsRows() throws Exception {
        TestKeyStore.install();
        DaggerApplicationComponent.ApplicationComponentImpl app = (DaggerApplicationComponent.ApplicationComponentImpl)
                ((GeneratedComponentProvider) context).generatedComponent();
        AppWidgetFavoriteAssetRepository rows = app.appWidgetFavoriteAssetRepository();

        // A signed-in user with one favourite group of two stocks.
        TokenManagerProvider.getInstance().getManager()
                .setToken(new OAuthToken("a", new Date(), "r", new Date()));
        FavoriteGroup group = new FavoriteGroup();
        group.setId(77L);
        group.setName("tech");
        group.setType(PageGroupInterface.Type.Normal);
        group.setFavoriteAssetList(new ArrayList<>(Arrays.asList(
                new FavoriteAsset(11L, new StockAsset("A005930", "005930", "Samsung", null, false, false, ExchangeCountry.KOREA)),
                new FavoriteAsset(12L, new StockAsset("A000660", "000660", "Hynix", null, false, false, ExchangeCountry.KOREA)))));
        // An earlier row of the group is replaced, not kept beside the new ones.
        offMainThread(() -> {
            rows.insert(Collections.singletonList(new AppWidgetFavoriteAsset(0, 99L, "A035420", "035420", "old", "old",
                    false, com.torlavia.stockplus.core.model.master.AssetType.Stock, ExchangeCountry.KOREA, 77L,
                    1.0, 1.0, 1.0, 0.1, com.torlavia.stockplus.core.model.quotation.Change.RISE, false, 0)));
            return null;
        });

        // Widget 9 is placed on the home screen.
        Shadows.shadowOf(AppWidgetManager.getInstance(context)).bindAppWidgetId(9,
                new android.content.ComponentName(context, com.torlavia.stockplus.view.widget.appwidget.StockPlusAppWidget.class));
        // The settings screen of widget 9, as the component builds its view model.
        Map<String, Object> args = new HashMap<>();
        args.put("appWidgetId", 9);
        StockplusAppWidgetSettingViewModel viewModel = new StockplusAppWidgetSettingViewModel(new SavedStateHandle(args),
                new MarketParams(), new IdentityRepository(app.userSession()), null, new ChannelRepository(),
                app.appWidgetSettingSource(), noQuotes(), rows, app.futureMasterQueries());
        // The screen's group list (its own load of the favourite groups stops at the hidden API host here).
        java.lang.reflect.Field groups = StockplusAppWidgetSettingViewModel.class.getDeclaredField("favoriteGroups");
        groups.setAccessible(true);
        ((List<FavoriteGroup>) groups.get(viewModel)).add(group);

        viewModel.applyWidgetSelection(0);
        for (int i = 0; i < 500 && viewModel.getCompletedWidgetId().getValue() == null; i++) {
            Thread.sleep(10);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Integer.valueOf(9), viewModel.getCompletedWidgetId().getValue());

        List<AppWidgetFavoriteAsset> stored = offMainThread(() -> rows.findByGroupId(77L));
        assertEquals(2, stored.size());
        assertEquals("A005930", stored.get(0).getCode());
        assertEquals("005930", stored.get(0).getShortCode());
        assertEquals("Samsung", stored.get(0).getDisplayName());
        assertEquals(12L, stored.get(1).getId());

        // The widget's list lists them.
        StockPlusAppWidgetService service = Robolectric.buildService(StockPlusAppWidgetService.class).create().get();
        RemoteViewsService.RemoteViewsFactory factory =
                service.onGetViewFactory(new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 9));
        offMainThread(() -> { factory.onDataSetChanged(); return null; });
        assertEquals(2, factory.getCount());

        // The widget is asked to fetch the rows' quotes and redraw.
        boolean redrawn = false;
        for (int i = 0; i < 500 && !redrawn; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            for (Intent sent : Shadows.shadowOf((android.app.Application) context).getBroadcastIntents()) {
                redrawn |= AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(sent.getAction())
                        && sent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0) == 9;
            }
            if (!redrawn) Thread.sleep(10);
        }
        assertTrue(redrawn);
    }
    @Test
    @SuppressWarnings("unchecked")
    public void aFuturesRowKeepsItsMastersDecimalPlaces() throws Exception {
        TestKeyStore.install();
        DaggerApplicationComponent.ApplicationComponentImpl app = (DaggerApplicationComponent.ApplicationComponentImpl)
                ((GeneratedComponentProvider) context).generatedComponent();
        AppWidgetFavoriteAssetRepository rows = app.appWidgetFavoriteAssetRepository();
        TokenManagerProvider.getInstance().getManager()
                .setToken(new OAuthToken("a", new Date(), "r", new Date()));

        // The master download holds a future priced with two decimals.
        offMainThread(() -> {
            app.masterDatabase().getOpenHelper().getWritableDatabase().execSQL(
                    "INSERT INTO FutureMaster (baseDate, koreanName, englishName, basePrice, prevClosingPrice, timestamp, "
                            + "code, shortCode, expirationDate, decimalPlace, delayedMin, zoneId) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)",
                    new Object[]{"20260101", "F", "F", 350.0, 350.0, 0L, "KR4101W60000", "101W6", "20260611", 2, 0, "Asia/Seoul"});
            return null;
        });
        StockAsset future = new StockAsset("KR4101W60000", "101W6", "F", null, false, false, ExchangeCountry.KOREA);
        future.setAssetType(com.torlavia.stockplus.core.model.master.AssetType.Future);
        FavoriteGroup group = new FavoriteGroup();
        group.setId(78L);
        group.setName("futures");
        group.setType(PageGroupInterface.Type.Normal);
        group.setFavoriteAssetList(new ArrayList<>(Collections.singletonList(new FavoriteAsset(21L, future))));

        Shadows.shadowOf(AppWidgetManager.getInstance(context)).bindAppWidgetId(10,
                new android.content.ComponentName(context, com.torlavia.stockplus.view.widget.appwidget.StockPlusAppWidget.class));
        Map<String, Object> args = new HashMap<>();
        args.put("appWidgetId", 10);
        StockplusAppWidgetSettingViewModel viewModel = new StockplusAppWidgetSettingViewModel(new SavedStateHandle(args),
                new MarketParams(), new IdentityRepository(app.userSession()), null, new ChannelRepository(),
                app.appWidgetSettingSource(), noQuotes(), rows, app.futureMasterQueries());
        java.lang.reflect.Field groups = StockplusAppWidgetSettingViewModel.class.getDeclaredField("favoriteGroups");
        groups.setAccessible(true);
        ((List<FavoriteGroup>) groups.get(viewModel)).add(group);

        viewModel.applyWidgetSelection(0);
        for (int i = 0; i < 500 && viewModel.getCompletedWidgetId().getValue() == null; i++) {
            Thread.sleep(10);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Integer.valueOf(10), viewModel.getCompletedWidgetId().getValue());

        List<AppWidgetFavoriteAsset> stored = offMainThread(() -> rows.findByGroupId(78L));
        assertEquals(1, stored.size());
        assertEquals(2, stored.get(0).getDecimalPlace());

        // The apply's own refresh saves the rows back and then redraws the widget; the quote is written after it.
        boolean redrawn = false;
        for (int i = 0; i < 500 && !redrawn; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            for (Intent sent : Shadows.shadowOf((android.app.Application) context).getBroadcastIntents()) {
                redrawn |= AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(sent.getAction())
                        && sent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0) == 10;
            }
            if (!redrawn) Thread.sleep(10);
        }
        assertTrue(redrawn);

        // The widget's refresh writes the quote into the row; the widget's list then shows it with its decimals.
        AppWidgetFavoriteAsset row = stored.get(0);
        offMainThread(() -> {
            rows.update(Collections.singletonList(new AppWidgetFavoriteAsset(row.getNo(), row.getId(), row.getCode(),
                    row.getShortCode(), row.getKoreanName(), row.getDisplayName(), row.isIndex(), row.getAssetType(),
                    row.getExchangeCountry(), row.getGroupId(), 350.25, 10.0, 1.25, 0.0036,
                    com.torlavia.stockplus.core.model.quotation.Change.RISE, false, row.getDecimalPlace())));
            return null;
        });
        StockPlusAppWidgetService service = Robolectric.buildService(StockPlusAppWidgetService.class).create().get();
        RemoteViewsService.RemoteViewsFactory factory =
                service.onGetViewFactory(new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 10));
        offMainThread(() -> { factory.onDataSetChanged(); return null; });
        assertEquals(1, factory.getCount());
        android.view.View shown = factory.getViewAt(0).apply(context, new android.widget.FrameLayout(context));
        assertEquals("350.25", ((android.widget.TextView) shown.findViewById(R.id.trade_price)).getText().toString());
    }

    /** The widget settings screen's view model for [appWidgetId], its group list holding [groups]. */
    @SuppressWarnings("unchecked")
    private StockplusAppWidgetSettingViewModel settingsScreen(DaggerApplicationComponent.ApplicationComponentImpl app,
            int appWidgetId, FavoriteGroup... groups) throws Exception {
        Map<String, Object> args = new HashMap<>();
        args.put("appWidgetId", appWidgetId);
        StockplusAppWidgetSettingViewModel viewModel = new StockplusAppWidgetSettingViewModel(new SavedStateHandle(args),
                new MarketParams(), new IdentityRepository(app.userSession()), null, new ChannelRepository(),
                app.appWidgetSettingSource(), noQuotes(), app.appWidgetFavoriteAssetRepository(), app.futureMasterQueries());
        java.lang.reflect.Field field = StockplusAppWidgetSettingViewModel.class.getDeclaredField("favoriteGroups");
        field.setAccessible(true);
        ((List<FavoriteGroup>) field.get(viewModel)).addAll(Arrays.asList(groups));
        return viewModel;
    }

    private static void applied(StockplusAppWidgetSettingViewModel viewModel, int index) throws Exception {
        viewModel.applyWidgetSelection(index);
        for (int i = 0; i < 500 && viewModel.getCompletedWidgetId().getValue() == null; i++) {
            Thread.sleep(10);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        // The widget's refresh goes on after the screen reports done and ends in the widget's update
        // broadcast: it is let finish and delivered here, before the next apply sends its own.
        java.lang.reflect.Field source = StockplusAppWidgetSettingViewModel.class.getDeclaredField("settingRepository");
        source.setAccessible(true);
        Object repository = source.get(viewModel);
        java.lang.reflect.Field jobs = repository.getClass().getDeclaredField("refreshJobs");
        jobs.setAccessible(true);
        for (Object job : ((Map<?, ?>) jobs.get(repository)).values()) {
            for (int i = 0; i < 500 && !((kotlinx.coroutines.Job) job).isCompleted(); i++) {
                Thread.sleep(10);
                Shadows.shadowOf(Looper.getMainLooper()).idle();
            }
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private static FavoriteGroup group(long id, String name, FavoriteAsset... assets) {
        FavoriteGroup group = new FavoriteGroup();
        group.setId(id);
        group.setName(name);
        group.setType(PageGroupInterface.Type.Normal);
        group.setFavoriteAssetList(new ArrayList<>(Arrays.asList(assets)));
        return group;
    }

    @Test
    public void choosingAnotherGroupInTheWidgetSettingsSwitchesTheWidgetsRowsAndTitle() throws Exception {
        TestKeyStore.install();
        DaggerApplicationComponent.ApplicationComponentImpl app = (DaggerApplicationComponent.ApplicationComponentImpl)
                ((GeneratedComponentProvider) context).generatedComponent();
        TokenManagerProvider.getInstance().getManager()
                .setToken(new OAuthToken("a", new Date(), "r", new Date()));
        FavoriteGroup tech = group(81L, "tech",
                new FavoriteAsset(31L, new StockAsset("A005930", "005930", "Samsung", null, false, false, ExchangeCountry.KOREA)),
                new FavoriteAsset(32L, new StockAsset("A000660", "000660", "Hynix", null, false, false, ExchangeCountry.KOREA)));
        FavoriteGroup bio = group(82L, "bio",
                new FavoriteAsset(33L, new StockAsset("A068270", "068270", "Celltrion", null, false, false, ExchangeCountry.KOREA)));
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        Shadows.shadowOf(manager).bindAppWidgetId(14,
                new android.content.ComponentName(context, com.torlavia.stockplus.view.widget.appwidget.StockPlusAppWidget.class));
        StockPlusAppWidgetService service = Robolectric.buildService(StockPlusAppWidgetService.class).create().get();
        RemoteViewsService.RemoteViewsFactory factory =
                service.onGetViewFactory(new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 14));

        // Widget 14 is set to "tech"; then its settings screen is opened again and "bio" applied.
        applied(settingsScreen(app, 14, tech, bio), 0);
        offMainThread(() -> { factory.onDataSetChanged(); return null; });
        assertEquals(2, factory.getCount());
        applied(settingsScreen(app, 14, tech, bio), 1);

        // The widget's list now lists bio's row, and the redrawn widget is titled bio.
        offMainThread(() -> { factory.onDataSetChanged(); return null; });
        assertEquals(1, factory.getCount());
        android.view.View row = factory.getViewAt(0).apply(context, new android.widget.FrameLayout(context));
        assertEquals("Celltrion", ((android.widget.TextView) row.findViewById(R.id.name)).getText().toString());
        new com.torlavia.stockplus.view.widget.appwidget.StockPlusAppWidget().onReceive(context,
                new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 14));
        assertEquals("bio", ((android.widget.TextView) Shadows.shadowOf(manager).getViewFor(14)
                .findViewById(R.id.appwidget_title)).getText().toString());
    }
}
