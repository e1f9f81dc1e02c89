/*
 * Routes a click on any view to ItemClickDispatcher.Callbacks.handleClick with the stored handler;
 * which view was clicked is ignored.
 */
package o;

import android.view.View;

public final class ItemActionsClickListener implements View.OnClickListener {
    public final ItemActions.Handler handler;

    public ItemActionsClickListener(ItemActions.Handler handler) {
        this.handler = handler;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ItemClickDispatcher.Callbacks.handleClick(this.handler);
    }
}
