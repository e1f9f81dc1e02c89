/*
 * Ties one notification mode option to a click: tapping the view calls
 * NotificationModeSelectDialogFragment.onModeClick with that option and the owning dialog, and the
 * view itself is not used.
 */
package app;

import android.view.View;

import com.torlavia.stockplus.view.dialog.setting.NotificationModeSelectDialogFragment;

public final class NotificationModeClickListener implements View.OnClickListener {
    public final NotificationModeOption value;
    public final NotificationModeSelectDialogFragment fragment;

    public NotificationModeClickListener(NotificationModeOption value, NotificationModeSelectDialogFragment fragment) {
        this.value = value;
        this.fragment = fragment;
    }

    @Override public final void onClick(View view) {
        NotificationModeSelectDialogFragment.onModeClick(value, fragment);
    }
}
