/*
 * Adapts a ClickCallback to a view click listener: each click calls the static handleClick with
 * the stored callback, and the clicked view is not passed on.
 */
package app;

import o.ClickCallback;

import android.view.View;

public final class BaseCallbackClickListener implements View.OnClickListener {
    public final ClickCallback callback;

    public BaseCallbackClickListener(ClickCallback baseCallback) {
        this.callback = baseCallback;
    }

    @Override
    public final void onClick(View view) {
        ClickCallback.handleClick(this.callback);
    }
}
