package com.torlavia.stockplus.view;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.test.core.app.ApplicationProvider;

import com.torlavia.stockplus.R;
import com.torlavia.stockplus.TestKeyStore;
import com.torlavia.stockplus.model.data.detail.DetailTabType;
import com.torlavia.stockplus.ui.detail.info.DetailInfoChildTab;
import com.torlavia.stockplus.view.activity.detail.DetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.StockDetailBinding;

/**
 * The detail screen's pages as the opening intent names them. The screen's creation stops at the
 * hidden host table (DetailToolbarTest), so the binding is inflated and handed to it as its
 * creation would.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailPagesTest {

    @Before
    public void setUp() {
        TestKeyStore.install();
    }

    @Test
    public void newsRowOpensTheNewsTab() {
        // As a search result's news row opens the screen.
        StockDetailBinding binding = open(DetailActivity.createAssetIntent(
                ApplicationProvider.getApplicationContext(), "A005930", "news"));
        assertEquals(DetailTabType.NEWS.ordinal(), binding.tabLayout.selectedIndex);
    }

    @Test
    public void infoChildTabOpensTheInformationTab() {
        StockDetailBinding binding = open(DetailActivity.createInfoTabIntent(
                ApplicationProvider.getApplicationContext(), "A005930", DetailInfoChildTab.Finance));
        assertEquals(DetailTabType.INFORMATION.ordinal(), binding.tabLayout.selectedIndex);
    }

    private static StockDetailBinding open(Intent intent) {
        DetailActivity activity = Robolectric.buildActivity(DetailActivity.class, intent).get();
        activity.setTheme(R.style.AppTheme);
        StockDetailBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.activity_detail, null, false);
        activity.onBindingReady(binding, null);
        return binding;
    }
}
