package o;

import android.view.View;

/**
 * Click listener that forwards every click on its view to the wrapped action handler.
 */
public final class ActionClickListenerHandle implements View.OnClickListener {
    public final ActionHelpers.ActionHandler handler;

    public ActionClickListenerHandle(ActionHelpers.ActionHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(View v) {
        // The handler is passed to a static method instead of having a method called on it.
        ActionHelpers.ActionHandler.handle(handler);
    }
}
