package o;

import android.view.View;

/**
 * Hands each click on to ClickActions.Handler.dispatch with the fixed target and handler.
 */
public final class ActionClickListenerDispatchTarget implements View.OnClickListener {
    public final ClickActions.Target target;
    public final ClickActions.Handler handler;

    public ActionClickListenerDispatchTarget(ClickActions.Target target, ClickActions.Handler handler) {
        this.target = target;
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        ClickActions.Handler.dispatch(target, handler);
    }
}
