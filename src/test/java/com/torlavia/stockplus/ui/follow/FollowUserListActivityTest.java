package com.torlavia.stockplus.ui.follow;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.torlavia.stockplus.TestKeyStore;
import com.torlavia.stockplus.ui.follow.following.FollowingListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import o.FollowUserListActivity;

/** The follow lists screen (manifest) opens on the following tab and hosts the following page. */
@RunWith(RobolectricTestRunner.class)
public class FollowUserListActivityTest {

    @Test
    public void opensOnTheFollowingPage() {
        TestKeyStore.install();
        Intent intent = FollowUserListActivity.Companion.createIntent(ApplicationProvider.getApplicationContext(),
                "uid", "name", false, FollowTab.FOLLOWING);
        FollowUserListActivity activity = Robolectric.buildActivity(FollowUserListActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        boolean hosted = false;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FollowingListFragment) {
                hosted = true;
                assertNotNull(((FollowingListFragment) fragment).amplitudeTracker);
            }
        }
        assertTrue(String.valueOf(activity.getSupportFragmentManager().getFragments()), hosted);
    }
}
