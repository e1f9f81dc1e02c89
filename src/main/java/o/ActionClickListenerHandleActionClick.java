package o;

import android.view.View;

/**
 * Click listener that forwards every click on its view to the held ActionHost.
 */
public final class ActionClickListenerHandleActionClick
implements View.OnClickListener {
    public final ActionHost target;

    public ActionClickListenerHandleActionClick(ActionHost target_) {
        target = target_;
    }

    @Override
    public final void onClick(View param_) {
        ActionHost owner_ = target;
        // The clicked view is ignored. Only the target is passed on.
        ActionHost.handleActionClick(owner_);
    }
}
