package o;

import android.view.View;

public final class InternalProcessLongClickListener implements View.OnLongClickListener {
    public final LongClickHandler handler;

    public InternalProcessLongClickListener(LongClickHandler onItemLongClickHandler) {
        this.handler = onItemLongClickHandler;
    }

    // Routes the long click to the handler; the returned flag tells whether it was consumed.
    public final boolean onLongClick(View view) {
        return LongClickHandler.handleLongClick(this.handler);
    }
}
