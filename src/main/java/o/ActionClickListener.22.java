package o;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final ActionHandler handler;
    public ActionClickListener(ActionHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(View it) {
        ActionHandler.handleClick(handler);
    }
}
