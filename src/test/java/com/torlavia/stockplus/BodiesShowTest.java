package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Screens whose body came up empty although their code fills it: the space and the pages they show. */
@RunWith(RobolectricTestRunner.class)
public class BodiesShowTest {

    @Before
    public void keys() {
        TestKeyStore.install();
    }

    private static <T extends Activity> T shown(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** The design-system tab bar keeps to its tabs' height, so the pager under it gets the body and shows its first page. */
    @Test
    public void tradeSecuritiesSettingPagerShowsItsFirstPage() {
        Activity activity = shown(com.torlavia.stockplus.ui.setting.security.TradeSecuritiesSettingActivity.class);
        ViewPager2 pager = activity.findViewById(R.id.view_pager);
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        assertEquals(pager.getAdapter().getItemCount(), tabs.getTabCount());
        assertTrue("pager height " + pager.getHeight(), pager.getHeight() > 0);
        View page = ((ViewGroup) pager.getChildAt(0)).getChildAt(0);
        assertTrue(page.getHeight() > 0);
    }

    /** Each tab of the notification history shows its kind's title inside the tab, with no tab bar of its own. */
    @Test
    public void notificationHistoryTabsShowTheirTitles() {
        Activity activity = shown(com.torlavia.stockplus.view.activity.alarm.NotificationHistoryActivity.class);
        TabLayout tabs = ((ViewGroup) activity.findViewById(R.id.tabs)).findViewById(R.id.tab_layout);
        assertEquals(com.torlavia.stockplus.model.data.alarm.AlarmKind.tabKinds().size(), tabs.getTabCount());
        TabLayout.Tab first = tabs.getTabAt(0);
        TextView title = first.getCustomView().findViewById(R.id.tab_title);
        assertEquals("전체", title.getText().toString());
        assertEquals(null, first.getCustomView().findViewById(R.id.tab_layout));
        assertTrue("title bottom " + title.getBottom() + " in a tab of " + first.view.getHeight(),
                title.getHeight() > 0 && title.getBottom() <= first.view.getHeight());
    }
}
