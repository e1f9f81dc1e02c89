package com.torlavia.stockplus.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import androidx.test.core.app.ApplicationProvider;

import com.torlavia.stockplus.TestKeyStore;
import com.torlavia.stockplus.feature.investmentrecommendation.activity.InvestmentRecommendAIChartAnalysisDetailActivity;
import com.torlavia.stockplus.view.activity.detail.DetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import realtime.DetailClickListener;

/**
 * Listeners the screens register for their views. The screens' injection reaches the REST
 * clients, whose host table the tree does not hold: creating them stops there.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenClickListenersTest {

    @Before
    public void keys() {
        TestKeyStore.install();
    }

    private static void stopsAtHiddenHost(Runnable start) {
        try {
            start.run();
            fail("expected the stop at the hidden host table");
        } catch (RuntimeException e) {
            Throwable cause = e;
            while (cause.getCause() != null) {
                cause = cause.getCause();
            }
            assertTrue(String.valueOf(cause), cause instanceof IllegalStateException
                    && cause.getMessage().contains("the hidden host table is not in the tree"));
        }
    }

    @Test
    public void detailBackIconClosesTheScreen() {
        stopsAtHiddenHost(() -> Robolectric.buildActivity(DetailActivity.class,
                DetailActivity.createIntent(ApplicationProvider.getApplicationContext(), "A005930")).create());
        // The back icon's listener runs the screen's back handling, which with no other back
        // callback closes the screen.
        DetailActivity activity = Robolectric.buildActivity(DetailActivity.class).get();
        assertFalse(activity.isFinishing());
        new DetailClickListener(activity).onClick(null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void detailBackIconLongClickGoesToTheMainScreen() {
        // The long click's default back action asks the app for its tooltip manager, then opens
        // the main screen.
        DetailActivity activity = Robolectric.buildActivity(DetailActivity.class).get();
        assertTrue(new o.DetailActivityLongClickListener(activity).onLongClick(null));
        assertEquals(com.torlavia.stockplus.ui.main.MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aiChartAnalysisDetailStopsAtHiddenHost() {
        stopsAtHiddenHost(() -> Robolectric.buildActivity(InvestmentRecommendAIChartAnalysisDetailActivity.class).create());
    }
}
