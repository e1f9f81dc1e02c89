package com.torlavia.stockplus.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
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

import app.StockDetailBinding;

/**
 * The detail screen's toolbar buttons, as the screen sets them up on its binding: inflated and
 * handed to a bare screen as its creation would, or on the screen created from its intent.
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
    public void alarmIconWaitsForTheLoadedItem() {
        // As the app starts it: the screen is created and injected; its item's load goes to the
        // hidden host and fails, so the alarm registration has no loaded item to register.
        DetailActivity screen = started();
        shadowOf(screen).clearNextStartedActivities();
        screen.findViewById(R.id.toolbar_alarm).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void favoriteIconWaitsForTheLoadedItem() {
        // As the app starts it (see the alarm icon): the favourite group sheet takes the code of
        // the loaded item, which the screen's view model does not hold, so no sheet is shown.
        DetailActivity screen = started();
        screen.findViewById(R.id.toolbar_favorite).performClick();
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("add"));
    }

    private static DetailActivity started() {
        DetailActivity screen = Robolectric.buildActivity(DetailActivity.class,
                DetailActivity.createIntent(ApplicationProvider.getApplicationContext(), "A005930")).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return screen;
    }
}
