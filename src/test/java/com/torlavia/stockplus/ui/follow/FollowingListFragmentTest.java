package com.torlavia.stockplus.ui.follow;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;

import com.torlavia.stockplus.TestKeyStore;
import com.torlavia.stockplus.ui.community.league.join.LeagueJoinInfoActivity;
import com.torlavia.stockplus.ui.follow.following.FollowingListFragment;
import com.torlavia.stockplus.ui.follow.following.FollowingListViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import o.DaggerApplicationComponent;
import o.GeneratedComponentProvider;

/**
 * The follow lists' following tab: the fragment component injects it and its view model comes
 * from the component's map. Hosted here on another screen of the app's Hilt activity base.
 */
@RunWith(RobolectricTestRunner.class)
public class FollowingListFragmentTest {

    @Test
    public void injectedAndItsViewModelComesFromTheComponent() {
        TestKeyStore.install();
        FragmentActivity host = Robolectric.buildActivity(LeagueJoinInfoActivity.class).create().get();
        FollowingListFragment page = FollowingListFragment.Companion.newInstance("uid");
        host.getSupportFragmentManager().beginTransaction().add(page, "following").commitNow();
        DaggerApplicationComponent.ApplicationComponentImpl component = (DaggerApplicationComponent.ApplicationComponentImpl)
                ((GeneratedComponentProvider) ApplicationProvider.getApplicationContext()).generatedComponent();
        assertSame(component.amplitudeTracker(), page.amplitudeTracker);
        assertNotNull(page.getDetailBoardIntentByAssetComponent);
        assertNotNull(new ViewModelProvider(page).get(FollowingListViewModel.class));
    }
}
