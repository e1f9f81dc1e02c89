package com.torlavia.stockplus.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.RemoteViewsService;

import com.torlavia.stockplus.KSApp;
import com.torlavia.stockplus.TestKeyStore;
import com.torlavia.stockplus.event.Event;
import com.torlavia.stockplus.service.LockScreenService;
import com.torlavia.stockplus.service.StockPlusAppWidgetService;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.FavoriteAssetRemoteViewsFactory;
import app.StockMaster;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import o.DaggerApplicationComponent;
import o.GeneratedComponentProvider;
import o.SettingPreferences;
import o.SmsCodeListener;
import support.WapPushHandler;

/** The manifest's receivers and services, each given the broadcast or start the system gives it. */
@RunWith(RobolectricTestRunner.class)
public class ManifestReceiversTest {

    private Application app;

    @Before
    public void setUp() {
        TestKeyStore.install();
        app = ApplicationProvider.getApplicationContext();
    }

    private DaggerApplicationComponent.ApplicationComponentImpl component() {
        return (DaggerApplicationComponent.ApplicationComponentImpl) ((GeneratedComponentProvider) app).generatedComponent();
    }

    @Test
    public void appRemoveReceiverPostsTheRemovedPackage() {
        o.EventBus2 bus = component().flowEventBus();
        List<Object> seen = new ArrayList<>();
        Job job = BuildersKt.launch(bus.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED,
                (scope, cont) -> bus.getEvents().collect((value, c) -> {
                    seen.add(value);
                    return Unit.INSTANCE;
                }, cont));
        new AppRemoveReceiver().onReceive(app,
                new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.removed")));
        shadowOf(Looper.getMainLooper()).idle();
        job.cancel(null);
        assertEquals(Collections.singletonList(new Event.AppRemoveEvent("com.example.removed")), seen);
    }

    @Test
    public void lockScreenManagerStartsTheLockServiceAfterBoot() {
        new SettingPreferences(app).setEnableLockscreen(true);
        new LockScreenManager().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull(started);
        assertEquals(LockScreenService.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void marketStateReceiverIsScheduledHourlyAndStartsTheLockService() {
        MarketStateReceiver.scheduleAlarm(app, true);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(AlarmManager.class));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertEquals(3600000L, alarm.getIntervalMs());
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(MarketStateReceiver.class.getName(), fired.getComponent().getClassName());

        new MarketStateReceiver().onReceive(app, fired);
        assertNull("the lock screen is off", shadowOf(app).getNextStartedService());
        new SettingPreferences(app).setEnableLockscreen(true);
        new MarketStateReceiver().onReceive(app, fired);
        assertEquals(LockScreenService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void mmsReceiverReleasesTheReadySession() {
        boolean[] released = {false};
        WapPushHandler handler = new WapPushHandler(() -> released[0] = true);
        WapPushHandler.setInstance(handler);
        try {
            new MmsReceiver().onReceive(app, new Intent("android.provider.Telephony.WAP_PUSH_RECEIVED"));
            assertFalse("not ready yet", released[0]);
            handler.setReady(true);
            new MmsReceiver().onReceive(app, new Intent("android.provider.Telephony.WAP_PUSH_RECEIVED"));
            assertTrue(released[0]);
        } finally {
            WapPushHandler.setInstance(null);
        }
    }

    @Test
    public void referrerReceiverStoresTheSourceLabel() {
        Intent intent = new Intent("com.android.vending.INSTALL_REFERRER")
                .putExtra("referrer", "utm_source%3Dnewsletter%26utm_medium%3Demail");
        new ReferrerReceiver().onReceive(app, intent);
        assertEquals("newsletter", realtime.AppPreferences.getPreferences().getString("APP_REFERRER_SAVE_PREFERENCE_KEY", null));
        assertEquals("utm_source=newsletter&utm_medium=email",
                realtime.AppPreferences.getPreferences().getString("APP_FULL_REFERRER_SAVE_PREFERENCE_KEY", null));
        assertTrue(realtime.ReferrerCallbacks.isDone());
    }

    @Test
    public void searchMasterDataReceiverQueriesTheStoredMastersUpToTheHiddenCursorStrings() throws Exception {
        StockMaster master = new StockMaster();
        master.setCode("KR7005930003");
        master.setShortCode("A005930");
        master.setKoreanName("테스트전자");
        app.StockMasterDao dao = component().stockMasterDao();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> dao.insertAll(Collections.singletonList(master), cont));

        Intent request = new Intent("com.torlavia.trading.GET_MASTER_DATA_LIST")
                .putStringArrayListExtra("TRADING_SHORTEN_CODE_LIST", new ArrayList<>(List.of("A005930", "999999")));
        try {
            new SearchMasterDataReceiver().onReceive(app, request);
            fail("the stored masters' reader decodes its hidden strings");
        } catch (IllegalStateException e) {
            assertEquals("DecodeCursor.prepare: the string cipher is not in the tree", e.getMessage());
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void smsReceiverWakesTheListeningRetriever() {
        int[] calls = {0};
        SmsCodeListener listener = new SmsCodeListener(() -> calls[0]++);
        SmsCodeListener.setInstance(listener);
        try {
            new SmsReceiver().onReceive(app, new Intent("android.provider.Telephony.SMS_RECEIVED"));
            assertEquals(0, calls[0]);
            listener.setListening(true);
            new SmsReceiver().onReceive(app, new Intent("android.provider.Telephony.SMS_RECEIVED"));
            assertEquals(1, calls[0]);
        } finally {
            SmsCodeListener.setInstance(null);
        }
    }

    @Test
    public void telephonyManagerReceiverTracksTheCallState() {
        Intent ringing = new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING);
        new TelephonyManagerReceiver().onReceive(app, ringing);
        assertFalse(KSApp.isIdle());
        Intent idle = new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_IDLE);
        new TelephonyManagerReceiver().onReceive(app, idle);
        assertTrue(KSApp.isIdle());
    }

    @Test
    public void lockScreenServiceRunsInTheForeground() {
        LockScreenService.start(app);
        Intent started = shadowOf(app).getNextStartedService();
        LockScreenService service = Robolectric.buildService(LockScreenService.class, started).create().get();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertNotNull(notification);
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        assertNotNull(manager.getNotificationChannel("lockscreen_service_channel"));
        LockScreenService.start(app);
        assertNull("already running", shadowOf(app).getNextStartedService());
        service.onDestroy();
    }

    /** While the lock service runs, its screen receiver shows the lock screen when the screen goes off. */
    @Test
    public void lockScreenServiceShowsTheLockScreenWhenTheScreenGoesOff() {
        new SettingPreferences(app).setEnableLockscreen(true);
        KSApp.setIdle(true);
        LockScreenService service = Robolectric.buildService(LockScreenService.class).create().get();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        Intent shown = shadowOf(app).getNextStartedActivity();
        assertNotNull(shown);
        assertEquals(com.torlavia.stockplus.ui.lockscreen.LockScreenActivity.class.getName(), shown.getComponent().getClassName());

        service.onDestroy();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("no receiver once the service is gone", shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void appWidgetServiceBuildsTheFavouriteListFactory() {
        StockPlusAppWidgetService service = Robolectric.setupService(StockPlusAppWidgetService.class);
        RemoteViewsService.RemoteViewsFactory factory = service.onGetViewFactory(new Intent()
                .putExtra(android.appwidget.AppWidgetManager.EXTRA_APPWIDGET_ID, 7));
        assertTrue(factory instanceof FavoriteAssetRemoteViewsFactory);
        assertNotNull(service.appWidgetFavoriteAssetDAO);
        assertNotNull(service.widgetRepository);
        assertEquals(0, factory.getCount());
    }
}
