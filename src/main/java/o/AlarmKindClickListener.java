/*
 * Click handler that ignores the clicked view and hands the fragment, alarm kind and callback
 * captured at construction to the dialog fragment's static mode-click routine, so each instance is
 * bound to one alarm kind.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.model.data.alarm.AlarmKind;
import com.torlavia.stockplus.view.dialog.setting.NotificationModeSelectDialogFragment;

public final class AlarmKindClickListener implements View.OnClickListener {
    public final AlarmKind alarmKind;
    public final ModeSelectionCallback callback;
    public final NotificationModeSelectDialogFragment fragment;

    public AlarmKindClickListener(NotificationModeSelectDialogFragment fragment, AlarmKind alarmKind2, ModeSelectionCallback callback) {
        this.fragment = fragment;
        this.alarmKind = alarmKind2;
        this.callback = callback;
    }

    @Override
    public final void onClick(View it) {
        NotificationModeSelectDialogFragment.onModeClicked(this.fragment, this.alarmKind, this.callback);
    }
}
