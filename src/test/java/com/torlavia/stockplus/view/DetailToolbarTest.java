package com.torlavia.stockplus.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.test.core.app.ApplicationProvider;

import com.torlavia.stockplus.R;
import com.torlavia.stockplus.TestKeyStore;
import com.torlavia.stockplus.ui.integrated.IntegratedSearchActivity;
import com.torlavia.stockplus.view.activity.detail.DetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.StockDetailBinding;

/**
 * The detail screen's toolbar buttons, as the screen sets them up on its binding. The screen's
 * creation stops at the hidden host table (ScreenClickListenersTest), so the binding is inflated
 * and handed to it as its creation would.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailToolbarTest {

    private DetailActivity activity;
    private StockDetailBinding binding;

    @Before
    public void setUp() {
        TestKeyStore.install();
        activity = Robolectric.buildActivity(DetailActivity.class,
                DetailActivity.createIntent(ApplicationProvider.getApplicationContext(), "A005930")).get();
        activity.setTheme(R.style.AppTheme);
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.activity_detail, null, false);
        activity.onBindingReady(binding, null);
    }

    @Test
    public void searchIconOpensTheIntegratedSearch() {
        assertTrue(binding.searchIcon.performClick());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(IntegratedSearchActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void alarmIconReachesTheViewModelWhoseInjectionStopsAtTheHiddenHost() {
        // As the app starts it: the creation stops at the hidden host table, after the saved
        // state is restored. The alarm registration then reads the loaded item from the screen's
        // view model, whose injection reaches the same table.
        ActivityController<DetailActivity> controller = Robolectric.buildActivity(DetailActivity.class,
                DetailActivity.createIntent(ApplicationProvider.getApplicationContext(), "A005930"));
        stopsAtHiddenHost(controller::create);
        activity = controller.get();
        activity.setTheme(R.style.AppTheme);
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.activity_detail, null, false);
        activity.onBindingReady(binding, null);
        stopsAtHiddenHost(() -> binding.getRoot().findViewById(R.id.toolbar_alarm).performClick());
    }

    @Test
    public void favoriteIconReachesTheViewModelWhoseInjectionStopsAtTheHiddenHost() {
        // As the app starts it (see the alarm icon): the favourite group sheet takes the code of
        // the loaded item, which the screen's view model holds; its injection reaches the hidden
        // host table, so no sheet is shown.
        ActivityController<DetailActivity> controller = Robolectric.buildActivity(DetailActivity.class,
                DetailActivity.createIntent(ApplicationProvider.getApplicationContext(), "A005930"));
        stopsAtHiddenHost(controller::create);
        activity = controller.get();
        activity.setTheme(R.style.AppTheme);
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.activity_detail, null, false);
        activity.onBindingReady(binding, null);
        stopsAtHiddenHost(() -> binding.getRoot().findViewById(R.id.toolbar_favorite).performClick());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("add"));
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
}
