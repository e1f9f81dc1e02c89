package o;

import android.view.View;

/**
 * Routes a view click to the action handler of its item.
 */
public final class ActionClickListenerOnActionClickedActionItem implements View.OnClickListener {
    public final ActionItem target;

    public ActionClickListenerOnActionClickedActionItem(ActionItem target) {
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ActionItem.onActionClicked(this.target);
    }
}
