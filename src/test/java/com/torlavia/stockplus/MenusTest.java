package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.Menu;

import androidx.test.core.app.ApplicationProvider;

import com.torlavia.stockplus.ui.main.MainActivity;

import databinding.ActivityMainBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Menus the screens find their items in. */
@RunWith(RobolectricTestRunner.class)
public class MenusTest {

    /**
     * The main screen's layout, inflated as its onCreate does: the bottom navigation holds the five
     * tabs onBindingReady puts icons on and switches on, in the order of the tab navigator. The screen
     * is destroyed after, so it leaves the event bus for the tests that follow.
     */
    @Test
    public void mainBottomNavigationHoldsTheFiveTabs() {
        TestKeyStore.install();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                MainActivity.createIntent(ApplicationProvider.getApplicationContext()));
        try {
            controller.setup();
        } catch (RuntimeException stop) {
            // a later step's stop at the hidden host table
        }
        try {
            Menu menu = ActivityMainBinding.inflate(controller.get().getLayoutInflater()).bottomNavigation.getMenu();
            int[] tabs = {R.id.navigation_mark, R.id.navigation_community, R.id.navigation_trend,
                    R.id.navigation_recommend, R.id.navigation_more};
            assertEquals(tabs.length, menu.size());
            for (int i = 0; i < tabs.length; i++) {
                assertNotNull(menu.findItem(tabs[i]).getTitle());
                assertEquals(tabs[i], menu.getItem(i).getItemId());
            }
        } finally {
            controller.pause().stop().destroy();
        }
    }
}
