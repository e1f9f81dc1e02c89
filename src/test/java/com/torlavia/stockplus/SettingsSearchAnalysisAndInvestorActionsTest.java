package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;

import com.torlavia.stockplus.core.common.dialog.CommonPopupDialogFragment;
import com.torlavia.stockplus.model.data.search.SearchStockEvent;
import com.torlavia.stockplus.ui.community.league.join.LeagueJoinInfoActivity;
import com.torlavia.stockplus.ui.certification.HoldingAssetSyncActivity;
import com.torlavia.stockplus.ui.leadinvestor.LeadInvestorDetailActivity;
import com.torlavia.stockplus.ui.leadinvestor.LeadInvestorDetailViewModel;
import com.torlavia.stockplus.ui.leadinvestor.ShowLayoutAction;
import com.torlavia.stockplus.ui.search.SearchActivity;
import com.torlavia.stockplus.ui.search.SearchTab;
import com.torlavia.stockplus.ui.search.SearchViewMode;
import com.torlavia.stockplus.ui.search.SearchViewModel;
import com.torlavia.stockplus.ui.setting.MoreSettingActivity;
import com.torlavia.stockplus.ui.setting.MoreSettingDetailFirstScreenSelectBottomsheetDialogFragment;
import com.torlavia.stockplus.ui.setting.MoreSettingUsaStockTickerBottomsheetDialogFragment;
import com.torlavia.stockplus.ui.stockanalyze.AnalyzeState;
import com.torlavia.stockplus.ui.stockanalyze.AddHoldingAction;
import com.torlavia.stockplus.ui.stockanalyze.StockAnalyzeWebviewActivity;
import com.torlavia.stockplus.ui.setting.MoreSettingActivity7;
import com.torlavia.stockplus.ui.setting.MoreSettingActivity8;
import com.torlavia.stockplus.ui.setting.MoreSettingActivity9;
import com.torlavia.stockplus.ui.setting.MoreSettingActivityLogoutAction;
import com.torlavia.stockplus.ui.setting.MoreSettingViewModel;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import o.DaggerApplicationComponent;
import o.GeneratedComponentProvider;
import o.SettingPreferences;
import shared.SettingItem;

/**
 * The settings screen's caution popups, whose buttons run the screen's action classes
 * (MoreSettingActivity3..9, MoreSettingActivityRealtimeWifiAction, MoreSettingActivityLogoutAction)
 * The screen stops at the hidden host table when
 * it is injected, so its fields and view model are given here as the app component builds them.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsSearchAnalysisAndInvestorActionsTest {

    /** The screen as far as it comes up, with what its injection would hand it. */
    private static MoreSettingActivity settingScreen(SettingPreferences settings) {
        ActivityController<MoreSettingActivity> controller = Robolectric.buildActivity(MoreSettingActivity.class,
                MoreSettingActivity.Companion.newIntent(ApplicationProvider.getApplicationContext()));
        DaggerApplicationComponent.ApplicationComponentImpl app = app();
        new ViewModelProvider(controller.get().getViewModelStore(), factory(() -> new MoreSettingViewModel(settings, settings,
                new common.LockscreenPolicy(settings), app.appPermissionChecker(), app.userDataManager(),
                app.settingEventBus(), new common.LockGate(settings), new common.CustomInfoUpdater(), app.flowEventBus(),
                new SavedStateHandle()))).get(MoreSettingViewModel.class);
        try {
            controller.setup();
        } catch (IllegalStateException stop) {
            Throwable cause = stop;
            while (cause.getCause() != null) cause = cause.getCause();
            assertTrue(String.valueOf(cause), String.valueOf(cause.getMessage()).contains("ApiHosts"));
        }
        MoreSettingActivity screen = controller.get();
        screen.setAmplitudeTracker(app.amplitudeTracker());
        screen.setKakaoUserManager(new o.KakaoUserManager());
        screen.setAdditionalSettingDelegate(app.additionalSettingDelegate());
        screen.setDefaultPref(settings);
        return screen;
    }

    /**
     * Leaving the service (row 904): the popup itself stops in its own decoder of hidden class
     * names, so its buttons' actions are run here on the screen: cancel keeps the session's
     * tokens, confirm drops them.
     */
    @Test
    public void withdrawConfirmDropsTheSessionAndCancelKeepsIt() {
        TestKeyStore.install();
        MoreSettingActivity screen = settingScreen(app().settingPreferences());
        o.TimeProvider.setTokens("access-4", "refresh-4");
        stopsAtPopup(screen, new SettingItem.Value(904, "서비스 탈퇴", null, true, false, true));
        new MoreSettingActivity9(screen).invoke();                    // the popup's cancel: logs only
        assertEquals("access-4", o.TimeProvider.INSTANCE.token());
        new MoreSettingActivityLogoutAction(screen).invoke();         // the popup's confirm
        assertEquals("", o.TimeProvider.INSTANCE.token());
        assertEquals("", o.TimeProvider.INSTANCE.getCachedRefreshToken());
    }

    /** Market hours only (row 104, off): past the popup's stop, its cancel leaves it off, its confirm turns it on. */
    @Test
    public void marketHoursConfirmTurnsTheOptionOn() throws Exception {
        TestKeyStore.install();
        SettingPreferences settings = app().settingPreferences();
        settings.setEnableLockscreen(true);
        MoreSettingActivity screen = settingScreen(settings);
        MoreSettingViewModel model = new ViewModelProvider(screen).get(MoreSettingViewModel.class);
        SettingItem row = null;
        for (int i = 0; i < 200 && row == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (SettingItem item : model.getState().getValue().getItems()) if (item.getId() == 104) row = item;
            if (row == null) Thread.sleep(5);
        }
        assertNotNull(row);
        assertFalse(((SettingItem.Toggle) row).isChecked());
        stopsAtPopup(screen, row);
        new MoreSettingActivity8(screen).invoke();                    // the popup's cancel
        assertFalse(isChecked(model, 104));
        new MoreSettingActivity7(screen).invoke();                    // the popup's confirm
        assertTrue(isChecked(model, 104));
    }

    /** The search screen as far as it comes up; its view model's clients without the hidden hosts. */
    private static SearchActivity searchScreen(SearchViewMode mode) {
        return searchController(mode).get();
    }

    private static ActivityController<SearchActivity> searchController(SearchViewMode mode) {
        TestKeyStore.install();
        DaggerApplicationComponent.ApplicationComponentImpl app = app();
        Intent intent = SearchActivity.Companion.createIntent(ApplicationProvider.getApplicationContext(), mode, null, null,
                null, null, null, true);
        ActivityController<SearchActivity> controller = Robolectric.buildActivity(SearchActivity.class, intent);
        controller.get().getViewModelStore().put(key(SearchViewModel.class), new SearchViewModel(
                new common.AssetSearchRepository(app.recommendSearchApi()), new common.DetailRepository(app.assetFinder()),
                new common.RecentRepository(app.detailHistoryDao(), app.assetFinder()), app.ioDispatcher(),
                new common.FavoriteRepository(failing(com.torlavia.assetmaster.AssetMasterManager.class)), app.searchApi(),
                new common.BookmarkRepository(failing(o.StockPlusApi.class)),
                new common.SettingsRepository(new realtime.DefaultPreferences()), handle(intent)));
        try {
            controller.setup();
        } catch (RuntimeException stop) {
            assertHiddenHost(stop);
        }
        return controller;
    }

    /** A drag of the pages marks the next tab selection as a swipe; the tab listener logs it and clears the mark. */
    @Test
    public void searchPagerDragIsLoggedOnceAsASwipe() {
        SearchActivity screen = searchScreen(SearchViewMode.ADD_CHART);
        ViewPager2 pager = screen.findViewById(R.id.pager);
        TabLayout tabs = screen.findViewById(R.id.tabLayout);
        assertFalse(screen.isSwipe$stockplus());
        assertTrue(pager.beginFakeDrag());
        assertTrue(screen.isSwipe$stockplus());
        pager.endFakeDrag();
        tabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(screen.isSwipe$stockplus());
        assertEquals(screen.getViewModel$stockplus().getTabs().get(1).getTab(), screen.getViewModel$stockplus().getSelectedTabData().getValue());
    }

    /** The search screen brought forward again with a new intent still hands a tab change to its view model once. */
    @Test
    public void searchOpenedAgainHandsATabChangeOnOnce() {
        ActivityController<SearchActivity> controller = searchController(SearchViewMode.ADD_CHART);
        controller.newIntent(SearchActivity.Companion.createIntent(ApplicationProvider.getApplicationContext(),
                SearchViewMode.ADD_CHART, null, null, null, null, null, false));
        shadowOf(Looper.getMainLooper()).idle();
        SearchActivity screen = controller.get();
        List<SearchTab> seen = new ArrayList<>();
        screen.getViewModel$stockplus().getSelectedTabData().observeForever(seen::add);
        seen.clear();
        ((TabLayout) screen.findViewById(R.id.tabLayout)).getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, seen.size());
    }

    /**
     * Picking stocks for favourites adds their chips, then the strip's scroll to its last chip runs
     * after its delay (the layout's strip here is a plain vertical scroller, so its offset is not read).
     */
    @Test
    public void searchPicksAddChipsAndScrollTheStrip() {
        SearchActivity screen = searchScreen(SearchViewMode.ADD_FAVORITE_STOCK);
        for (int i = 0; i < 12; i++) screen.onEvent(new SearchStockEvent.Select("종목 " + i, "A00593" + i));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        LinearLayout chips = screen.findViewById(R.id.selected_items_container);
        assertEquals(12, chips.getChildCount());
        assertEquals("A005931", chips.getChildAt(1).getTag());
        assertEquals(12, screen.getViewModel$stockplus().getSelectedCodes().size());
    }

    /**
     * The analysis screen stops where it asks for the page address, which is hidden; so it does with
     * its view model given. The register popup stops in its own decoder, so its confirm runs here
     * over a popup shown on the screen: the popup closes and the holdings import opens.
     */
    @Test
    public void stockAnalyzeAddHoldingOpensTheHoldingsImport() {
        TestKeyStore.install();
        Intent intent = StockAnalyzeWebviewActivity.Companion.createIntent(ApplicationProvider.getApplicationContext(),
                com.torlavia.stockplus.ui.stockanalyze.AnalyzeState.ANALYZE);
        try {
            Robolectric.buildActivity(StockAnalyzeWebviewActivity.class, intent).setup();
            throw new AssertionError("the analysis page's address is hidden");
        } catch (UnsupportedOperationException stop) {
            assertTrue(stop.getMessage(), stop.getMessage().contains("WebUrlProvider.stockAnalyzeUrl"));
        }
        ActivityController<StockAnalyzeWebviewActivity> controller = Robolectric.buildActivity(StockAnalyzeWebviewActivity.class, intent);
        common.PlusFriendRepository repository = new common.PlusFriendRepository(failing(o.StockPlusApi.class));
        controller.get().getViewModelStore().put(key(com.torlavia.stockplus.ui.stockanalyze.StockAnalyzeWebviewViewModel.class),
                new com.torlavia.stockplus.ui.stockanalyze.StockAnalyzeWebviewViewModel(new realtime.PlusFriendUseCase(repository),
                        new realtime.AlarmUseCase(repository), new realtime.AlarmSettingUseCase(repository), new common.AccountRepository()));
        try {
            controller.create();
            throw new AssertionError("the analysis page's address is hidden");
        } catch (UnsupportedOperationException stop) {
            assertTrue(stop.getMessage(), stop.getMessage().contains("WebUrlProvider.stockAnalyzeUrl"));
        }
        StockAnalyzeWebviewActivity screen = controller.get();
        CommonPopupDialogFragment popup = new CommonPopupDialogFragment();
        popup.show(screen.getSupportFragmentManager(), "stockAnalyzeRegistStock");
        screen.getSupportFragmentManager().executePendingTransactions();
        new AddHoldingAction(popup, screen).invoke();
        screen.getSupportFragmentManager().executePendingTransactions();
        assertTrue(popup.isRemoving() || !popup.isAdded());
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(HoldingAssetSyncActivity.class.getName(), started.getComponent().getClassName());
    }

    /**
     * The analysis screen opened on its sample and then asked again, without a link, for the user's
     * own analysis goes to that analysis, which offers its first-launch guide before it asks for
     * the page address.
     */
    @Test
    public void stockAnalyzeOpenedAgainForTheAnalysisOffersTheGuide() {
        TestKeyStore.install();
        ActivityController<StockAnalyzeWebviewActivity> controller = Robolectric.buildActivity(StockAnalyzeWebviewActivity.class,
                StockAnalyzeWebviewActivity.Companion.createIntent(ApplicationProvider.getApplicationContext(), AnalyzeState.PREVIEW));
        try {
            controller.create();
            throw new AssertionError("the sample page's address is hidden");
        } catch (UnsupportedOperationException stop) {
            assertTrue(stop.getMessage(), stop.getMessage().contains("WebUrlProvider.stockAnalyzeUrl"));
        }
        StockAnalyzeWebviewActivity screen = controller.get();
        assertTrue(screen.getGlobalPref().getShouldShowStockAnalyzeGuide());
        try {
            controller.newIntent(StockAnalyzeWebviewActivity.Companion.createIntent(screen, AnalyzeState.ANALYZE));
            throw new AssertionError("the analysis page's address is hidden");
        } catch (UnsupportedOperationException stop) {
            assertTrue(stop.getMessage(), stop.getMessage().contains("WebUrlProvider.stockAnalyzeUrl"));
        }
        assertFalse(screen.getGlobalPref().getShouldShowStockAnalyzeGuide());
    }

    /** The settings sheets whose save goes to a callback come back closed when their screen is recreated (a rotation). */
    @Test
    public void settingSheetsRestoredAfterRecreationClose() {
        TestKeyStore.install();
        ActivityController<LeagueJoinInfoActivity> controller = Robolectric.buildActivity(LeagueJoinInfoActivity.class).setup();
        MoreSettingUsaStockTickerBottomsheetDialogFragment.Companion.newInstance(type -> { })
                .show(controller.get().getSupportFragmentManager(), "ticker");
        MoreSettingDetailFirstScreenSelectBottomsheetDialogFragment.Companion.newInstance(type -> { })
                .show(controller.get().getSupportFragmentManager(), "first_screen");
        controller.get().getSupportFragmentManager().executePendingTransactions();
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        FragmentManager restored = controller.get().getSupportFragmentManager();
        restored.executePendingTransactions();
        assertNull(restored.findFragmentByTag("ticker"));
        assertNull(restored.findFragmentByTag("first_screen"));
    }

    /**
     * The lead investor screen stops at the hidden host; with its view model given it comes up with
     * the dropdown hidden, and the title's open action (at the end of its animation) shows it.
     */
    @Test
    public void leadInvestorDropdownOpensVisible() {
        TestKeyStore.install();
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), LeadInvestorDetailActivity.class)
                .putExtra("shortCode", "A005930");
        try {
            Robolectric.buildActivity(LeadInvestorDetailActivity.class, intent).setup();
        } catch (RuntimeException stop) {
            assertHiddenHost(stop);
        }
        DaggerApplicationComponent.ApplicationComponentImpl app = app();
        ActivityController<LeadInvestorDetailActivity> controller = Robolectric.buildActivity(LeadInvestorDetailActivity.class, intent);
        common.RealtimeSession session = new common.RealtimeSession();
        controller.get().getViewModelStore().put(key(LeadInvestorDetailViewModel.class), new LeadInvestorDetailViewModel(
                new common.PaidServiceRepository(failing(o.StockPlusApi.class)), new common.LeadInvestorRepository(app.quantApi()),
                new common.InvestorTrendRepository(failing(o.QuotationApi.class)), app.stockRepository(),
                app.recentStockRepository(session), new common.DemandScoreRepository(app.quantApi()), app.ioDispatcher(),
                handle(intent), session));
        try {
            controller.setup();
        } catch (RuntimeException stop) {
            assertHiddenHost(stop);
        }
        View dropdown = controller.get().findViewById(R.id.layout_dropdown_asset);
        assertEquals(View.GONE, dropdown.getVisibility());
        new ShowLayoutAction(controller.get()).invoke();
        assertEquals(View.VISIBLE, dropdown.getVisibility());
    }

    /** An unknown stock closes the lead investor screen: the view model sends its close event as null. */
    @Test
    public void leadInvestorCloseEventFinishesTheScreen() {
        TestKeyStore.install();
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), LeadInvestorDetailActivity.class)
                .putExtra("shortCode", "A005930");
        DaggerApplicationComponent.ApplicationComponentImpl app = app();
        ActivityController<LeadInvestorDetailActivity> controller = Robolectric.buildActivity(LeadInvestorDetailActivity.class, intent);
        common.RealtimeSession session = new common.RealtimeSession();
        LeadInvestorDetailViewModel viewModel = new LeadInvestorDetailViewModel(
                new common.PaidServiceRepository(failing(o.StockPlusApi.class)), new common.LeadInvestorRepository(app.quantApi()),
                new common.InvestorTrendRepository(failing(o.QuotationApi.class)), app.stockRepository(),
                app.recentStockRepository(session), new common.DemandScoreRepository(app.quantApi()), app.ioDispatcher(),
                handle(intent), session);
        controller.get().getViewModelStore().put(key(LeadInvestorDetailViewModel.class), viewModel);
        try {
            controller.setup();
        } catch (RuntimeException stop) {
            assertHiddenHost(stop);
        }
        viewModel.getCloseEvent().setValue(null);
        assertTrue(controller.get().isFinishing());
    }

    private static void assertHiddenHost(Throwable stop) {
        Throwable cause = stop;
        while (cause.getCause() != null) cause = cause.getCause();
        assertTrue(String.valueOf(cause), String.valueOf(cause.getMessage()).contains("the hidden host table is not in the tree"));
    }

    /** The view model's saved state as the screen's intent gives it. */
    private static SavedStateHandle handle(Intent intent) {
        java.util.Map<String, Object> state = new java.util.HashMap<>();
        for (String name : intent.getExtras().keySet()) state.put(name, intent.getExtras().get(name));
        return new SavedStateHandle(state);
    }

    private static String key(Class<?> model) {
        return "androidx.lifecycle.ViewModelProvider.DefaultKey:" + model.getCanonicalName();
    }

    private static <T> T failing(Class<T> api) {
        return api.cast(Proxy.newProxyInstance(api.getClassLoader(), new Class<?>[] {api}, (proxy, method, args) -> {
            throw new IllegalStateException("no server in the test");
        }));
    }

    /** The screen's item click (internal: its name carries the module's) stops where its popup decodes. */
    private static void stopsAtPopup(MoreSettingActivity screen, SettingItem item) {
        try {
            for (java.lang.reflect.Method m : MoreSettingActivity.class.getMethods()) {
                if (m.getName().startsWith("onClickItem$")) {
                    m.invoke(screen, item);
                    throw new AssertionError("the popup was built");
                }
            }
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable stop = e.getCause();
            assertTrue(String.valueOf(stop), stop instanceof IllegalStateException);
            assertEquals("ReflectionCache.loadClass: the hidden class table is not in the tree", stop.getMessage());
            assertEquals(CommonPopupDialogFragment.Factory.class.getName(), stop.getStackTrace()[2].getClassName());
            return;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        throw new AssertionError("no onClickItem");
    }

    private static boolean isChecked(MoreSettingViewModel model, int id) {
        for (SettingItem item : model.getState().getValue().getItems()) {
            if (item.getId() == id) return ((SettingItem.Toggle) item).isChecked();
        }
        throw new AssertionError("no row " + id);
    }

    private static DaggerApplicationComponent.ApplicationComponentImpl app() {
        return (DaggerApplicationComponent.ApplicationComponentImpl)
                ((GeneratedComponentProvider) ApplicationProvider.getApplicationContext()).generatedComponent();
    }

    private static ViewModelProvider.Factory factory(Supplier<ViewModel> make) {
        return new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) make.get();
            }
        };
    }
}
