package com.torlavia.stockplus;

import static org.junit.Assert.assertNotNull;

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

    @Test
    public void userHomeTradingDetail() {
        creates(app.UserHomeTradingDetailActivity.class);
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
        creates(com.torlavia.stockplus.ui.markettrend.exchange.calculate.ForexCalculatingActivity.class);
    }

    @Test
    public void themeSearch() {
        creates(o.ThemeSearchActivity.class);
    }

    @Test
    public void plusFriendMessage() {
        creates(o.PlusFriendMessageActivity.class);
    }

    @Test
    public void upbitSyncCallback() {
        creates(com.torlavia.stockplus.ui.upbit.UpbitHoldingGroupSyncCallbackActivity.class);
    }

    @Test
    public void chartAnalysis() {
        creates(com.torlavia.stockplus.ui.chartanalysis.ChartAnalysisActivity.class);
    }

    @Test
    public void plusFriendScheme() {
        creates(com.torlavia.stockplus.view.activity.friend.PlusFriendSchemeActivity.class);
    }
}
