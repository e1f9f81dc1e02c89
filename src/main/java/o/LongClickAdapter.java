/*
 * Forwards each long click to the static LongClickHandler.handleLongClick with the stored handler,
 * returning its result.
 */
package o;

import android.view.View;

public final class LongClickAdapter implements View.OnLongClickListener {
    public final LongClickHandler handler;

    public LongClickAdapter(LongClickHandler longClickHandler) {
        this.handler = longClickHandler;
    }

    @Override
    public final boolean onLongClick(View view) {
        // The boolean returned tells Android whether the long click was consumed.
        return LongClickHandler.handleLongClick(this.handler);
    }
}
