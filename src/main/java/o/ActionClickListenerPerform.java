package o;

import android.view.View;

// Hands the target and action to ClickActions.Action.perform on each click.
public final class ActionClickListenerPerform implements View.OnClickListener {

    public final ClickTargets.Target target;
    public final ClickActions.Action action;

    public ActionClickListenerPerform(ClickTargets.Target target,
                               ClickActions.Action action) {

        this.target = target;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // Every click passes the same fixed target and action; the clicked view is ignored.
        ClickActions.Action.perform(target, action);
    }
}
