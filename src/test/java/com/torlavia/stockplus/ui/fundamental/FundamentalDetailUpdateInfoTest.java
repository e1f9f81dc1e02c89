package com.torlavia.stockplus.ui.fundamental;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;

import com.torlavia.stockplus.R;
import com.torlavia.stockplus.TestKeyStore;
import com.torlavia.stockplus.view.widget.chart.KSLineChart;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import shared.ChartYAxis;

/**
 * The fundamental detail screen's update-info button clicks through o.UpdateCustomInfoClickListener
 * to the update notice popup, which decodes its own strings through the hidden class table: the job
 * stops there, naming it. The screen is created with its view model (its API is built on its first call).
 */
@RunWith(RobolectricTestRunner.class)
public class FundamentalDetailUpdateInfoTest {

    @Test
    public void updateInfoButtonGoesToTheNoticeUpToTheHiddenClassTable() {
        TestKeyStore.install();
        Intent intent = FundamentalDetailActivity.Companion.createIntent(ApplicationProvider.getApplicationContext(), "005930", null, null);
        ActivityController<FundamentalDetailActivity> controller = Robolectric.buildActivity(FundamentalDetailActivity.class, intent);
        controller.create();
        FundamentalDetailActivity activity = controller.get();

        try {
            activity.findViewById(R.id.update_info_button).performClick();
            fail("the update notice popup decodes its own strings through the hidden class table");
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("ReflectionCache."));
        }
    }

    /** The value tab's chart draws the factor on the left axis and the stock price on the right one. */
    @Test
    public void valueChartDrawsThePriceOnTheRightAxis() {
        TestKeyStore.install();
        Intent intent = FundamentalDetailActivity.Companion.createIntent(ApplicationProvider.getApplicationContext(), "005930", null, null);
        ActivityController<FundamentalDetailActivity> controller = Robolectric.buildActivity(FundamentalDetailActivity.class, intent);
        controller.create().start().resume();
        FundamentalDetailActivity activity = controller.get();
        activity.findViewById(R.id.linear_value).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        new ViewModelProvider(activity).get(FundamentalDetailViewModel.class).get_valueChart().setValue(
                new FundamentalDetailViewModel.ValueChartViewState(
                        Collections.singletonList("PER"), 0, Arrays.asList("2024-03-04", "2024-03-05"),
                        Arrays.asList(10.0, 12.0), Collections.emptyList(),
                        Arrays.asList(70000.0, 72000.0), Collections.emptyList(), 12.0, 10.0, 12.0));
        shadowOf(Looper.getMainLooper()).idle();

        KSLineChart chart = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof o.FundamentalDetailValueFragment) {
                chart = f.requireView().findViewById(R.id.chart);
            }
        }
        assertNotNull("the value tab shows", chart);
        assertEquals(ChartYAxis.AxisDependency.LEFT, chart.getDataSets().get(0).getAxisDependency());
        assertEquals(ChartYAxis.AxisDependency.RIGHT, chart.getDataSets().get(1).getAxisDependency());
    }
}
