/*
 * Routes a view click to one of two handlers: a listener built around an action item forwards to
 * that item's click handler, and one built around a host runs the host's action.
 */
package common;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final ActionHost host;
    public final ActionItems.Holder target;

    public ActionClickListener(ActionHost host) {
        this.host = host;
        this.target = null;
    }

    public ActionClickListener(ActionItems.Holder target) {
        this.target = target;
        this.host = null;
    }

    @Override
    public final void onClick(View view) {
        if (this.target != null) {
            ActionItems.Holder.onActionClick(this.target);
            return;
        }
        ActionHost.performAction(this.host);
    }
}
