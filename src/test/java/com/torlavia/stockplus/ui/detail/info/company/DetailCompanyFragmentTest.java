package com.torlavia.stockplus.ui.detail.info.company;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torlavia.stockplus.R;
import com.torlavia.stockplus.TestKeyStore;
import com.torlavia.stockplus.ui.community.league.join.LeagueJoinInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The company tab (stock detail > info > company) on one of the app's Hilt activities. */
@RunWith(RobolectricTestRunner.class)
public class DetailCompanyFragmentTest {

    /** Coming back from the back stack builds the tab's view again, with a list of its own. */
    @Test
    public void aRebuiltViewGetsItsOwnList() {
        TestKeyStore.install();
        FragmentActivity host = Robolectric.buildActivity(LeagueJoinInfoActivity.class).create().start().resume().get();
        FragmentManager fragments = host.getSupportFragmentManager();
        DetailCompanyFragment page = DetailCompanyFragment.Companion.newInstance("005930");
        fragments.beginTransaction().add(android.R.id.content, page).commitNow();
        ShadowLooper.idleMainLooper();
        RecyclerView first = page.requireView().findViewById(R.id.recyclerView);

        fragments.beginTransaction().detach(page).commitNow();
        fragments.beginTransaction().attach(page).commitNow();
        ShadowLooper.idleMainLooper();

        RecyclerView second = page.requireView().findViewById(R.id.recyclerView);
        assertNotSame(first, second);
        assertNotNull(second.getLayoutManager());
    }
}
