package o;

import android.view.View;

import com.torlavia.stockplus.view.dialog.setting.NotificationModeSelectDialogFragment;

/**
 * Holds the tapped item and its dialog so one click can reach the dialog's static handler. The
 * clicked View is not used.
 */
public final class NotificationModeClickListener implements View.OnClickListener {
    public final NotificationModeValue item;
    public final NotificationModeSelectDialogFragment listener;

    public NotificationModeClickListener(NotificationModeValue notificationModeValue, NotificationModeSelectDialogFragment notificationModeSelectDialogFragment) {
        this.item = notificationModeValue;
        this.listener = notificationModeSelectDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NotificationModeSelectDialogFragment.onModeItemClick(this.item, this.listener);
    }
}
