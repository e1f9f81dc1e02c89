package o;

import android.view.View;

import com.torlavia.stockplus.ui.alarm.AlarmModifyActivity;

/**
 * Forwards focus changes to AlarmModifyActivity.handleFocusChange, along with the captured action
 * and activity.
 */
public final class AlarmModifyFocusListener implements View.OnFocusChangeListener {
    public final ClickAction clickAction;
    public final AlarmModifyActivity activity;

    public AlarmModifyFocusListener(ClickAction clickAction, AlarmModifyActivity activity) {
        this.clickAction = clickAction;
        this.activity = activity;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        // The view argument is ignored. Only hasFocus and the two captured references are passed
        // on.
        AlarmModifyActivity.handleFocusChange(this.clickAction, this.activity, hasFocus);
    }
}
