package o;

import android.view.View;

/**
 * Every click goes to ClickCallback.handleClick with the held callback; the view is ignored.
 */
public final class CallbackClickListener implements View.OnClickListener {

    public final ClickCallback callback;

    public CallbackClickListener(ClickCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        ClickCallback.handleClick(callback);
    }

}
