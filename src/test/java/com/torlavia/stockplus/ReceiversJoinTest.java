package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.core.content.ContextCompat;
import androidx.test.core.app.ApplicationProvider;

import com.torlavia.stockplus.ui.lockscreen.LockScreenActivity;
import com.torlavia.stockplus.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import o.LockScreenTriggerReceiver;
import realtime.CrashHandlerProvider;

/** Receivers and handlers of the first commit that their hosts register at run time. */
@RunWith(RobolectricTestRunner.class)
public class ReceiversJoinTest {

    /**
     * The lock screen registers this receiver for the close-system-dialogs broadcast as it comes up
     * (under Robolectric it stops before, at its injection: ManifestScreensTest), registered here
     * the same way: the home key brings the lock screen back, the recent apps key does not.
     */
    @Test
    public void lockScreenComesBackOnTheHomeKey() {
        TestKeyStore.install();
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(Looper.getMainLooper()).idle();
        ContextCompat.registerReceiver(app, new LockScreenTriggerReceiver(),
                new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS), ContextCompat.RECEIVER_EXPORTED);
        while (shadowOf(app).getNextStartedActivity() != null) { }

        app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "recentapps"));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());

        app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull("the home key did not bring the lock screen back", started);
        assertEquals(LockScreenActivity.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS) != 0);
    }

    /**
     * The crash handler the app's provider installs relaunches the splash in a fresh task and hands
     * the exception on to the handler before it.
     */
    @Test
    public void crashHandlerRelaunchesTheSplashAndHandsOn() {
        TestKeyStore.install();
        Application app = ApplicationProvider.getApplicationContext();
        Throwable[] handed = {null};
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> handed[0] = e);
        try {
            Robolectric.setupContentProvider(CrashHandlerProvider.class);
            while (shadowOf(app).getNextStartedActivity() != null) { }
            RuntimeException crash = new RuntimeException("crash");
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);

            assertSame(crash, handed[0]);
            Intent started = shadowOf(app).getNextStartedActivity();
            assertNotNull(started);
            assertEquals(SplashActivity.class.getName(), started.getComponent().getClassName());
            assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(null);
        }
    }
}
