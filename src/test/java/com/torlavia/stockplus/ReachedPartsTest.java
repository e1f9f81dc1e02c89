package com.torlavia.stockplus;

import static org.junit.Assert.assertTrue;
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

    @Test
    public void postReportSheetObtainsPostReportViewModel() {
        FragmentActivity host = Robolectric.buildActivity(LeagueJoinInfoActivity.class).setup().get();
        // PostDetailActivity's report menu item (and the report deep link) shows the sheet so.
        // The sheet's view model is built by the view-model component, with the social API (built on
        // its first call, as its host is hidden): the sheet comes up.
        NiceReportDialogFragment sheet = NiceReportDialogFragment.newInstance(7L, null);
        sheet.show(host.getSupportFragmentManager(), null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(sheet.isResumed());
    }
}
