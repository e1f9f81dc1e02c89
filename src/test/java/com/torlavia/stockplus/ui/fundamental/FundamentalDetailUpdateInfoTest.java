package com.torlavia.stockplus.ui.fundamental;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.torlavia.stockplus.R;
import com.torlavia.stockplus.TestKeyStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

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
}
