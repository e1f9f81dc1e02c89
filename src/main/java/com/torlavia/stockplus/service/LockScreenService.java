/*
 * Keeps a LockScreenManager receiver registered for screen events for as long as the service runs.
 * On Android O and later it also runs in the foreground, with a low-importance notification that
 * opens MoreSettingActivity. The static isRunning flag is set at the end of onCreate and cleared
 * in onDestroy. The static start and stop helpers check it, so start has an effect only when the
 * flag is false and stop only when it is true.
 */
package com.torlavia.stockplus.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.torlavia.stockplus.R;
import com.torlavia.stockplus.receiver.LockScreenManager;
import com.torlavia.stockplus.ui.setting.MoreSettingActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import o.LockScreenServiceBase;
import common.Injected;
import app.PreferenceStore;

public final class LockScreenService extends LockScreenServiceBase {
    @Injected public PreferenceStore defaultPref;
    /**
     * Static, so every caller in the process shares it; it becomes true only once onCreate has
     * finished registering the receiver.
     */
    private static boolean isRunning = false;
    /** Screen on/off reach only a receiver registered at run time: the service holds it while it runs. */
    private LockScreenManager screenReceiver;

    public static void start(Context context) {
        if (!isRunning) {
            // From O on, a started service must be started with startForegroundService and must
            // then call startForeground, which onCreate does. The IllegalStateException the
            // platform throws when the app may not start the service is recorded, and in that case
            // the service does not start.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                try {
                    context.startForegroundService(new Intent(context, LockScreenService.class));
                } catch (IllegalStateException e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            } else {
                context.startService(new Intent(context, LockScreenService.class));
            }
        }
    }

    public static void stop(Context context) {
        // When the flag is false, for example after onCreate returned early, no stop request is
        // sent.
        if (isRunning) {
            context.stopService(new Intent(context, LockScreenService.class));
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final String LOCK_SCREEN_NOTI_CHANNEL_ID = "lockscreen_service_channel";

            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // Returning here skips the receiver registration, so isRunning stays false and a later
            // start call will try again.
            if (manager == null)
                return;

            // An existing channel is reused; it is created only once, with low importance and no
            // badge.
            NotificationChannel channel = manager.getNotificationChannel(LOCK_SCREEN_NOTI_CHANNEL_ID);
            if (channel == null) {
                channel = new NotificationChannel(
                        LOCK_SCREEN_NOTI_CHANNEL_ID,
                        "락스크린 알림",
                        NotificationManager.IMPORTANCE_LOW
                );
                channel.setShowBadge(false);
                manager.createNotificationChannel(channel);
            }
            try {
                // Notification id 1. VISIBILITY_SECRET keeps it off the lock screen. Request code
                // 1000 with FLAG_UPDATE_CURRENT replaces the extras of a matching pending intent,
                // and Android 12 and later require the mutability flag to be stated.
                startForeground(
                        1,
                        new NotificationCompat.Builder(this, LOCK_SCREEN_NOTI_CHANNEL_ID)
                                .setContentText(getString(R.string.lockscreen_service_title))
                                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                                .setVisibility(NotificationCompat.VISIBILITY_SECRET)
                                .setAutoCancel(false)
                                .setSmallIcon(R.drawable.icon_push_small)
                                .setContentIntent(PendingIntent.getActivity(this, 1000, MoreSettingActivity.newIntent(this), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE))
                                .build()
                );
            } catch (IllegalStateException e) {
                // If startForeground fails, the error is recorded and onCreate still goes on to
                // register the receiver.
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
        // onCreate runs once per service instance, so repeated start calls do not register a
        // second receiver.
        screenReceiver = new LockScreenManager();
        registerReceiver(screenReceiver, LockScreenManager.createScreenFilter());
        isRunning = true;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // The service is only started, never bound.
        return null;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The receiver is null when onCreate returned before creating it, and unregistering an
        // unregistered receiver would throw.
        if (screenReceiver != null) {
            unregisterReceiver(screenReceiver);
        }
        isRunning = false;
    }
}
