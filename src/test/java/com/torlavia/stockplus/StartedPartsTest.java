package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.torlavia.stockplus.manager.FCMManager;
import com.torlavia.stockplus.service.LockScreenService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import o.SettingPreferences;
import realtime.ActivityTracker;

/** Parts the program's start (KSApp) sets going or hands on. */
@RunWith(RobolectricTestRunner.class)
public class StartedPartsTest {

    private static String trace(Throwable e) {
        StringWriter out = new StringWriter();
        e.printStackTrace(new PrintWriter(out));
        return out.toString();
    }

    /**
     * KSApp watches the launch checks from its start (the splash leaves a maintenance to it): the
     * watch collects the launch checks' events from the app's maintenance repository, whose REST
     * client is built on its first call.
     */
    @Test
    public void theAppWatchesTheLaunchChecksFromItsStart() {
        TestKeyStore.install();
        ApplicationProvider.getApplicationContext();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the maintenance watch should have started",
                KSApp.component().appLaunchRepository().events().getSubscriptionCount().getValue() > 0);
    }

    /**
     * The push token manager enqueues its registration retry, an inner class: WorkManager builds it
     * through the worker factory the app hands over, on the component's manager (whose push API is
     * a REST client that stops at the hidden host table).
     */
    @Test
    public void appWorkerFactoryBuildsThePushRegistrationRetry() {
        TestKeyStore.install();
        KSApp app = ApplicationProvider.getApplicationContext();
        Executor executor = Executors.newSingleThreadExecutor();
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, executor, new WorkManagerTaskExecutor(executor),
                app.getWorkManagerConfiguration().getWorkerFactory(), null, null);
        try {
            ListenableWorker worker = app.getWorkManagerConfiguration().getWorkerFactory()
                    .createWorkerWithDefaultFallback(app, FCMManager.RetryWorker.class.getName(), params);
            assertTrue(String.valueOf(worker), worker instanceof FCMManager.RetryWorker);
        } catch (IllegalStateException e) {
            assertTrue(String.valueOf(e), String.valueOf(e.getMessage()).startsWith("ApiHosts."));
            assertTrue(trace(e).contains("hiltWorkerFactory"));
        }
    }

    /**
     * With the lock screen on, the app's lock screen update starts the lock screen service, which
     * its base injects (its preference store) before it starts.
     */
    @Test
    public void lockScreenUpdateStartsTheInjectedLockScreenService() {
        TestKeyStore.install();
        KSApp app = ApplicationProvider.getApplicationContext();
        new SettingPreferences(app).setEnableLockscreen(true);
        app.updateLockscreen();
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull(started);
        assertEquals(LockScreenService.class.getName(), started.getComponent().getClassName());
        ServiceController<LockScreenService> controller = Robolectric.buildService(LockScreenService.class, started);
        assertNotNull(controller.create().get().defaultPref);
        controller.destroy();
    }

    /** From the app's start, the activity tracker follows the resumed activity. */
    @Test
    public void theAppTracksTheResumedActivity() {
        TestKeyStore.install();
        ApplicationProvider.getApplicationContext();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertSame(activity, ActivityTracker.getCurrentActivity());
    }
}
