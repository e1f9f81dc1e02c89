package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.torlavia.stockplus.ui.community.league.join.LeagueJoinInfoActivity;
import com.torlavia.stockplus.ui.notification.StockNotificationSettingFragment;
import com.torlavia.stockplus.ui.post.chart.CaptureChartActivity;
import com.torlavia.stockplus.view.fragment.main.FavoriteGroupFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Compose sections and list adapters in the build that their screens now show or fill: each
 * through the host code that starts it, up to where the tree holds no plain text.
 */
@RunWith(RobolectricTestRunner.class)
public class ShownPartsTest {

    @Before
    public void keys() {
        TestKeyStore.install();
    }

    private static boolean passesThrough(Throwable e, String className, String method) {
        for (Throwable t = e; t != null; t = t.getCause()) {
            for (StackTraceElement frame : t.getStackTrace()) {
                if (frame.getClassName().equals(className) && frame.getMethodName().equals(method)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static Throwable root(Throwable e) {
        Throwable cause = e;
        while (cause.getCause() != null) {
            cause = cause.getCause();
        }
        return cause;
    }

    @Test
    public void favoriteGroupsNoticeBannersStopAtHiddenHost() {
        // The main screen's favourites tab adds the group page so; its compose view above the
        // group pages draws the notice banners that onResume loads through the main API. The page's
        // injection builds that API's client first, whose host is hidden: the page stops there.
        FragmentActivity host = Robolectric.buildActivity(LeagueJoinInfoActivity.class).create().get();
        try {
            host.getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new FavoriteGroupFragment(), "favorite").commitNow();
            fail("the favourite groups came up past the hidden API host");
        } catch (RuntimeException e) {
            assertTrue(String.valueOf(e), passesThrough(e, "o.Hilt_FavoriteGroupFragment", "onAttach"));
            assertEquals("ApiHosts.apiHost: the hidden host table is not in the tree", root(e).getMessage());
        }
    }

    @Test
    public void captureChartNavContentStopsAtHiddenHost() {
        // The asset chooser's chart pick (CaptureChartContract) opens the screen so; its header
        // (the compose view over the chart) draws the app bar's nav content, whose "확인" captures
        // the chart. Inflating the screen's chart layout injects its chart repository first, whose
        // client's host is hidden: the screen stops there.
        try {
            Robolectric.buildActivity(CaptureChartActivity.class, CaptureChartActivity.Companion.createIntent(
                    ApplicationProvider.getApplicationContext(), "005930")).setup();
            fail("the capture screen came up past the hidden quotation host");
        } catch (RuntimeException e) {
            assertTrue(String.valueOf(e), passesThrough(e, "o.HiltBaseBindingActivity", "onCreate"));
            assertEquals("ApiHosts.resolveHost: the hidden host table is not in the tree", root(e).getMessage());
        }
    }

    @Test
    public void stockAlarmListFooterStopsAtHiddenHost() {
        // The notification settings' stock tab, on a shown host: its compose list ends with the
        // alarm list's footer (its button asks the view model to add a stock). The list's state
        // comes from the tab's view model, whose alarm API's host is hidden: it stops there.
        FragmentActivity host = Robolectric.buildActivity(LeagueJoinInfoActivity.class).setup().get();
        try {
            host.getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new StockNotificationSettingFragment(), "alarms").commitNow();
            fail("the stock alarm list came up past the hidden API host");
        } catch (RuntimeException e) {
            assertTrue(String.valueOf(e), passesThrough(e,
                    "com.torlavia.stockplus.ui.notification.StockNotificationSettingFragment",
                    "getStockNotificationSettingViewModel"));
            assertEquals("ApiHosts.apiHost: the hidden host table is not in the tree", root(e).getMessage());
        }
    }
}
