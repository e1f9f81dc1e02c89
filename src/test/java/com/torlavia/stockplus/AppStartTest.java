package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.torlavia.stockplus.ui.main.MainActivity;
import com.torlavia.stockplus.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The program's start: the manifest's Application (KSApp) comes up, and the launcher activity is
 * created over it and injected from the app's component; its REST clients are built on their first
 * call, so it comes up. Once set up it goes on to its launch checks, which stop at a hidden string.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * The splash, set up as the task root from the launcher intent, checks the service state; the
     * launch check first reads the emergency switch of realtime.AppConfigurationStore, whose
     * constructor decodes its hidden strings (the class table is not in the tree). Nothing catches
     * it: the check's job ends, no toast, and the splash stays without opening a next scene.
     */
    @Test
    public void applicationStartsAndTheLauncherStopsAtItsLaunchCheck() {
        TestKeyStore.install();
        Application app = ApplicationProvider.getApplicationContext();
        assertTrue(app instanceof KSApp);
        assertSame(app, KSApp.instance);
        ShadowLooper.idleMainLooper();                            // the app's own start work first
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(app, SplashActivity.class);
        List<Throwable> uncaught = new ArrayList<>();
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler before = main.getUncaughtExceptionHandler();
        main.setUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
        ActivityController<SplashActivity> controller;
        try {
            controller = Robolectric.buildActivity(SplashActivity.class, launcher).setup();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        } finally {
            main.setUncaughtExceptionHandler(before);
        }
        assertEquals(String.valueOf(uncaught), 1, uncaught.size());
        Throwable stop = uncaught.get(0);
        assertTrue(String.valueOf(stop), stop.getMessage().startsWith("MethodRegistry.loadClass: the hidden class table"));
        assertTrue(Arrays.stream(stop.getStackTrace()).anyMatch(frame -> frame.getClassName().equals("realtime.AppConfigurationStore")));
        assertNull(ShadowToast.getLatestToast());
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

    /**
     * On a phone-sized display the main screen shows its parts in their places: the top bar at the
     * top, the favourites tab's page below it with room, and the bottom navigation under the page.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void mainScreenGivesTheFavouritesPageRoomBetweenItsBars() {
        TestKeyStore.install();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                MainActivity.Companion.createIntent(ApplicationProvider.getApplicationContext())).setup();
        ShadowLooper.idleMainLooper();
        MainActivity activity = controller.get();
        assertNull(activity.getSupportActionBar());               // its own top bar, not the theme's too
        View page = activity.getSupportFragmentManager().findFragmentByTag("favorite").getView();
        View topBar = activity.findViewById(R.id.toolbar);
        View tabs = activity.findViewById(R.id.bottom_navigation);
        assertTrue(topBar.getHeight() > 0 && tabs.getHeight() > 0);
        assertTrue("the page gets no room", page.getHeight() > 0);
        assertTrue(top(topBar) + topBar.getHeight() <= top(page));
        assertTrue(top(page) + page.getHeight() <= top(tabs));
        controller.pause().stop().destroy();
    }

    private static int top(View view) {
        int[] place = new int[2];
        view.getLocationInWindow(place);
        return place[1];
    }
}
