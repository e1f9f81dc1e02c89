package o;

import android.view.View;

public final class ActionClickListenerPerformAction implements View.OnClickListener {
    public final ActionTarget action;

    public ActionClickListenerPerformAction(ActionTarget action) {
        this.action = action;
    }

    /**
     * Ignores the clicked view and always performs the stored action.
     */
    @Override
    public final void onClick(View view) {
        ActionTarget.performAction(this.action);
    }
}
