package o;

import android.view.View;

import com.torlavia.stockplus.ui.alarm.AlarmModifyActivity;

/**
 * Forwards a click to AlarmModifyActivity.handleAction with the action and activity fixed when the
 * listener was built.
 */
public final class AlarmModifyClickListenerHandleAction implements View.OnClickListener {
    public final ClickAction action;
    public final AlarmModifyActivity activity;

    public AlarmModifyClickListenerHandleAction(ClickAction clickAction, AlarmModifyActivity alarmModifyActivity) {
        this.action = clickAction;
        this.activity = alarmModifyActivity;
    }

    @Override
    public final void onClick(View it) {
        // The clicked view is ignored; only the stored action and activity matter.
        AlarmModifyActivity.handleAction(this.action, this.activity);
    }
}
