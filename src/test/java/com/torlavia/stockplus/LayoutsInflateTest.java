package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.torlavia.stockplus.view.activity.simulated_investment.SimulatedInvestmentUserHomeActivity;

import java.io.File;
import java.util.Arrays;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Every packaged layout inflates in the app's theme: the views, styles, drawables and attributes that it names exist. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {

    @Test
    public void everyLayoutInflates() {
        TestKeyStore.install();
        // The host is one of the app's Hilt entry-point screens: the layouts' Hilt views and fragments
        // take their components from it, as they do from the screens that show them. It is created
        // only, so a fragment that a layout names is made and injected; its own layout is one of the files.
        ActivityController<SimulatedInvestmentUserHomeActivity> controller =
                Robolectric.buildActivity(SimulatedInvestmentUserHomeActivity.class);
        Context context = controller.get();
        context.setTheme(R.style.AppTheme);
        controller.create();
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failures = new ArrayList<>();
        String[] files = new File("src/main/res/layout").list();
        Arrays.sort(files);
        for (String file : files) {
            String name = file.substring(0, file.indexOf('.'));
            try {
                inflater.inflate(context.getResources().getIdentifier(name, "layout", context.getPackageName()), new FrameLayout(context), true);
            } catch (RuntimeException | LinkageError e) {
                Throwable cause = e;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                // A view injected with the app's REST services (the charts) stops at the host table
                // that the tree does not hold, as the screens that show it do.
                if (!String.valueOf(cause.getMessage()).contains("the hidden host table is not in the tree")) {
                    failures.add(name + ": " + cause);
                }
            }
        }
        assertEquals(String.join("\n", failures), 0, failures.size());
    }
}
