package net.melvivio.droidx3.receiver;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import net.melvivio.droidx3.common.Constants;
import net.melvivio.droidx3.common.DXLog;

/**
 * Woken by the library's repeating alarm: while the app that started the scan library (the
 * parent, named in the intent) is installed nothing happens; once it is gone, the library's
 * notification and the alarm itself are removed.
 */
public class LibraryParentCheckReceiver extends BroadcastReceiver {

    private static final int NOTIFICATION_ID = -60876;
    private final String tag = "";

    @Override
    public void onReceive(Context context, Intent intent) {
        String parent = intent.getStringExtra(Constants.DX_NOTIFICATION_PARENT_NAME);
        if (parent == null) {
            parent = intent.getAction();
        }
        if (parent == null) {
            return;
        }
        try {
            context.getPackageManager().getPackageInfo(parent, 0);
            return;
        } catch (PackageManager.NameNotFoundException e) {
            DXLog.LOGD(tag, parent);
        }
        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
        if (notificationManager != null) {
            notificationManager.cancel(NOTIFICATION_ID);
        }
        PendingIntent alarm = PendingIntent.getBroadcast(context, NOTIFICATION_ID, intent,
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = context.getSystemService(AlarmManager.class);
        if (alarm != null && alarmManager != null) {
            alarmManager.cancel(alarm);
            alarm.cancel();
        }
    }
}
