package o;

import android.view.View;

/**
 * Forwards a view click to the wrapped PreExecuteAction's click handler.
 */
public final class ActionClickListenerHandleClickPreExecuteAction implements View.OnClickListener {
    public final PreExecuteAction action;

    public ActionClickListenerHandleClickPreExecuteAction(PreExecuteAction preExecuteAction) {
        this.action = preExecuteAction;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PreExecuteAction.handleClick(this.action);
    }
}
