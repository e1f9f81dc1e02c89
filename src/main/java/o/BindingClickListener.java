package o;

import android.view.View;

public final class BindingClickListener implements View.OnClickListener {
    public final ClickableOwner owner;
    /** Data binding form: the binding that owns the views and the callback id of this view. */
    final Listener listener;
    final int sourceId;

    public BindingClickListener(ClickableOwner clickableOwner) {
        this.owner = clickableOwner;
        this.listener = null;
        this.sourceId = 0;
    }

    public BindingClickListener(Listener listener, int sourceId) {
        this.owner = null;
        this.listener = listener;
        this.sourceId = sourceId;
    }

    /** A data binding that handles the clicks of its views by callback id. */
    public interface Listener {
        /** The click of the view with [sourceId]; a binding implements this or onCallbackClick. */
        default void onItemClick(int sourceId, View view) {
            onCallbackClick(sourceId, view);
        }

        /** The same click, under the name some bindings implement. */
        default void onCallbackClick(int sourceId, View view) {
            onItemClick(sourceId, view);
        }
    }

    public interface OnItemClickListener extends Listener {
    }

    public interface Callback extends Listener {
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored; every click goes to the owner.
        if (this.listener != null) {
            this.listener.onItemClick(this.sourceId, view);
            return;
        }
        ClickableOwner.handleClick(this.owner);
    }
}
