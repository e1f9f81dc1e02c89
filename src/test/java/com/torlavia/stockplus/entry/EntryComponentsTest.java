package com.torlavia.stockplus.entry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.torlavia.stockplus.TestKeyStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The manifest's widget, provider, receiver and service, reached as the app reaches them. */
@RunWith(RobolectricTestRunner.class)
public class EntryComponentsTest {

    private Context context;

    @Before
    public void setUp() {
        TestKeyStore.install();
        context = ApplicationProvider.getApplicationContext();
    }

    @Test
    public void widgetTapWhileLoggedOutOpensTheApp() {
        // The logged-out widget's controls send this broadcast (StockPlusAppWidget.createPendingIntent).
        Intent tap = new Intent(context, com.torlavia.stockplus.view.widget.appwidget.StockPlusAppWidget.class)
                .setAction("com.torlavia.stockplus.app_widget.START_APP")
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 3)
                .putExtra("widget_button_click", true);
        context.sendBroadcast(tap);
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf((android.app.Application) context).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(com.torlavia.stockplus.ui.splash.SplashActivity.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void crashHandlerProviderWrapsTheHandlerBeforeIt() {
        Thread.UncaughtExceptionHandler before = (thread, throwable) -> { };
        Thread.setDefaultUncaughtExceptionHandler(before);
        try {
            Robolectric.setupContentProvider(realtime.CrashHandlerProvider.class);
            Thread.UncaughtExceptionHandler installed = Thread.getDefaultUncaughtExceptionHandler();
            assertTrue(String.valueOf(installed), installed instanceof o.ResourcesLoaderColorResourcesOverride);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(null);
        }
    }

    @Test
    public void parentCheckRemovesTheNotificationOnceTheParentIsGone() {
        NotificationManager notifications = context.getSystemService(NotificationManager.class);
        Notification notification = new Notification.Builder(context, "default")
                .setSmallIcon(android.R.drawable.stat_notify_error).build();
        notifications.notify(-60876, notification);

        net.melvivio.droidx3.receiver.LibraryParentCheckReceiver receiver =
                new net.melvivio.droidx3.receiver.LibraryParentCheckReceiver();
        // The parent is installed: nothing changes.
        receiver.onReceive(context, new Intent(context, net.melvivio.droidx3.receiver.LibraryParentCheckReceiver.class)
                .putExtra(net.melvivio.droidx3.common.Constants.DX_NOTIFICATION_PARENT_NAME, context.getPackageName()));
        assertNotNull(shadowOf(notifications).getNotification(-60876));

        receiver.onReceive(context, new Intent(context, net.melvivio.droidx3.receiver.LibraryParentCheckReceiver.class)
                .putExtra(net.melvivio.droidx3.common.Constants.DX_NOTIFICATION_PARENT_NAME, "gone.parent.app"));
        assertNull(shadowOf(notifications).getNotification(-60876));
    }

    @Test
    public void notificationActionServiceStopsAtItsHiddenActionNames() {
        net.melvivio.droidx3.notification.NotificationActionIntentService service =
                Robolectric.buildIntentService(net.melvivio.droidx3.notification.NotificationActionIntentService.class)
                        .create().get();
        // No action: nothing to handle.
        service.onHandleIntent(new Intent());
        // The action's separators are hidden strings that decode to nothing, so no package can be cut out.
        try {
            service.onHandleIntent(new Intent("removepackage"));
            throw new AssertionError("the hidden separators were found");
        } catch (StringIndexOutOfBoundsException e) {
            assertSame(StringIndexOutOfBoundsException.class, e.getClass());
        }
    }
}
