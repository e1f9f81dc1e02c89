package com.torlavia.stockplus.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;

import com.torlavia.stockplus.R;
import com.torlavia.stockplus.TestKeyStore;
import com.torlavia.stockplus.view.activity.detail.DetailActivity;
import com.torlavia.stockplus.view.widget.HideBottomViewOnScrollBehaviorWithAlphaAnimation;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.StockDetailBinding;

/**
 * The stock detail screen's binding, as the app's mapper builds it from activity_detail: the
 * fields DetailActivity and its events read hold the layout's views.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailBindingTest {

    private DetailActivity activity;
    private StockDetailBinding binding;

    @Before
    public void inflate() {
        TestKeyStore.install();
        // The screen itself hosts the layout; its creation stops at the hidden host table
        // (ScreenClickListenersTest), so it stays uncreated.
        activity = Robolectric.buildActivity(DetailActivity.class).get();
        activity.setTheme(R.style.AppTheme);
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.activity_detail, null, false);
    }

    @Test
    public void fieldsTheScreenReadsAreTheLayoutsViews() {
        View root = binding.getRoot();
        assertSame(root.findViewById(R.id.back), binding.backIcon);
        assertSame(root.findViewById(R.id.app_bar_layout), binding.appBarLayout);
        assertSame(root.findViewById(R.id.top_tabs), binding.tabLayout);
        assertSame(root.findViewById(R.id.fab), binding.floatingButton);
        assertNotNull(binding.toolbar);
        assertNotNull(binding.loadingStub.getViewStub());
    }

    @Test
    public void coordinatorIsTheScreensNotTheTooltipsContainer() {
        // The tooltip windows included ahead of it hold a view with the same id; the screen's app bar
        // sits in the screen's coordinator (DetailActivity sets its behavior through its params).
        assertTrue(binding.coordinatorLayout instanceof CoordinatorLayout);
        assertSame(binding.coordinatorLayout, binding.appBarLayout.getParent());
    }

    @Test
    public void floatingButtonSlidesWithItsCoordinatorBehavior() {
        // DetailActivity's SlideFloatingButton event casts the button's params and behavior so.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) binding.floatingButton.getLayoutParams();
        assertTrue(String.valueOf(params.getBehavior()),
                params.getBehavior() instanceof HideBottomViewOnScrollBehaviorWithAlphaAnimation);
    }

    @Test
    public void backIconClosesTheScreen() {
        activity.onBindingReady(binding, null);
        assertFalse(activity.isFinishing());
        assertTrue(binding.backIcon.performClick());
        assertTrue(activity.isFinishing());
    }
}
