package com.torlavia.stockplus.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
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
 * clients, which are built on their first call (their host table is not in the tree).
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenClickListenersTest {

    @Before
    public void keys() {
        TestKeyStore.install();
    }

    @Test
    public void detailBackIconClosesTheScreen() {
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
    public void aiChartAnalysisDetailIsCreated() {
        assertFalse(Robolectric.buildActivity(InvestmentRecommendAIChartAnalysisDetailActivity.class).create().get().isFinishing());
    }
}
