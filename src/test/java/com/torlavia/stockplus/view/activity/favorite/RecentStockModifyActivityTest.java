package com.torlavia.stockplus.view.activity.favorite;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.torlavia.stockplus.TestKeyStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The recent-stock edit screen gets its realtime subscriber and toast helper through its members
 * injector; its view model's first request then stops at the host table the tree does not hold.
 */
@RunWith(RobolectricTestRunner.class)
public class RecentStockModifyActivityTest {

    @Test
    public void createdScreenHasItsInjectedFields() {
        TestKeyStore.install();
        ActivityController<RecentStockModifyActivity> controller = Robolectric.buildActivity(RecentStockModifyActivity.class);
        RecentStockModifyActivity activity = controller.get();
        try {
            controller.create();
        } catch (RuntimeException e) {
            Throwable cause = e;
            while (cause.getCause() != null) {
                cause = cause.getCause();
            }
            assertTrue(String.valueOf(cause), cause instanceof IllegalStateException
                    && cause.getMessage().contains("the hidden host table is not in the tree"));
        }

        assertNotNull(activity.crixRealtimeLifecycleSubscriber);
        assertSame(common.ToastUtil.INSTANCE, activity.showToast);
    }
}
