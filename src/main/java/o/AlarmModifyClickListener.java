/*
 * Routes a view click to the static AlarmModifyActivity.handleClick, passing the action and
 * activity captured at construction. The clicked view itself is not used.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.alarm.AlarmModifyActivity;

public final class AlarmModifyClickListener implements View.OnClickListener {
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
