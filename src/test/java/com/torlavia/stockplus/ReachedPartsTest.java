package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.torlavia.stockplus.ui.community.league.join.LeagueJoinInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import realtime.NiceReportDialogFragment;

/**
 * View models and screens in the build that the program now reaches: each through the host code that
 * starts it, up to where the tree holds no plain text.
 */
@RunWith(RobolectricTestRunner.class)
public class ReachedPartsTest {

    @Before
    public void keys() {
        TestKeyStore.install();
    }

    private static boolean passesThrough(Throwable e, String className) {
        for (Throwable t = e; t != null; t = t.getCause()) {
            for (StackTraceElement frame : t.getStackTrace()) {
                if (frame.getClassName().equals(className)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static Throwable root(Throwable e) {
        Throwable cause = e;
        while (cause.getCause() != null) {
            cause = cause.getCause();
        }
        return cause;
    }

    @Test
    public void postReportSheetObtainsPostReportViewModel() {
        FragmentActivity host = Robolectric.buildActivity(LeagueJoinInfoActivity.class).setup().get();
        // PostDetailActivity's report menu item (and the report deep link) shows the sheet so.
        try {
            NiceReportDialogFragment.newInstance(7L, null).show(host.getSupportFragmentManager(), null);
            shadowOf(Looper.getMainLooper()).idle();
            fail("the report sheet's view model came up past the social host");
        } catch (RuntimeException e) {
            // The sheet's view model is built by the view-model component, with the social API,
            // whose host is hidden.
            assertTrue(String.valueOf(e), passesThrough(e, "dagger.hilt.android.internal.lifecycle.HiltViewModelFactory"));
            assertEquals("ApiHosts.socialHost: the hidden host table is not in the tree", root(e).getMessage());
        }
    }
}
