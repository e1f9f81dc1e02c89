package o;

import android.view.View;

/**
 * Forwards each click to TargetAdapter.Target.dispatch with the callback and target fixed at
 * construction; the clicked view is ignored.
 */
public final class ActionClickListenerDispatchCallback implements View.OnClickListener
{
    public final EventSource.Callback callback;
    public final TargetAdapter.Target target;

    public ActionClickListenerDispatchCallback(EventSource.Callback callback, TargetAdapter.Target target)
    {
        this.callback = callback;
        this.target = target;
    }

    /**
     * The view argument is unused, so one instance can serve several views.
     */
    @Override
    public final void onClick(View view)
    {
        TargetAdapter.Target.dispatch(callback, target);
    }
}
