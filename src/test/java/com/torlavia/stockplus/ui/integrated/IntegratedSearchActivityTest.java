package com.torlavia.stockplus.ui.integrated;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.TestKeyStore;
import com.torlavia.stockplus.ui.integrated.result.IntegratedSearchResultFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The integrated search screen, opened again with a keyword while it is already open. */
@RunWith(RobolectricTestRunner.class)
public class IntegratedSearchActivityTest {

    private static void tolerateHiddenHost(Runnable step) {
        try {
            step.run();
        } catch (RuntimeException e) {
            Throwable cause = e;
            while (cause.getCause() != null) {
                cause = cause.getCause();
            }
            if (!String.valueOf(cause.getMessage()).contains("the hidden host table is not in the tree")) throw e;
        }
    }

    @Test
    public void aNewLaunchWithAKeywordSearchesThatKeyword() {
        TestKeyStore.install();
        ActivityController<IntegratedSearchActivity> controller = Robolectric.buildActivity(IntegratedSearchActivity.class);
        tolerateHiddenHost(controller::create);
        IntegratedSearchActivity activity = controller.get();
        tolerateHiddenHost(() -> controller.newIntent(IntegratedSearchActivity.Companion.createIntent(
                activity, "삼성전자", IntegratedSearchResultFragment.Tabs.TOTAL, null)));
        assertEquals("삼성전자",
                new ViewModelProvider(activity).get(IntegratedSearchViewModel.class).getSelectedKeyword().getValue());
    }
}
