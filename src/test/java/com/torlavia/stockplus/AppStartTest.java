package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.torlavia.stockplus.ui.main.MainActivity;
import com.torlavia.stockplus.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The program's start: the manifest's Application (KSApp) comes up, and the launcher activity is
 * created over it and injected from the app's component; its REST clients are built on their first
 * call, so it comes up and stays on screen (its next step waits for its launch-ready signal).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void applicationStartsAndTheLauncherComesUp() {
        TestKeyStore.install();
        Application app = ApplicationProvider.getApplicationContext();
        assertTrue(app instanceof KSApp);
        assertSame(app, KSApp.instance);
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        ShadowLooper.idleMainLooper();
        assertFalse(controller.get().isFinishing());
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        controller.pause().stop().destroy();
    }

    /** The launcher's next screen: its APIs are built on their first call, so it comes up with its tabs. */
    @Test
    public void mainScreenComesUpWithItsBottomTabs() {
        TestKeyStore.install();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                MainActivity.Companion.createIntent(ApplicationProvider.getApplicationContext())).setup();
        ShadowLooper.idleMainLooper();
        MainActivity activity = controller.get();
        assertFalse(activity.isFinishing());
        BottomNavigationView tabs = activity.findViewById(R.id.bottom_navigation);
        assertEquals(5, tabs.getMenu().size());
        assertEquals("관심종목", tabs.getMenu().getItem(0).getTitle().toString());
        assertEquals("더보기", tabs.getMenu().getItem(4).getTitle().toString());
        assertEquals(R.id.navigation_mark, tabs.getSelectedItemId());
        assertFalse(activity.getSupportFragmentManager().getFragments().isEmpty());
        controller.pause().stop().destroy();                      // no screen left to later tests
    }
}
