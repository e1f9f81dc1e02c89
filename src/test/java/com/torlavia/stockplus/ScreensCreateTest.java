package com.torlavia.stockplus;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Screens whose creation once failed on their wiring (theme, injection, event bus) come up from the manifest. */
@RunWith(RobolectricTestRunner.class)
public class ScreensCreateTest {

    @Before
    public void keys() {
        TestKeyStore.install();
    }

    private static void creates(Class<? extends Activity> screen) {
        Activity activity = Robolectric.buildActivity(screen).create().get();
        assertNotNull(activity.getWindow().getDecorView());
    }

    /** The screen is themed and injected; its first request stops at the host table the tree does not hold. */
    private static void createsUpToHiddenHost(Class<? extends Activity> screen) {
        try {
            creates(screen);
        } catch (RuntimeException e) {
            // A view that the layout injects (a chart with its REST services) may be where it stops.
            Throwable cause = e;
            while (cause.getCause() != null) {
                cause = cause.getCause();
            }
            assertTrue(String.valueOf(cause), cause instanceof IllegalStateException
                    && cause.getMessage().contains("the hidden host table is not in the tree"));
        }
    }

    @Test
    public void userHomeTradingDetail() {
        createsUpToHiddenHost(app.UserHomeTradingDetailActivity.class);
    }

    @Test
    public void leagueJoinInfo() {
        creates(com.torlavia.stockplus.ui.community.league.join.LeagueJoinInfoActivity.class);
    }

    @Test
    public void investmentCompanyDetail() {
        creates(o.InvestmentCompanyDetailActivity.class);
    }

    @Test
    public void forexCalculating() {
        createsUpToHiddenHost(com.torlavia.stockplus.ui.markettrend.exchange.calculate.ForexCalculatingActivity.class);
    }

    @Test
    public void plusFriendMessage() {
        createsUpToHiddenHost(o.PlusFriendMessageActivity.class);
    }

    @Test
    public void upbitSyncCallback() {
        createsUpToHiddenHost(com.torlavia.stockplus.ui.upbit.UpbitHoldingGroupSyncCallbackActivity.class);
    }

    @Test
    public void chartAnalysis() {
        createsUpToHiddenHost(com.torlavia.stockplus.ui.chartanalysis.ChartAnalysisActivity.class);
    }

    @Test
    public void plusFriendScheme() {
        creates(com.torlavia.stockplus.view.activity.friend.PlusFriendSchemeActivity.class);
    }
}
