package o;

import android.view.View;

public final class ActionClickListenerHandleClickActionHandler implements View.OnClickListener {
    public final ActionHandler handler;
    public ActionClickListenerHandleClickActionHandler(ActionHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(View it) {
        ActionHandler.handleClick(handler);
    }
}
