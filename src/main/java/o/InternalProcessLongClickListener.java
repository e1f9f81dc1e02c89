package o;

import android.view.View;

public final class InternalProcessLongClickListener implements View.OnLongClickListener {
    public final LongClickHandler handler;

    public InternalProcessLongClickListener(LongClickHandler onItemLongClickHandler) {
        this.handler = onItemLongClickHandler;
    }

    // Routes the long click to the handler; the returned flag tells whether it was consumed.
    public final boolean onLongClick(View view) {
        // The result is cast to Boolean and unboxed, so a null return from invoke would throw
        // NullPointerException.
        return ((Boolean) LongClickHandler.invoke(new Object[]{this.handler}, -384579900, 384579900, (int) System.currentTimeMillis())).booleanValue();
    }
}
