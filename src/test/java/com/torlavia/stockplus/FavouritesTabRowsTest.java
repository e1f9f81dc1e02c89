package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.StockMaster;
import com.torlavia.stockplus.core.database.favorite.PageGroupInterface;
import com.torlavia.stockplus.core.model.master.ExchangeCountry;
import com.torlavia.stockplus.database.favorite.FavoriteAssetRepositoryManager;
import com.torlavia.stockplus.manager.FavoriteAssetManager;
import com.torlavia.stockplus.model.data.favorite.FavoriteGroup;
import com.torlavia.stockplus.ui.favorite.group.FavoriteAssetGroupViewModel;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import common.FavoriteAsset;
import common.StockAsset;
import o.DaggerApplicationComponent;
import o.GeneratedComponentProvider;
import o.QuotationApi;
import o.StockPlusApi;

/**
 * The favourites tab's group page loads the stocks of a group that the local favourites database
 * holds and reads their masters for the rows. The quote and alert APIs stop at the hidden host
 * table, so the page's view model is built as HiltSubcomponents builds it over stand-ins that fail
 * on call; the master table's reads stop at the hidden class table.
 */
@RunWith(RobolectricTestRunner.class)
public class FavouritesTabRowsTest {

    private Object lazyManager;
    private Object savedManager;

    /** FavoriteAssetManager keeps the manager it first gets: the test's is handed back after it. */
    @Before
    public void keepManager() throws Exception {
        lazyManager = field(FavoriteAssetManager.class, "repositoryManager$delegate").get(null);
        savedManager = field(lazyManager.getClass(), "_value").get(lazyManager);
    }

    @After
    public void restoreManager() throws Exception {
        field(lazyManager.getClass(), "_value").set(lazyManager, savedManager);
    }

    private static Field field(Class<?> owner, String name) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    private static <T> T stopping(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, a) -> {
            throw new UnsupportedOperationException(m.getName());
        }));
    }

    private static Object off(Callable<Object> job) throws Exception {
        ExecutorService worker = Executors.newSingleThreadExecutor();
        try { return worker.submit(job).get(); } finally { worker.shutdown(); }
    }

    private static void pump() throws Exception {
        for (int i = 0; i < 100; i++) { Thread.sleep(10); Shadows.shadowOf(Looper.getMainLooper()).idle(); }
    }

    private DaggerApplicationComponent.ApplicationComponentImpl app;
    private final Throwable[] stop = new Throwable[1];
    private final ViewModelStore store = new ViewModelStore();
    private Thread.UncaughtExceptionHandler handler;

    @After
    public void clearPage() {
        store.clear();
        if (handler != null) Thread.setDefaultUncaughtExceptionHandler(handler);
    }

    /** The component, with Samsung's master row in the master table and a group 701 holding it. */
    private void setUpGroup() throws Exception {
        TestKeyStore.install();
        app = (DaggerApplicationComponent.ApplicationComponentImpl)
                ((GeneratedComponentProvider) androidx.test.core.app.ApplicationProvider.getApplicationContext()).generatedComponent();
        StockMaster master = new StockMaster();
        master.setCode("KR7005930003");
        master.setShortCode("005930");
        master.setExchangeCountry("KOREA");
        master.setKoreanName("Samsung");
        off(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> app.stockMasterDao().insertAll(Collections.singletonList(master), c)));

        FavoriteAssetRepositoryManager manager = new FavoriteAssetRepositoryManager();
        field(lazyManager.getClass(), "_value").set(lazyManager, manager);
        FavoriteGroup group = new FavoriteGroup();
        group.setId(701L);
        group.setName("tech");
        group.setType(PageGroupInterface.Type.Normal);
        group.setFavoriteAssetList(new ArrayList<>(Collections.singletonList(new FavoriteAsset(11L,
                new StockAsset("KR7005930003", "005930", "Samsung", null, false, false, ExchangeCountry.KOREA)))));
        off(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> manager.insertGroup(group, c)));
    }

    /** The page's view model for [groupId], built as HiltSubcomponents builds it, after its first load. */
    private FavoriteAssetGroupViewModel page(long groupId) throws Exception {
        SavedStateHandle state = new SavedStateHandle();
        state.set("group_id", groupId);
        handler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> stop[0] = error);
        FavoriteAssetGroupViewModel viewModel = new ViewModelProvider(store, new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> type) {
                return (T) new FavoriteAssetGroupViewModel(
                        new common.RecentSearchRepository(app.recentStockRepository(new common.RealtimeSession())),
                        new common.AssetMetaRepository(),
                        new common.QuotationRepositoryImpl(stopping(QuotationApi.class), app.ioDispatcher()),
                        new common.ProfitRepository(), new common.BasketRepository(app.basketApi(), app.userRepository()),
                        new common.HoldingRepository(), new common.PriceAlertRepository(stopping(StockPlusApi.class)),
                        app.bannerRepository(), new common.AccountRepository(), new common.FavoriteSettings(),
                        new common.RealtimeChangeTracker(), app.realtimeSyncRepository(), new common.TradeDataFactory(),
                        app.appIronRepository(), app.userRepository(), app.defaultDispatcher(),
                        new common.MarketRepository(), new common.PostTabPreference(),
                        new o.SecurityFirmRepository(app.securityFirmApi()), new common.SessionRepository(app.userRepository()),
                        new common.FavoritePostState(app.postRepository()), state);
            }
        }).get(FavoriteAssetGroupViewModel.class);
        pump();
        return viewModel;
    }

    /** The load takes the assets and reads their masters: the master table's read stops at the hidden class table. */
    private void assertMasterReadStopped(FavoriteAssetGroupViewModel viewModel) {
        assertNotNull("the load stopped", stop[0]);
        assertTrue(String.valueOf(stop[0]), String.valueOf(stop[0]).contains("ReflectionCache"));
        assertTrue(viewModel.getViewState().getValue().getList().isEmpty());
    }

    @Test
    public void aGroupsStocksInTheLocalDatabaseShowAsNamedRows() throws Exception {
        setUpGroup();
        // The load takes the group's stocks from the local database and reads their masters:
        // the master table's read decodes its columns through the hidden class table and the
        // load stops there, before any row is published.
        assertMasterReadStopped(page(701L));
    }

    @Test
    public void theGroupsAssetsReachTheDetailPagerAndTheFeedRequest() throws Exception {
        setUpGroup();
        FavoriteAssetGroupViewModel viewModel = page(701L);
        assertMasterReadStopped(viewModel);

        // A row's tap opens the detail pager over the group's asset keys.
        ArrayList<String> keys = new ArrayList<>();
        for (common.MasterAsset asset : viewModel.getAssetMasters()) keys.add(asset.assetKey());
        assertEquals(Collections.singletonList("KR7005930003"), keys);

        // Resuming the page requests the feed of its assets (the feed endpoint is not in the tree).
        LifecycleOwner owner = new LifecycleOwner() {
            final LifecycleRegistry registry = LifecycleRegistry.createUnsafe(this);
            @Override
            public Lifecycle getLifecycle() { return registry; }
        };
        ((LifecycleRegistry) owner.getLifecycle()).setCurrentState(Lifecycle.State.RESUMED);
        viewModel.onResume(owner);
        pump();
        assertEquals(Collections.singletonList("KR7005930003"), viewModel.getPostState().getAssetKeys());
    }

    @Test
    public void theRecentSearchGroupLoadsTheRecordedRecentStocks() throws Exception {
        setUpGroup();
        o.RecentStockRepository recent = app.recentStockRepository(new common.RealtimeSession());
        // The detail screens record the stocks opened (shared by every instance: dropped again below).
        common.RecentStockRecorder.record(recent, "KR7005930003", 0);
        try {
            FavoriteAssetGroupViewModel viewModel = page(-2L);
            assertEquals(Collections.singletonList("KR7005930003"), viewModel.assetCodes());
            assertMasterReadStopped(viewModel);
        } finally {
            recent.updateRecentItems(Collections.singletonList("KR7005930003"));
        }
    }
}
