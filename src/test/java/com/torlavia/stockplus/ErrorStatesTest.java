package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.torlavia.stockplus.ui.community.league.join.LeagueJoinInfoActivity;
import com.torlavia.stockplus.ui.detail.news.DetailNewsFragment;
import com.torlavia.stockplus.view.activity.simulated_investment.SimulatedInvestmentUserHomeActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A screen whose first load fails (its REST host is hidden here) shows its error state. */
@RunWith(RobolectricTestRunner.class)
public class ErrorStatesTest {

    @Before
    public void keys() {
        TestKeyStore.install();
    }

    /** Lets the load's background work finish and its state reach the main thread. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            Thread.sleep(100);
        }
    }

    @Test
    public void detailNewsFailedLoadShowsErrorView() throws InterruptedException {
        FragmentActivity host = Robolectric.buildActivity(LeagueJoinInfoActivity.class).setup().get();
        DetailNewsFragment news = new DetailNewsFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, news, "news").commitNow();
        settle();
        assertTrue(news.getViewModel$stockplus().getUiState().getValue().isError());
        assertEquals(View.VISIBLE, news.requireView().findViewById(R.id.ll_no_data).getVisibility());
    }

    /** The simulated-investment account and weekly status tabs: a failed load shows its toast and ends the progress bar. */
    @Test
    public void simulatedAccountFailedLoadHidesProgress() throws InterruptedException {
        FragmentActivity home = Robolectric.buildActivity(SimulatedInvestmentUserHomeActivity.class).setup().get();
        settle();
        assertEquals(home.getString(R.string.common_network_error), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, home.findViewById(R.id.progress_bar).getVisibility());

        // The weekly status tab likewise.
        ShadowToast.reset();
        ((SimulatedInvestmentUserHomeActivity) home).getDataBinding().tabLayout.setCurrentItem(1, true);
        settle();
        assertEquals(home.getString(R.string.common_network_error), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, home.findViewById(R.id.progress_bar).getVisibility());
    }

    /** The AI chart analysis detail: an analysis that comes back with no tags shows the empty layout. */
    @Test
    public void aiChartAnalysisWithNoTagsShowsTheEmptyLayout() {
        FragmentActivity screen = Robolectric.buildActivity(
                com.torlavia.stockplus.feature.investmentrecommendation.activity.InvestmentRecommendAIChartAnalysisDetailActivity.class)
                .create().start().get();
        new androidx.lifecycle.ViewModelProvider(screen).get(
                com.torlavia.stockplus.feature.investmentrecommendation.activity.InvestmentRecommendAIChartAnalysisDetailViewModel.class)
                .getTagListResponse$stockplus()
                .setValue(new o.AIChartAnalysisResponse(java.util.Collections.emptyList(), "2026-03-12", true, true));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.empty_layout).getVisibility());
    }
}
