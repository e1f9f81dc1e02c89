package o;

import android.view.View;

/**
 * Sends the stored action to the shared ActionRouter on each click.
 */
public final class ActionClickListenerHandleAction implements View.OnClickListener {

    public final Navigator.Action action;

    public ActionClickListenerHandleAction(Navigator.Action action) {
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        ActionRouter.INSTANCE.handle(this.action);
    }

}
