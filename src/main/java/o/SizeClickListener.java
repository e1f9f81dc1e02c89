/*
 * Click listener that forwards each click, with the handler and item captured at construction, to
 * the static ListItemHandler.handleClick; the view is unused.
 */
package o;

import android.view.View;

public final class SizeClickListener implements View.OnClickListener {
    public final ListItemHandler handler;
    public final ClickItem item;
    public SizeClickListener(ListItemHandler handler, ClickItem item) {
        this.handler = handler;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ListItemHandler.handleClick(this.handler, this.item);
    }
}
