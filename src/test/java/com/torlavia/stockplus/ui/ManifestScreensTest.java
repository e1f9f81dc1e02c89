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
 * Most stop where their first server request needs a host from the hidden host table, or where
 * their own hidden strings are decoded; the test names that stop exactly.
 */
@RunWith(RobolectricTestRunner.class)
public class ManifestScreensTest {

    private static final String HIDDEN_HOST = "the hidden host table is not in the tree";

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

    @Test
    public void experimentKeepsItsDeepLinkAction() {
        ExperimentActivity activity = Robolectric.buildActivity(ExperimentActivity.class,
                ExperimentActivity.createIntent(app, "lab")).setup().get();
        assertEquals("lab", activity.getAction());
        assertNotNull(activity.getWindow().getDecorView());
    }

    @Test
    public void aiChartAnalysisDetailStopsAtTheHiddenHost() {
        stopsAt(InvestmentRecommendAIChartAnalysisDetailActivity.class,
                InvestmentRecommendAIChartAnalysisDetailActivity.Companion.createIntent(app, 1), HIDDEN_HOST);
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
    public void leagueStopsAtTheHiddenHost() {
        stopsAt(LeagueActivity.class, LeagueActivity.createIntent(app, 3L), HIDDEN_HOST);
    }

    @Test
    public void leagueHelpSmsSettingStopsAtTheHiddenHost() {
        stopsAt(LeagueHelpSmsSettingActivity.class,
                LeagueHelpSmsSettingActivity.Companion.createIntent(app, "league"), HIDDEN_HOST);
    }

    @Test
    public void leagueJoinStopsAtTheHiddenHost() {
        stopsAt(LeagueJoinActivity.class, new Intent(app, LeagueJoinActivity.class), HIDDEN_HOST);
    }

    @Test
    public void callCenterStopsAtTheHiddenHost() {
        stopsAt(CallCenterActivity.class, CallCenterActivity.Companion.createIntent(app), HIDDEN_HOST);
    }

    @Test
    public void zendeskRequestStopsAtTheHiddenHost() {
        stopsAt(ZendeskRequestActivity.class, ZendeskRequestActivity.newIntent(app), HIDDEN_HOST);
    }

    @Test
    public void zendeskRequestListStopsAtTheHiddenHost() {
        stopsAt(ZendeskRequestListActivity.class, ZendeskRequestListActivity.Companion.newIntent(app), HIDDEN_HOST);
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
    public void deepLinkRedirectStopsAtTheHiddenHost() {
        stopsAt(DeepLinkRedirectActivity.class, DeepLinkRedirectActivity.Companion.createIntent(app,
                new DeepLinkInterceptorRequestData.Report(5L, null)), HIDDEN_HOST);
    }

    @Test
    public void detailDisclosureStopsAtThePageAddressThatIsNotInTheTree() {
        stopsAt(DetailDisclosureActivity.class, DetailDisclosureActivity.Companion.newIntent(app, 11L),
                "realtime.WebUrl.disclosureDetailUrl");
    }

    @Test
    public void eventWebViewStopsAtTheHiddenHost() {
        stopsAt(EventWebViewActivity.class, new Intent(app, EventWebViewActivity.class), HIDDEN_HOST);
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
    public void fundamentalDetailStopsAtTheHiddenHost() {
        stopsAt(FundamentalDetailActivity.class,
                FundamentalDetailActivity.Companion.createIntent(app, "A005930", null, null), HIDDEN_HOST);
    }

    @Test
    public void integratedSearchStopsAtTheHiddenHost() {
        stopsAt(IntegratedSearchActivity.class,
                IntegratedSearchActivity.Companion.createIntent(app, "삼성", IntegratedSearchResultFragment.Tabs.TOTAL, null), HIDDEN_HOST);
    }

    @Test
    public void userPresetSendsALoggedOutUserToLogin() {
        Intent intent = SplashSceneIntentKt.buildSceneIntent(SplashNavigator.Scene.PRESET, app, null);
        UserPresetActivity activity = Robolectric.buildActivity(UserPresetActivity.class, intent).setup().get();
        assertTrue(activity.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void leadInvestorDetailStopsAtTheHiddenHost() {
        stopsAt(com.torlavia.stockplus.ui.leadinvestor.LeadInvestorDetailActivity.class,
                new Intent(app, com.torlavia.stockplus.ui.leadinvestor.LeadInvestorDetailActivity.class)
                        .putExtra("shortCode", "A005930"), HIDDEN_HOST);
    }

    @Test
    public void lockScreenStopsAtTheHiddenHost() {
        Intent intent = new Intent(app, LockScreenActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        stopsAt(LockScreenActivity.class, intent, HIDDEN_HOST);
    }

    @Test
    public void loginFromTheSplashShowsThePermissionInfoFirst() {
        Intent intent = SplashSceneIntentKt.buildSceneIntent(SplashNavigator.Scene.Login, app, null);
        FragmentActivity activity = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.frame_content);
        assertTrue(String.valueOf(shown), shown instanceof o.PermissionInfoFragment);
    }

    @Test
    public void globalIndicesDetailStopsAtTheHiddenHost() {
        stopsAt(MarketTrendGlobalIndicesDetailActivity.class,
                MarketTrendGlobalIndicesDetailActivity.Companion.createIntent(app), HIDDEN_HOST);
    }

    @Test
    public void tradingTrendsStopsAtTheEmptyStringTableOfItsFirstPage() {
        // The investor page's argument key is decoded from a character table the tree holds empty.
        stopsAt(TradingTrendsActivity.class, TradingTrendsActivity.Companion.createIntent(app),
                "TradingTrendsInvestorOverallFragment$Companion.decodeString");
    }

    @Test
    public void tradingTrendsProgramTabStopsAtTheHiddenHost() {
        // The program tab skips the investor page's decoder; its page's quotation client needs the host.
        stopsAt(TradingTrendsActivity.class, TradingTrendsActivity.Companion.createProgramTabIntent(app, null,
                TradingTrendsProgramMarket.KOSPI), HIDDEN_HOST);
    }
}
