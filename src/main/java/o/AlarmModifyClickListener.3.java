package o;

import android.view.View;

import com.torlavia.stockplus.ui.alarm.AlarmModifyActivity;

/**
 * Forwards a click to the activity's static handler, passing along the action captured at
 * construction.
 */
public final class AlarmModifyClickListener implements android.view.View.OnClickListener {
    public final ClickAction action;
    public final AlarmModifyActivity activity;

    public AlarmModifyClickListener(ClickAction clickAction, AlarmModifyActivity alarmModifyActivity) {
        this.action = clickAction;
        this.activity = alarmModifyActivity;
    }

    @Override
    public final void onClick(View view) {
        AlarmModifyActivity.handleClick(this.action, this.activity);
    }
}
