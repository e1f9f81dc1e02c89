package com.torlavia.stockplus;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import com.torlavia.stockplus.view.activity.simulated_investment.SimulatedInvestmentUserHomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ProbeLay {
    @Test
    public void probe() {
        TestKeyStore.install();
        ActivityController<SimulatedInvestmentUserHomeActivity> controller = Robolectric.buildActivity(SimulatedInvestmentUserHomeActivity.class);
        Context context = controller.get();
        context.setTheme(R.style.AppTheme);
        controller.setup();
        LayoutInflater inflater = LayoutInflater.from(context);
        for (String name : System.getProperty("probe.layouts", "chart,viewholder_favorite_asset_group_feed_sort").split(",")) {
            try {
                inflater.inflate(context.getResources().getIdentifier(name, "layout", context.getPackageName()), new FrameLayout(context), true);
                System.out.println("PROBE OK " + name);
            } catch (Throwable t) { System.out.println("PROBE FAIL " + name); t.printStackTrace(System.out); }
        }
    }
}
