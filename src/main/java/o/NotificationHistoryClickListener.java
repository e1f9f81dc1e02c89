/*
 * Forwards each click, ignoring the clicked view, to the activity's static handleIconClick,
 * passing the activity and handler captured in the constructor.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.view.activity.alarm.NotificationHistoryActivity;

public final class NotificationHistoryClickListener implements View.OnClickListener {
    public final NotificationHistoryActivity activity;
    public final NotificationHistoryHandler handler;

    public NotificationHistoryClickListener(NotificationHistoryActivity notificationHistoryActivity, NotificationHistoryHandler notificationHistoryHandler) {
        this.activity = notificationHistoryActivity;
        this.handler = notificationHistoryHandler;
    }

    @Override
    public final void onClick(View view) {
        NotificationHistoryActivity.handleIconClick(this.activity, this.handler);
    }
}
