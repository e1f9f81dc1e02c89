package com.torlavia.stockplus.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.torlavia.stockplus.R;
import com.torlavia.stockplus.TestKeyStore;
import com.torlavia.stockplus.feature.experiment.ExperimentActivity;
import com.torlavia.stockplus.feature.investmentrecommendation.activity.InvestmentRecommendAIChartAnalysisDetailActivity;
import com.torlavia.stockplus.feature.usarealtime.UsaRealtimeActivity;
import com.torlavia.stockplus.ui.activity.RootingDeviceActivity;
import com.torlavia.stockplus.ui.activity.RootingDeviceType;
import com.torlavia.stockplus.ui.appwidget.StockPlusAppWidgetSettingActivity;
import com.torlavia.stockplus.ui.asset.chooser.AssetChooserActivity;
import com.torlavia.stockplus.ui.asset.chooser.AssetChooserType;
import com.torlavia.stockplus.ui.certification.HoldingAssetSyncActivity;
import com.torlavia.stockplus.ui.community.league.LeagueActivity;
import com.torlavia.stockplus.ui.community.league.LeagueHelpSmsSettingActivity;
import com.torlavia.stockplus.ui.community.league.LeagueJoinActivity;
import com.torlavia.stockplus.ui.cs.CallCenterActivity;
import com.torlavia.stockplus.ui.cs.ZendeskRequestActivity;
import com.torlavia.stockplus.ui.cs.ZendeskRequestListActivity;
import com.torlavia.stockplus.ui.deeplink.ChatGptChannelActivity;
import com.torlavia.stockplus.ui.deeplink.redirect.DeepLinkInterceptorRequestData;
import com.torlavia.stockplus.ui.deeplink.redirect.DeepLinkRedirectActivity;
import com.torlavia.stockplus.ui.detail.news.diclosure.DetailDisclosureActivity;
import com.torlavia.stockplus.ui.event.EventWebViewActivity;
import com.torlavia.stockplus.ui.favorite.modify.FavoriteModifyActivity;
import com.torlavia.stockplus.ui.fenvoza.FenvoZaActivity;
import com.torlavia.stockplus.ui.fundamental.FundamentalDetailActivity;
import com.torlavia.stockplus.ui.integrated.IntegratedSearchActivity;
import com.torlavia.stockplus.ui.intro.UserPresetActivity;
import com.torlavia.stockplus.ui.lockscreen.LockScreenActivity;
import com.torlavia.stockplus.ui.login.LoginActivity;
import com.torlavia.stockplus.ui.markettrend.foreign.indices.MarketTrendGlobalIndicesDetailActivity;
import com.torlavia.stockplus.ui.markettrend.trading.trends.TradingTrendsActivity;
import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsProgramMarket;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.torlavia.stockplus.ui.splash.SplashNavigator;
import com.torlavia.stockplus.ui.integrated.result.IntegratedSearchResultFragment;
import app.SplashSceneIntentKt;

/**
 * The manifest's screens that no other test names, each started with the intent its caller builds.
 * Their REST clients are built on their first call (the hosts are hidden), so most come up; others
 * stop where their own hidden strings are decoded; the test names that stop exactly.
 */
@RunWith(RobolectricTestRunner.class)
public class ManifestScreensTest {

    private Application app;

    @Before
    public void setUp() {
        TestKeyStore.install();
        app = ApplicationProvider.getApplicationContext();
    }

    private static Throwable root(Throwable e) {
        Throwable t = e;
        while (t.getCause() != null) {
            t = t.getCause();
        }
        return t;
    }

    /**
     * Starting the screen stops at the hidden lookup whose message contains [stop], either while it
     * is created or in the first work it launches on the main thread.
     */
    private static void stopsAt(Class<? extends Activity> screen, Intent intent, String stop) {
        // The app's own start work (its launch-check watch, its background set-up) runs first.
        shadowOf(Looper.getMainLooper()).idle();
        Throwable[] uncaught = {null};
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler before = main.getUncaughtExceptionHandler();
        main.setUncaughtExceptionHandler((thread, e) -> uncaught[0] = e);
        Throwable thrown = null;
        try {
            Robolectric.buildActivity(screen, intent).setup();
            shadowOf(Looper.getMainLooper()).idle();
        } catch (RuntimeException | ExceptionInInitializerError e) {
            thrown = e;
        } finally {
            main.setUncaughtExceptionHandler(before);
        }
        if (thrown == null) {
            thrown = uncaught[0];
        }
        assertNotNull(screen.getSimpleName() + " should stop at: " + stop, thrown);
        Throwable cause = root(thrown);
        assertTrue(String.valueOf(cause), String.valueOf(cause.getMessage()).contains(stop)
                || String.valueOf(cause.getStackTrace()[0]).contains(stop));
    }

    /** The screen comes up past its injection and its first work; returns whether it closed itself. */
    private static boolean comesUp(Class<? extends Activity> screen, Intent intent) {
        shadowOf(Looper.getMainLooper()).idle();
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity.isFinishing();
    }

    @Test
    public void experimentKeepsItsDeepLinkAction() {
        ExperimentActivity activity = Robolectric.buildActivity(ExperimentActivity.class,
                ExperimentActivity.createIntent(app, "lab")).setup().get();
        assertEquals("lab", activity.getAction());
        assertNotNull(activity.getWindow().getDecorView());
    }

    @Test
    public void aiChartAnalysisDetailComesUp() {
        assertFalse(comesUp(InvestmentRecommendAIChartAnalysisDetailActivity.class,
                InvestmentRecommendAIChartAnalysisDetailActivity.Companion.createIntent(app, 1)));
    }

    @Test
    public void usaRealtimeTicketTabComesUp() {
        // The ticket page (an injected fragment) is attached to the screen's component first; the
        // favourites manager it is injected with builds its API on the first call.
        UsaRealtimeActivity activity = Robolectric.buildActivity(UsaRealtimeActivity.class,
                UsaRealtimeActivity.Companion.createIntent(app)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void usaRealtimeGuideTabStopsAtTheHiddenClassTableOfItsWebPage() {
        stopsAt(UsaRealtimeActivity.class, new Intent(app, UsaRealtimeActivity.class),
                "DecodeRuntime.loadClass: the hidden class table is not in the tree");
    }

    @Test
    public void rootingDeviceShowsItsComposedNotice() {
        Activity activity = Robolectric.buildActivity(RootingDeviceActivity.class,
                RootingDeviceActivity.createIntent(app, RootingDeviceType.Rooting, "R-1")).setup().get();
        android.view.ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof androidx.compose.ui.platform.ComposeView);
    }

    @Test
    public void appWidgetSettingStopsAtTheHiddenClassTable() {
        Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
                .setClass(app, StockPlusAppWidgetSettingActivity.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 7);
        // Its widget repository is built (the quote APIs wait for their first call); the screen then stops at a hidden class.
        stopsAt(StockPlusAppWidgetSettingActivity.class, intent, "ReflectionCache.loadClass");
    }

    @Test
    public void assetChooserIntentStopsAtTheHiddenClassTable() {
        try {
            AssetChooserActivity.createIntent(app, AssetChooserType.ATTACH_CHART, null, null);
            fail("the intent's extra is built through the hidden class table");
        } catch (IllegalStateException e) {
            assertEquals("ReflectionCache.loadClass: the hidden class table is not in the tree", e.getMessage());
        }
    }

    @Test
    public void holdingAssetSyncComesUp() {
        // Its Upbit sync builds the app API on the first call; the screen's refresh fails quietly.
        HoldingAssetSyncActivity activity = Robolectric.buildActivity(HoldingAssetSyncActivity.class,
                HoldingAssetSyncActivity.Companion.newIntent(app, "favorite")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void leagueComesUp() {
        assertFalse(comesUp(LeagueActivity.class, LeagueActivity.createIntent(app, 3L)));
    }

    @Test
    public void leagueHelpSmsSettingComesUp() {
        assertFalse(comesUp(LeagueHelpSmsSettingActivity.class,
                LeagueHelpSmsSettingActivity.Companion.createIntent(app, "league")));
    }

    @Test
    public void leagueJoinComesUp() {
        assertFalse(comesUp(LeagueJoinActivity.class, new Intent(app, LeagueJoinActivity.class)));
    }

    @Test
    public void callCenterComesUp() {
        assertFalse(comesUp(CallCenterActivity.class, CallCenterActivity.Companion.createIntent(app)));
    }

    @Test
    public void zendeskRequestComesUp() {
        assertFalse(comesUp(ZendeskRequestActivity.class, ZendeskRequestActivity.newIntent(app)));
    }

    @Test
    public void zendeskRequestListComesUp() {
        assertFalse(comesUp(ZendeskRequestListActivity.class, ZendeskRequestListActivity.Companion.newIntent(app)));
    }

    @Test
    public void chatGptChannelFinishesWithoutAConfiguredPage() throws InterruptedException {
        Activity activity = Robolectric.buildActivity(ChatGptChannelActivity.class,
                ChatGptChannelActivity.Companion.createIntent(app)).setup().get();
        // The remote config is read off the main thread.
        for (int i = 0; i < 50 && !activity.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void deepLinkRedirectComesUp() {
        assertFalse(comesUp(DeepLinkRedirectActivity.class, DeepLinkRedirectActivity.Companion.createIntent(app,
                new DeepLinkInterceptorRequestData.Report(5L, null))));
    }

    @Test
    public void detailDisclosureStopsAtThePageAddressThatIsNotInTheTree() {
        stopsAt(DetailDisclosureActivity.class, DetailDisclosureActivity.Companion.newIntent(app, 11L),
                "realtime.WebUrl.disclosureDetailUrl");
    }

    /** Without a page address in its intent it closes itself. */
    @Test
    public void eventWebViewComesUpAndClosesItself() {
        assertTrue(comesUp(EventWebViewActivity.class, new Intent(app, EventWebViewActivity.class)));
    }

    @Test
    public void favoriteModifyStopsAtItsHiddenExtraName() {
        try {
            FavoriteModifyActivity.Companion.createIntent(app);
            fail("the tab extra's name is a hidden string");
        } catch (IllegalStateException | ExceptionInInitializerError e) {
            assertTrue(String.valueOf(root(e)), String.valueOf(root(e).getMessage()).contains("the string cipher is not in the tree"));
        }
    }

    @Test
    public void fenvoZaStopsAtItsHiddenSettingKey() {
        stopsAt(FenvoZaActivity.class, new Intent(app, FenvoZaActivity.class),
                "StringCipherState.prepare: the string cipher is not in the tree");
    }

    @Test
    public void fundamentalDetailComesUpAndClosesItself() {
        assertTrue(comesUp(FundamentalDetailActivity.class,
                FundamentalDetailActivity.Companion.createIntent(app, "A005930", null, null)));
    }

    @Test
    public void integratedSearchComesUp() {
        assertFalse(comesUp(IntegratedSearchActivity.class,
                IntegratedSearchActivity.Companion.createIntent(app, "삼성", IntegratedSearchResultFragment.Tabs.TOTAL, null)));
    }

    @Test
    public void userPresetSendsALoggedOutUserToLogin() {
        Intent intent = SplashSceneIntentKt.buildSceneIntent(SplashNavigator.Scene.PRESET, app, null);
        UserPresetActivity activity = Robolectric.buildActivity(UserPresetActivity.class, intent).setup().get();
        assertTrue(activity.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void leadInvestorDetailComesUpAndClosesItself() {
        assertTrue(comesUp(com.torlavia.stockplus.ui.leadinvestor.LeadInvestorDetailActivity.class,
                new Intent(app, com.torlavia.stockplus.ui.leadinvestor.LeadInvestorDetailActivity.class)
                        .putExtra("shortCode", "A005930")));
    }

    /** Its market-time check on resume closes it while the lock screen is off. */
    @Test
    public void lockScreenComesUpAndClosesItself() {
        Intent intent = new Intent(app, LockScreenActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        assertTrue(comesUp(LockScreenActivity.class, intent));
    }

    @Test
    public void loginFromTheSplashShowsThePermissionInfoFirst() {
        Intent intent = SplashSceneIntentKt.buildSceneIntent(SplashNavigator.Scene.Login, app, null);
        FragmentActivity activity = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.frame_content);
        assertTrue(String.valueOf(shown), shown instanceof o.PermissionInfoFragment);
    }

    @Test
    public void globalIndicesDetailComesUp() {
        assertFalse(comesUp(MarketTrendGlobalIndicesDetailActivity.class,
                MarketTrendGlobalIndicesDetailActivity.Companion.createIntent(app)));
    }

    @Test
    public void tradingTrendsStopsAtTheEmptyStringTableOfItsFirstPage() {
        // The investor page's argument key is decoded from a character table the tree holds empty.
        stopsAt(TradingTrendsActivity.class, TradingTrendsActivity.Companion.createIntent(app),
                "TradingTrendsInvestorOverallFragment$Companion.decodeString");
    }

    @Test
    public void tradingTrendsProgramTabStopsAtTheHiddenClassTable() {
        // The program tab skips the investor page's decoder; its page's view model names a class through the hidden table.
        stopsAt(TradingTrendsActivity.class, TradingTrendsActivity.Companion.createProgramTabIntent(app, null,
                TradingTrendsProgramMarket.KOSPI), "ReflectionCache.loadClass: the hidden class table is not in the tree");
    }
}
