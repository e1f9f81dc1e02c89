package o;

import android.view.View;

public final class CallbackClickListener implements View.OnClickListener {
    public final ClickCallback callback;

    public CallbackClickListener(ClickCallback callback) {
        this.callback = callback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The clicked view is ignored, and every click runs the same handler once.
        ClickCallback.handleClick(this.callback);
    }
}
