package com.torlavia.stockplus.entry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.ViewGroup;

import androidx.test.core.app.ApplicationProvider;

import com.torlavia.stockplus.TestKeyStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The manifest's screens come up from the intents their callers build, or stop at a hidden lookup. */
@RunWith(RobolectricTestRunner.class)
public class EntryScreensTest {

    private Context context;

    @Before
    public void setUp() {
        TestKeyStore.install();
        context = ApplicationProvider.getApplicationContext();
    }

    private Intent intent(Class<? extends Activity> screen) {
        return new Intent(context, screen);
    }

    private static <T extends Activity> T create(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).create().get();
    }

    /** Created, started and resumed: the screen's pages and first requests run. */
    private static <T extends Activity> T setup(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The screen shows its content and stays open. */
    private <T extends Activity> T shows(Class<T> screen, Intent intent) {
        return shows(setup(screen, intent));
    }

    private static <T extends Activity> T shows(T activity) {
        Class<?> screen = activity.getClass();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(screen.getSimpleName() + " shows nothing", content.getChildCount() > 0);
        assertFalse(activity.isFinishing());
        return activity;
    }

    private static Throwable root(Throwable e) {
        while (e.getCause() != null) {
            e = e.getCause();
        }
        return e;
    }

    private static Throwable stop(Class<? extends Activity> screen, Intent intent) {
        Throwable thrown = null;
        try {
            setup(screen, intent);
        } catch (Throwable e) {
            thrown = e;
        }
        assertNotNull(screen.getSimpleName() + " came up", thrown);
        return root(thrown);
    }

    /** The screen comes up; the first work it launches on the main thread stops at [what], named in the exception's message. */
    private <T extends Activity> void showsThenStopsAt(Class<T> screen, Intent intent, String what) {
        Throwable[] uncaught = {null};
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler before = main.getUncaughtExceptionHandler();
        main.setUncaughtExceptionHandler((thread, e) -> uncaught[0] = e);
        try {
            shows(screen, intent);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        } catch (RuntimeException e) {
            uncaught[0] = e;
        } finally {
            main.setUncaughtExceptionHandler(before);
        }
        assertNotNull("the first work went through", uncaught[0]);
        assertTrue(String.valueOf(root(uncaught[0])), String.valueOf(root(uncaught[0]).getMessage()).contains(what));
    }

    /** Starting the screen stops at a hidden table, named in the exception's message. */
    private static void stopsAt(Class<? extends Activity> screen, Intent intent, String hidden) {
        Throwable cause = stop(screen, intent);
        assertTrue(String.valueOf(cause), String.valueOf(cause.getMessage()).contains(hidden));
    }

    /** Starting the screen stops in its own decoder of hidden strings, whose table the tree holds empty. */
    private static void stopsInDecoder(Class<? extends Activity> screen, Intent intent, String decoder) {
        Throwable cause = stop(screen, intent);
        StackTraceElement first = null;
        for (StackTraceElement frame : cause.getStackTrace()) {
            if (!frame.getClassName().startsWith("java.")) {
                first = frame;
                break;
            }
        }
        assertNotNull(String.valueOf(cause), first);
        assertTrue(String.valueOf(cause), first.getClassName().startsWith(screen.getName())
                && first.getMethodName().equals(decoder));
    }

    private static final String HOST = "the hidden host table is not in the tree";
    private static final String CLASSES = "the hidden class table is not in the tree";
    private static final String CIPHER = "the string cipher is not in the tree";

    // Screens injected with REST services: each service is built on its first call (its host is hidden), so they come up.

    @Test
    public void aiFinder() {
        shows(com.torlavia.stockplus.view.activity.detail.AIFinderActivity.class,
                intent(com.torlavia.stockplus.view.activity.detail.AIFinderActivity.class));
    }

    @Test
    public void detail() {
        shows(com.torlavia.stockplus.view.activity.detail.DetailActivity.class,
                com.torlavia.stockplus.view.activity.detail.DetailActivity.createIntent(context, "005930"));
    }

    @Test
    public void recentStockModify() {
        shows(com.torlavia.stockplus.view.activity.favorite.RecentStockModifyActivity.class,
                intent(com.torlavia.stockplus.view.activity.favorite.RecentStockModifyActivity.class));
    }

    @Test
    public void profileEdit() {
        shows(com.torlavia.stockplus.view.activity.more.profile.ProfileEditActivity.class,
                intent(com.torlavia.stockplus.view.activity.more.profile.ProfileEditActivity.class));
    }

    @Test
    public void marketNews() {
        shows(com.torlavia.stockplus.view.activity.news.MarketNewsActivity.class,
                intent(com.torlavia.stockplus.view.activity.news.MarketNewsActivity.class));
    }

    /** Its friends come through the app API, built on the first call: the load stops at the host and the list stays empty. */
    @Test
    public void plusFriendList() {
        Activity screen = shows(app.PlusFriendListActivity.class, intent(app.PlusFriendListActivity.class));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(0, ((com.google.android.material.tabs.TabLayout)
                screen.findViewById(com.torlavia.stockplus.R.id.tab_dmv_setting_info)).getTabCount());
    }

    /** It comes up; its first load stops at the post repository, whose social APIs are not in the tree. */
    @Test
    public void blockUserList() {
        showsThenStopsAt(o.BlockUserListActivity.class, intent(o.BlockUserListActivity.class), "cannot provide common.PostRepository");
    }

    @Test
    public void leagueTerm() {
        shows(o.LeagueTermActivity.class, intent(o.LeagueTermActivity.class));
    }

    /** It comes up; its first load stops at the memo repository's stock lookup, which the tree lacks. */
    @Test
    public void memoWrite() {
        showsThenStopsAt(o.MemoWriteActivity.class, intent(o.MemoWriteActivity.class), "StockPlusMemoRepository.loadStockItem");
    }

    @Test
    public void realTimeServerTest() {
        shows(o.RealTimeServerTestActivity.class, intent(o.RealTimeServerTestActivity.class));
    }

    @Test
    public void dividendHistory() {
        shows(realtime.DividendHistoryActivity.class, intent(realtime.DividendHistoryActivity.class));
    }

    // Screens that stop at another hidden lookup.

    @Test
    public void logout() {
        stopsAt(com.torlavia.stockplus.view.activity.setting.LogoutActivity.class,
                intent(com.torlavia.stockplus.view.activity.setting.LogoutActivity.class), CLASSES);
    }

    @Test
    public void noticeDialog() {
        stopsAt(app.NoticeDialogActivity.class, intent(app.NoticeDialogActivity.class), CLASSES);
    }

    @Test
    public void webView() {
        stopsAt(app.WebViewActivity.class, intent(app.WebViewActivity.class), CLASSES);
    }

    @Test
    public void messageDialog() {
        stopsAt(o.MessageDialogActivity.class, intent(o.MessageDialogActivity.class), CLASSES);
    }

    @Test
    public void kakaopayScheme() {
        stopsAt(com.torlavia.trading.login.kakaopay.KakaopaySchemeActivity.class,
                intent(com.torlavia.trading.login.kakaopay.KakaopaySchemeActivity.class), CIPHER);
    }

    @Test
    public void menu() {
        stopsAt(o.MenuActivity.class, intent(o.MenuActivity.class), "method table not in tree");
    }

    @Test
    public void simulatedInvestmentInformation() {
        // The intro page binds its button and image, then its image address is behind the string cipher.
        stopsAt(com.torlavia.stockplus.view.activity.simulated_investment.SimulatedInvestmentInformationActivity.class,
                intent(com.torlavia.stockplus.view.activity.simulated_investment.SimulatedInvestmentInformationActivity.class),
                "DecryptionState.prepare: " + CIPHER);
    }

    @Test
    public void marketTrendDetail() {
        stopsInDecoder(com.torlavia.stockplus.view.activity.markettrend.MarketTrendDetailActivity.class,
                intent(com.torlavia.stockplus.view.activity.markettrend.MarketTrendDetailActivity.class), "decodeString");
    }

    @Test
    public void certification() {
        stopsInDecoder(app.CertificationActivity.class, intent(app.CertificationActivity.class), "decryptString");
    }

    @Test
    public void usaRealtimeWebView() {
        stopsInDecoder(app.UsaRealtimeWebViewActivity.class, intent(app.UsaRealtimeWebViewActivity.class), "decodeString");
    }

    @Test
    public void deepLink() {
        stopsInDecoder(o.DeepLinkActivity.class, intent(o.DeepLinkActivity.class), "decodeKeyedString");
    }

    @Test
    public void eventWebView() {
        // The extra that carries the event page's address is read under a hidden key, which decodes to nothing.
        try {
            create(app.EventWebViewActivity.class, intent(app.EventWebViewActivity.class).putExtra("url", "https://example.invalid/"));
            fail("the event page read its address");
        } catch (NullPointerException e) {
            assertEquals("uriString", e.getMessage());
        }
    }

    @Test
    public void notificationServiceInfo() {
        // The layout is looked up by a hidden name.
        try {
            create(net.melvivio.droidx3.view.ActivityNotificationServiceInfo.class,
                    intent(net.melvivio.droidx3.view.ActivityNotificationServiceInfo.class));
            fail("the hidden layout name resolved");
        } catch (android.content.res.Resources.NotFoundException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("#0x0"));
        }
    }

    // Screens that come up.

    /**
     * Screens whose injection reaches the agreement repository (the favourites manager's tracker
     * holds it): its API is built on its first call, so they come up. The marketing alarm screen's
     * terms request then fails at the hidden host, and a screen without terms closes.
     */
    @Test
    public void marketingAlarmSetting() {
        Activity activity = setup(realtime.MarketingAlarmSettingActivity.class, intent(realtime.MarketingAlarmSettingActivity.class));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void moreSetting() {
        shows(com.torlavia.stockplus.ui.setting.MoreSettingActivity.class,
                com.torlavia.stockplus.ui.setting.MoreSettingActivity.Companion.newIntent(context));
    }

    @Test
    public void tradeAgreement() {
        shows(com.torlavia.stockplus.ui.terms.TradeAgreementDummyActivity.class,
                intent(com.torlavia.stockplus.ui.terms.TradeAgreementDummyActivity.class));
    }

    /** Started without a link, the trade link screen closes. */
    @Test
    public void tradeScheme() {
        assertTrue(setup(com.torlavia.stockplus.ui.trade.TradeSchemeActivity.class,
                intent(com.torlavia.stockplus.ui.trade.TradeSchemeActivity.class)).isFinishing());
    }

    @Test
    public void holdStockPasswordChange() {
        shows(com.torlavia.stockplus.view.activity.more.HoldStockPasswordChangeActivity.class,
                com.torlavia.stockplus.view.activity.more.HoldStockPasswordChangeActivity.Companion.createIntent(context, 0));
    }

    @Test
    public void auth() {
        // As the certification screen starts it, with no certificate chosen: the screen cancels.
        Activity activity = setup(app.AuthActivity.class, intent(app.AuthActivity.class));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void stockPlusNotice() {
        com.torlavia.stockplus.core.model.notice.Notice notice = new com.torlavia.stockplus.core.model.notice.Notice(
                7L, "notice", "popup", "https://example.invalid/notice", "다시 보지 않기");
        com.torlavia.stockplus.view.activity.favorite.StockPlusNoticeActivity activity = shows(
                com.torlavia.stockplus.view.activity.favorite.StockPlusNoticeActivity.class,
                com.torlavia.stockplus.view.activity.favorite.StockPlusNoticeActivity.Companion.createIntent(context, notice));
        assertEquals("다시 보지 않기", activity.getBinding().checkBox.getText().toString());
    }

    @Test
    public void stockMoaWebView() {
        shows(com.torlavia.stockplus.view.activity.more.StockMoaWebViewActivity.class,
                com.torlavia.stockplus.view.activity.more.StockMoaWebViewActivity.Companion.createIntent(
                        context, "title", "https://example.invalid/moa"));
    }

    @Test
    public void simpleWebview() {
        shows(app.SimpleWebviewActivity.class, intent(app.SimpleWebviewActivity.class)
                .putExtra("SimpleWebviewActivity_actionbarTitle", "title")
                .putExtra("SimpleWebviewActivity_url", "https://example.invalid/page"));
    }

    @Test
    public void smsAuth() {
        shows(app.SmsAuthActivity.class, app.SmsAuthActivity.createIntent(context, "https://example.invalid/sms"));
    }

    @Test
    public void powerSetting() {
        Activity activity = create(common.PowerSettingActivity.class, intent(common.PowerSettingActivity.class));
        assertTrue(activity.isFinishing());
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_IGNORE_BACKGROUND_DATA_RESTRICTIONS_SETTINGS, settings.getAction());
        assertEquals("package:" + context.getPackageName(), settings.getDataString());
    }

    @Test
    public void notificationMode() {
        Activity activity = create(o.NotificationModeActivity.class, o.NotificationModeActivity.createIntent(context, "stock"));
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS, settings.getAction());
        assertEquals(context.getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));
    }

    @Test
    public void point() {
        shows(com.torlavia.stockplus.view.activity.point.PointActivity.class,
                intent(com.torlavia.stockplus.view.activity.point.PointActivity.class));
    }

    @Test
    public void stockPlus() {
        shows(app.StockPlusActivity.class, intent(app.StockPlusActivity.class));
    }

    @Test
    public void certServiceHandler() {
        // The sign request's transaction id is read under a hidden key: the caller gets the error back.
        android.os.Bundle[] result = new android.os.Bundle[1];
        android.os.ResultReceiver receiver = new android.os.ResultReceiver(null) {
            @Override
            protected void onReceiveResult(int resultCode, android.os.Bundle resultData) {
                result[0] = resultData;
            }
        };
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putParcelable("key.result.receiver", receiver);
        setup(com.kakao.sdk.cert.CertServiceHandlerActivity.class,
                intent(com.kakao.sdk.cert.CertServiceHandlerActivity.class).putExtra("key.bundle", bundle)
                        .putExtra("tx_id", "tx-1"));
        assertNotNull(result[0]);
        Throwable error = (Throwable) result[0].getSerializable("key.exception");
        assertEquals("txId is not passed", error.getCause().getMessage());
    }

    @Test
    public void smartOpenAccountList() {
        shows(com.torlavia.stockplus.ui.more.smartaccount.SmartOpenAccountListActivity.class,
                intent(com.torlavia.stockplus.ui.more.smartaccount.SmartOpenAccountListActivity.class));
    }

    @Test
    public void register() {
        shows(common.RegisterActivity.class, intent(common.RegisterActivity.class));
    }

    @Test
    public void dialogRemoveFile() {
        // As the scan service starts it, with nothing found: the dialog has nothing to ask and closes.
        Activity activity = setup(net.melvivio.droidx3.view.DialogRemoveFile.class, intent(net.melvivio.droidx3.view.DialogRemoveFile.class)
                .putExtra(net.melvivio.droidx3.common.Constants.DX_MALWARE_REMOVE_TYPE, true));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void dialogUnInstall() {
        // As the scan service starts it, with nothing found: the dialog has nothing to ask and closes.
        Activity activity = setup(net.melvivio.droidx3.view.DialogUnInstall.class, intent(net.melvivio.droidx3.view.DialogUnInstall.class)
                .putExtra(net.melvivio.droidx3.common.Constants.DX_MALWARE_REMOVE_TYPE, true));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void clusteringNews() {
        shows(o.ClusteringNewsActivity.class, intent(o.ClusteringNewsActivity.class));
    }

    @Test
    public void foreignDisclaimer() {
        shows(o.ForeignDisclaimerActivity.class, intent(o.ForeignDisclaimerActivity.class));
    }

    @Test
    public void info() {
        shows(o.InfoActivity.class, intent(o.InfoActivity.class));
    }

    @Test
    public void investLevelUp() {
        // Created only: its animated page keeps the main looper busy once it is drawn.
        shows(create(o.InvestLevelUpActivity.class, o.InvestLevelUpActivity.Companion.createIntent(context)));
    }

    @Test
    public void textDialog() {
        shows(o.TextDialogActivity.class, intent(o.TextDialogActivity.class));
    }

    @Test
    public void userBadgePostHistory() {
        shows(o.UserBadgePostHistoryActivity.class, intent(o.UserBadgePostHistoryActivity.class));
    }

    @Test
    public void maintenanceNotice() {
        shows(realtime.MaintenanceNoticeActivity.class, intent(realtime.MaintenanceNoticeActivity.class));
    }

    @Test
    public void openSourceLicenseNotice() {
        shows(realtime.OpenSourceLicenseNoticeActivity.class, intent(realtime.OpenSourceLicenseNoticeActivity.class));
    }

    @Test
    public void splitPlaceholder() {
        shows(realtime.SplitPlaceholderActivity.class, intent(realtime.SplitPlaceholderActivity.class));
    }
}
