package o;

import android.view.View;

public final class ActionClickListenerDispatch implements View.OnClickListener {
    public final ActionHost activity;

    public ActionClickListenerDispatch(ActionHost activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The current time, truncated to int, is passed along with the host and the two constants.
        ActionHost.dispatch(new Object[]{this.activity}, -2100272994, 2100272996, ((int)System.currentTimeMillis()));
    }
}
