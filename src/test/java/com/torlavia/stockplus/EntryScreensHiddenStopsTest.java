package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.torlavia.stockplus.model.data.premium.ChartAnalysisService;
import com.torlavia.stockplus.ui.markettrend.wics.MarketTrendWicsSectorListActivity;
import com.torlavia.stockplus.ui.memolist.MemoListActivity;
import com.torlavia.stockplus.ui.notification.NotificationSettingActivity;
import com.torlavia.stockplus.ui.plusfriend.detail.PlusFriendDetailActivity;
import com.torlavia.stockplus.ui.post.PostDetailActivity;
import com.torlavia.stockplus.ui.premium.PremiumServiceListActivity;
import com.torlavia.stockplus.ui.search.SearchActivity;
import com.torlavia.stockplus.ui.search.SearchViewMode;
import com.torlavia.stockplus.ui.stockanalyze.StockAnalyzeWebviewActivity;
import com.torlavia.stockplus.ui.theme.ThemeCountry;
import com.torlavia.stockplus.ui.theme.ThemeHomeActivity;
import com.torlavia.stockplus.ui.theme.detail.ThemeDetailActivity;
import com.torlavia.stockplus.ui.user.UserDashboardActivity;
import com.torlavia.stockplus.ui.user.UserHomeActivity;
import com.torlavia.stockplus.ui.userlevel.UserLevelActivity;
import com.torlavia.stockplus.ui.web.ChatGptWebViewActivity;
import com.torlavia.stockplus.ui.web.StockPlusWebViewActivity;
import com.torlavia.stockplus.view.activity.ConclusionTextSendingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Manifest screens opened the way their callers open them that come up themed and injected and stop
 * where the tree holds no plain text (a string decoder of their own whose encoded table is empty), or
 * come up: the REST clients they are injected with are built on their first call (their hosts are hidden).
 */
@RunWith(RobolectricTestRunner.class)
public class EntryScreensHiddenStopsTest {

    @Before
    public void keys() {
        TestKeyStore.install();
    }

    private static Context context() {
        return ApplicationProvider.getApplicationContext();
    }

    private static Throwable rootOfOpening(Class<? extends Activity> screen, Intent intent) {
        try {
            Robolectric.buildActivity(screen, intent).setup();
            ShadowLooper.idleMainLooper();
        } catch (RuntimeException | ExceptionInInitializerError e) {
            Throwable cause = e;
            while (cause.getCause() != null) {
                cause = cause.getCause();
            }
            return cause;
        } catch (NoClassDefFoundError e) {
            // A class whose initialiser stopped earlier in this run is not initialised again.
            return e;
        }
        fail(screen.getSimpleName() + " came up past its hidden lookup");
        return null;
    }

    /** The screen comes up past its injection and its first work; returns whether it closed itself. */
    private static boolean comesUp(Class<? extends Activity> screen, Intent intent) {
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(screen.getSimpleName() + " shows nothing",
                ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildCount() > 0);
        return activity.isFinishing();
    }

    /** The screen stops in its own decoder [decoder] of [owner], whose encoded table is empty in the tree. */
    private static void stopsInEmptyDecoder(Class<? extends Activity> screen, Intent intent, Class<?> owner, String decoder) {
        Throwable cause = rootOfOpening(screen, intent);
        if (cause instanceof NoClassDefFoundError) {
            assertTrue(String.valueOf(cause), cause.getMessage().contains(owner.getName()));
            return;
        }
        assertTrue(String.valueOf(cause), cause instanceof ArrayIndexOutOfBoundsException);
        StackTraceElement top = cause.getStackTrace()[0];
        assertEquals(owner.getName(), top.getClassName());
        assertEquals(decoder, top.getMethodName());
    }

    @Test
    public void wicsSectorList() {
        assertFalse(comesUp(MarketTrendWicsSectorListActivity.class,
                new Intent(context(), MarketTrendWicsSectorListActivity.class)));
    }

    /** The memo list's view model (memos over the memo API, prices from the quotes) is built; its clients wait for their first call. */
    @Test
    public void memoList() {
        assertFalse(comesUp(MemoListActivity.class, new Intent(context(), MemoListActivity.class)));
    }

    @Test
    public void notificationSetting() {
        assertFalse(comesUp(NotificationSettingActivity.class,
                NotificationSettingActivity.Companion.createIntent(context(), null)));
    }

    /** Past its injection, its data set-up decodes a key through the string cipher, which the tree does not hold. */
    @Test
    public void plusFriendDetail() {
        Throwable cause = rootOfOpening(PlusFriendDetailActivity.class,
                PlusFriendDetailActivity.Companion.createHomeIntent(context(), "1"));
        assertEquals("StringDecoderState.decode: the string cipher is not in the tree", cause.getMessage());
    }

    /** Its view model decodes its reply text from its own empty table (copied out of it) as it is built. */
    @Test
    public void postDetail() {
        Throwable cause = rootOfOpening(PostDetailActivity.class, PostDetailActivity.Companion.createIntent(context(), 1L, null));
        assertTrue(String.valueOf(cause), cause instanceof ArrayIndexOutOfBoundsException);
        StackTraceElement decoder = cause.getStackTrace()[1];
        assertEquals(com.torlavia.stockplus.ui.post.PostDetailViewModel.Companion.class.getName(), decoder.getClassName());
        assertEquals("decodeReplyText", decoder.getMethodName());
    }

    @Test
    public void search() {
        assertFalse(comesUp(SearchActivity.class,
                SearchActivity.Companion.createIntent(context(), SearchViewMode.ADD_CHART, null, null, null, null, null,
                        true)));
    }

    @Test
    public void stockAnalyzeWebview() {
        Throwable cause = rootOfOpening(StockAnalyzeWebviewActivity.class,
                new Intent(context(), StockAnalyzeWebviewActivity.class));
        assertTrue(String.valueOf(cause), cause instanceof UnsupportedOperationException);
        assertTrue(cause.getMessage(), cause.getMessage().startsWith("WebUrlProvider.stockAnalyzeUrl"));
    }

    @Test
    public void themeDetail() {
        assertFalse(comesUp(ThemeDetailActivity.class, ThemeDetailActivity.Companion.createIntent(context(), 1L, "test")));
    }

    @Test
    public void userDashboard() {
        assertFalse(comesUp(UserDashboardActivity.class, UserDashboardActivity.Companion.createIntent(context())));
    }

    /** It comes up and then closes itself. */
    @Test
    public void userHome() {
        assertTrue(comesUp(UserHomeActivity.class, UserHomeActivity.Companion.createIntent(context(), "", 1L, 0)));
    }

    @Test
    public void userLevel() {
        assertFalse(comesUp(UserLevelActivity.class, UserLevelActivity.Companion.createIntent(context())));
    }

    @Test
    public void chatGptWebView() {
        stopsInEmptyDecoder(ChatGptWebViewActivity.class,
                ChatGptWebViewActivity.Companion.createIntent(context(), "about:blank"),
                StockPlusWebViewActivity.Companion.class, "decryptString");
    }

    @Test
    public void stockPlusWebView() {
        stopsInEmptyDecoder(StockPlusWebViewActivity.class,
                StockPlusWebViewActivity.Companion.createIntent(context(), "about:blank"),
                StockPlusWebViewActivity.Companion.class, "decryptString");
    }

    /** The SMS permission's explanation sheet names its texts through its own decoder. */
    @Test
    public void conclusionTextSending() {
        stopsInEmptyDecoder(ConclusionTextSendingActivity.class,
                new Intent(context(), ConclusionTextSendingActivity.class),
                app.PermissionInfoBottomSheet.Companion.class, "decodeChars");
    }

    /** The first tab's argument key is decoded from its own empty table. */
    @Test
    public void themeHome() {
        stopsInEmptyDecoder(ThemeHomeActivity.class, ThemeHomeActivity.Companion.createIntent(context(), ThemeCountry.KOREA),
                app.ThemeHomeTabFragment.Companion.class, "decodeStrings");
    }

    /** The list's chart-analysis entry decodes its title from its own empty table. */
    @Test
    public void premiumServiceList() {
        stopsInEmptyDecoder(PremiumServiceListActivity.class, new Intent(context(), PremiumServiceListActivity.class),
                ChartAnalysisService.class, "decode");
    }
}
