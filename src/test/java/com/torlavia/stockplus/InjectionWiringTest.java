package com.torlavia.stockplus;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import o.DaggerApplicationComponent;
import o.GeneratedComponentProvider;

/**
 * The pages on o.BaseBindingFragment get their injected members when a screen of the app attaches
 * them: the base hands each to its own injection in the fragment component. So does the average-down
 * calculator sheet on its own Hilt base.
 */
@RunWith(RobolectricTestRunner.class)
public class InjectionWiringTest {

    @Before
    public void keys() {
        TestKeyStore.install();
    }

    private static DaggerApplicationComponent.ApplicationComponentImpl app() {
        return (DaggerApplicationComponent.ApplicationComponentImpl)
                ((GeneratedComponentProvider) ApplicationProvider.getApplicationContext()).generatedComponent();
    }

    /**
     * Attaches the page to an injected screen (the notice list), as a screen adds its pages; a page
     * that goes on to ask for a REST client stops at the host table the tree does not hold.
     */
    private static <F extends Fragment> F attach(F page) {
        FragmentActivity screen = Robolectric.buildActivity(com.torlavia.stockplus.ui.notice.NoticeListActivity.class)
                .create().get();
        try {
            screen.getSupportFragmentManager().beginTransaction().add(page, null).commitNow();
        } catch (RuntimeException e) {
            Throwable cause = e;
            while (cause.getCause() != null) {
                cause = cause.getCause();
            }
            assertTrue(String.valueOf(cause), cause instanceof IllegalStateException
                    && cause.getMessage().contains("the hidden host table is not in the tree"));
        }
        return page;
    }

    @Test
    public void usaRealtimeTicketPage() {
        com.torlavia.stockplus.feature.usarealtime.UsaRealtimeTicketFragment page =
                attach(new com.torlavia.stockplus.feature.usarealtime.UsaRealtimeTicketFragment());
        // Its agreement manager, set last, needs the app API's host: the injection stops there.
        assertNotNull(page.connectivity);
        assertNotNull(page.simpleTradeController);
    }

    @Test
    public void leagueJoinInfoPage() {
        assertSame(app().bannerRepository(),
                attach(new com.torlavia.stockplus.ui.community.league.join.LeagueJoinInfoFragment()).bannerRepository);
    }

    @Test
    public void leagueJoinSmsSettingPage() {
        assertSame(app().privateDataStore(),
                attach(new com.torlavia.stockplus.ui.community.league.join.LeagueJoinSmsSettingFragment()).privateDataStore);
    }

    @Test
    public void integratedSearchSuggestions() {
        assertSame(app().amplitudeTracker(), attach(
                new com.torlavia.stockplus.ui.integrated.autocomplete.IntegratedSearchAutoCompleteFragment()).amplitudeTracker);
    }

    @Test
    public void followersList() {
        assertSame(app().amplitudeTracker(),
                attach(new com.torlavia.stockplus.ui.follow.follower.FollowerUserListFragment()).amplitudeTracker);
    }

    @Test
    public void favouritesDrawer() {
        assertNotNull(attach(new com.torlavia.stockplus.feature.favorite.FavoriteGroupNavigationFragment()).globalPref);
    }

    @Test
    public void popularAssetsSheet() {
        assertSame(app().assetFinder(),
                attach(new com.torlavia.stockplus.feature.favorite.BottomSheetPopularFragment()).assetFinder);
    }

    @Test
    public void coinTickTrades() {
        assertNotNull(attach(new com.torlavia.stockplus.ui.detail.quotation.trade.DetailCrixTickTradeFragment())
                .crixRealtimeLifecycleSubscriber);
    }

    /** The sheet is on app.BaseCalculatorBottomSheetFragment, which injects it on attach. */
    @Test
    public void averageDownCalculatorSheet() {
        assertSame(app().amplitudeTracker(), attach(com.torlavia.stockplus.ui.detail.calculator
                .AverageDownCalculatorBottomSheetDialogFragment.Companion.newInstance("005930", 70000.0, 10.0, 0.015, true))
                .amplitudeTracker);
    }
}
