package o;

import android.view.View;

public final class CallbackClickListener implements View.OnClickListener {
    public final ClickCallback callback;
    /** Data binding form: the binding that owns the views and the callback id of this view. */
    final Listener listener;
    final int sourceId;

    public CallbackClickListener(ClickCallback callback) {
        this.callback = callback;
        this.listener = null;
        this.sourceId = 0;
    }

    public CallbackClickListener(Listener listener, int sourceId) {
        this.callback = null;
        this.listener = listener;
        this.sourceId = sourceId;
    }

    /** A data binding that handles the clicks of its views by callback id. */
    public interface Listener {
        void onItemClick(int sourceId, View view);
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The clicked view is ignored, and every click runs the same handler once.
        if (this.listener != null) {
            this.listener.onItemClick(this.sourceId, view);
            return;
        }
        ClickCallback.handleClick(this.callback);
    }
}
