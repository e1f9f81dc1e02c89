/*
 * Click listener that forwards every click to the static ActionHandler.handle, passing the handler
 * and action string fixed at construction and ignoring the clicked view.
 */
package o;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final ActionHandler handler;
    public final String action;

    public ActionClickListener(ActionHandler handler, String action) {
        this.handler = handler;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        ActionHandler.handle(handler, action);
    }
}
