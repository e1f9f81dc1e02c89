/*
 * Relays focus changes on an alarm-editing view to the static
 * AlarmModifyActivity.handleFocusChange. It passes the click action and activity captured at
 * construction along with the new focus state.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.alarm.AlarmModifyActivity;

public final class AlarmModifyFocusListener implements View.OnFocusChangeListener {
    public final ClickAction action;
    public final AlarmModifyActivity activity;

    public AlarmModifyFocusListener(ClickAction clickAction, AlarmModifyActivity alarmModifyActivity) {
        this.action = clickAction;
        this.activity = alarmModifyActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        AlarmModifyActivity.handleFocusChange(this.action, this.activity, hasFocus);
    }
}
