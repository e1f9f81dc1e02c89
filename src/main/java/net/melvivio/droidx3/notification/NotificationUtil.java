package net.melvivio.droidx3.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.service.notification.StatusBarNotification;

import droidx.NotificationChannelListener;
import net.melvivio.droidx3.common.Constants;

/**
 * Builds the scan library's notifications: one per finding, grouped under a summary, with
 * remove and confirm actions that go to NotificationActionIntentService.
 */
public final class NotificationUtil {

    public enum PENDING_DEST_TYPE {
        ACTIVITY,
        SERVICE,
        BROADCAST
    }

    private NotificationUtil() {
    }

    public static void CreateNotificationChannel(Context context, String name, String channelId,
            NotificationChannelListener listener) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager nm = context.getSystemService(NotificationManager.class);
            if (nm != null && nm.getNotificationChannel(channelId) == null) {
                nm.createNotificationChannel(new NotificationChannel(channelId, name,
                        NotificationManager.IMPORTANCE_DEFAULT));
            }
        }
    }

    /** The installed app's icon as a bitmap, or null when the app is not there. */
    public static Bitmap GetLargeIcon(PackageManager pm, String packageName) {
        try {
            Drawable d = pm.getApplicationIcon(packageName);
            if (d instanceof BitmapDrawable) {
                return ((BitmapDrawable) d).getBitmap();
            }
            int w = Math.max(1, d.getIntrinsicWidth());
            int h = Math.max(1, d.getIntrinsicHeight());
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            d.setBounds(0, 0, w, h);
            d.draw(canvas);
            return bitmap;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** An intent for cls carrying the action; flags of -1 leave the intent's flags alone. */
    public static Intent createIntent(String action, Class<?> cls, int flags,
            boolean isDefaultRemoveDialog, Context context) {
        Intent intent = new Intent(context, cls);
        intent.setAction(action);
        if (flags != -1) {
            intent.setFlags(flags);
        }
        intent.putExtra(Constants.DX_MALWARE_REMOVE_TYPE, isDefaultRemoveDialog);
        return intent;
    }

    public static PendingIntent createPendingIntent(PENDING_DEST_TYPE type, Intent intent, Context context) {
        int requestCode = intent.getAction() != null ? intent.getAction().hashCode() : 0;
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        switch (type) {
            case ACTIVITY:
                return PendingIntent.getActivity(context, requestCode, intent, flags);
            case BROADCAST:
                return PendingIntent.getBroadcast(context, requestCode, intent, flags);
            default:
                return PendingIntent.getService(context, requestCode, intent, flags);
        }
    }

    public static Notification.Action createNotificationAction(Icon icon, CharSequence title,
            PendingIntent intent) {
        return new Notification.Action.Builder(icon, title, intent).build();
    }

    /**
     * A finding's notification (tapping it runs the remove action, dismissing it the confirm
     * one), or with isGroupSummary the summary of the group.
     */
    public static Notification GetNotification(Context context, String channelId, Bitmap largeIcon,
            CharSequence title, String ticker, String message, int smallIconResId,
            boolean isGroupSummary, String groupKey, Notification.Action action1,
            Notification.Action action2, PendingIntent contentIntent, PendingIntent deleteIntent) {
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(context, channelId)
                : new Notification.Builder(context);
        if (smallIconResId != 0) {
            builder.setSmallIcon(smallIconResId);
        } else {
            builder.setSmallIcon(context.getApplicationInfo().icon);
        }
        if (largeIcon != null) {
            builder.setLargeIcon(largeIcon);
        }
        builder.setContentTitle(title)
                .setTicker(ticker)
                .setContentText(message)
                .setGroup(groupKey)
                .setGroupSummary(isGroupSummary)
                .setAutoCancel(true);
        if (message != null) {
            builder.setStyle(new Notification.BigTextStyle().bigText(message));
        }
        if (action1 != null) {
            builder.addAction(action1);
        }
        if (action2 != null) {
            builder.addAction(action2);
        }
        if (contentIntent != null) {
            builder.setContentIntent(contentIntent);
        }
        if (deleteIntent != null) {
            builder.setDeleteIntent(deleteIntent);
        }
        return builder.build();
    }

    public static boolean IsActiveGroupSummaryNotification(Context context, int summaryId) {
        for (StatusBarNotification n : activeNotifications(context)) {
            if (n.getId() == summaryId) {
                return true;
            }
        }
        return false;
    }

    /** True while fewer than two findings are shown, so no summary is needed yet. */
    public static boolean UnderCountNotification(Context context) {
        int count = 0;
        for (StatusBarNotification n : activeNotifications(context)) {
            if ((n.getNotification().flags & Notification.FLAG_GROUP_SUMMARY) == 0
                    && Constants.DX_REALTIME_NOTIFICATION_GROUP_KEY.equals(n.getNotification().getGroup())) {
                count++;
            }
        }
        return count < 2;
    }

    /** True when the summary is the only notification of the group left. */
    public static boolean IsLeftGroupNotification(Context context, int summaryId) {
        boolean summary = false;
        for (StatusBarNotification n : activeNotifications(context)) {
            if (n.getId() == summaryId) {
                summary = true;
            } else if (Constants.DX_REALTIME_NOTIFICATION_GROUP_KEY.equals(n.getNotification().getGroup())) {
                return false;
            }
        }
        return summary;
    }

    private static StatusBarNotification[] activeNotifications(Context context) {
        NotificationManager nm = context.getSystemService(NotificationManager.class);
        return nm != null ? nm.getActiveNotifications() : new StatusBarNotification[0];
    }
}
