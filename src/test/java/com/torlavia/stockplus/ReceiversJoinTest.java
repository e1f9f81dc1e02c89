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
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.torlavia.stockplus.core.model.quotation.businessdate.BusinessDateHoliday;

import com.torlavia.stockplus.ui.lockscreen.LockScreenActivity;
import com.torlavia.stockplus.ui.main.MainActivity;
import com.torlavia.stockplus.ui.splash.SplashActivity;
import com.torlavia.stockplus.view.activity.detail.DetailActivity;
import com.torlavia.stockplus.view.widget.appwidget.StockPlusAppWidget;
import com.torlavia.stockplus.work.HolidayWorker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.Executor;

import app.AppPreferences;
import app.PreferenceSource;
import common.HolidayCache;
import common.QuotationApiService;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import o.LockScreenTriggerReceiver;
import realtime.CrashHandlerProvider;

/** The app's receivers and handlers that their hosts register at run time. */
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

    /**
     * A tap on a widget row comes back as the widget's item broadcast with the row's fill-in extras:
     * the main screen on the row's group opens, then the tapped stock's detail within the group's list.
     */
    @Test
    public void widgetRowTapOpensTheGroupThenTheStock() {
        TestKeyStore.install();
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(app).getNextStartedActivity() != null) { }

        new StockPlusAppWidget().onReceive(app, new Intent("com.torlavia.stockplus.app_widget.ITEM")
                .putExtra(android.appwidget.AppWidgetManager.EXTRA_APPWIDGET_ID, 7)
                .putExtra("favorite_group", 3L).putExtra("favorite_asset", 11L).putExtra("shortCode", "000660")
                .putStringArrayListExtra("short_code_list", new ArrayList<>(Arrays.asList("005930", "000660"))));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        Intent detail = shadowOf(app).getNextStartedActivity();
        Intent main = shadowOf(app).getNextStartedActivity();
        assertNotNull(main);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(3L, main.getLongExtra("favorite_group", 0L));
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra("index", -1));
        assertEquals(3L, detail.getLongExtra("favorite_group", 0L));
    }

    /**
     * The holiday worker (its factory stops at the hidden host table: HolidayWorkerFactoryTest) runs
     * in the foreground on its own channel and keeps today's and tomorrow's business-date entries.
     */
    @Test
    public void holidayWorkerKeepsTodayAndTomorrow() throws Exception {
        TestKeyStore.install();
        Application app = ApplicationProvider.getApplicationContext();
        Executor direct = Runnable::run;
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, direct, new WorkManagerTaskExecutor(direct), null, null,
                (context, id, info) -> {
                    SettableFuture<Void> done = SettableFuture.create();
                    done.set(null);
                    return done;
                });
        ArrayList<Object> asked = new ArrayList<>();
        QuotationApiService api = (QuotationApiService) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{QuotationApiService.class}, (proxy, method, args) -> {
                    asked.add(args[1]);
                    BusinessDateHoliday day = new BusinessDateHoliday();
                    day.isHoliday = args[1] != null;
                    return day;
                });
        HolidayCache cache = new HolidayCache(new AppPreferences(app, new PreferenceSource(app)));
        HolidayWorker worker = new HolidayWorker(app, params, api, cache);

        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> worker.doWork(cont));

        assertTrue(String.valueOf(result), result instanceof ListenableWorker.Result.Success);
        assertNotNull(app.getSystemService(android.app.NotificationManager.class)
                .getNotificationChannel("holiday_worker_channel"));
        assertEquals(2, cache.load().size());
        assertNull(asked.get(0));
        java.time.LocalDate tomorrow = common.KoreaClock.now().toLocalDate().plusDays(1);
        assertEquals(tomorrow.format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE), asked.get(1));
        assertTrue(cache.load().get(tomorrow.format(java.time.format.DateTimeFormatter.ofPattern("yyyy.MM.dd"))).isHoliday);
    }
}
