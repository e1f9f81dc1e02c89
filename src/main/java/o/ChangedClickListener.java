/*
 * Relays every click to ContentChangeHandler.handleClick with the handler given at construction;
 * the clicked view is not passed on.
 */
package o;

import android.view.View;

public final class ChangedClickListener implements View.OnClickListener {
    public final ContentChangeHandler changed;

    public ChangedClickListener(ContentChangeHandler contentChangeHandler) {
        this.changed = contentChangeHandler;
    }

    @Override
    public final void onClick(View view) {
        ContentChangeHandler.handleClick(this.changed);
    }
}
