package o;

import android.view.View;

/**
 * Bound to one host; the clicked view is ignored and only the host is passed on.
 */
public final class ActionClickListenerDispatchActionHost implements View.OnClickListener {
    public final ActionHost target;

    public ActionClickListenerDispatchActionHost(ActionHost actionHost) {
        this.target = actionHost;
    }

    @Override
    public final void onClick(View view) {
        // Forwards the click to the host.
        ActionHost.dispatch(new Object[]{this.target}, 1949973350, -1949973344, (int) System.currentTimeMillis());
    }
}
