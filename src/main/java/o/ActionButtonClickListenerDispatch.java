package o;

import android.view.View;

/**
 * Forwards clicks to the shared dispatcher along with the factory given at construction.
 */
public final class ActionButtonClickListenerDispatch implements View.OnClickListener {
    public final ActionButton.Factory factory;

    public ActionButtonClickListenerDispatch(ActionButton.Factory factory) {
        this.factory = factory;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored; only the factory is dispatched.
        ButtonClickDispatcher.Companion.dispatch(this.factory);
    }
}
