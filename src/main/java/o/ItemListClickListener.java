/*
 * Forwards a view click to ItemListActions.Clicks.onItemClick with the listener captured at
 * construction. The clicked view itself is not passed on.
 */
package o;

import android.view.View;

public final class ItemListClickListener implements View.OnClickListener {
    public final ItemList.Listener listener;

    public ItemListClickListener(ItemList.Listener itemListener) {
        this.listener = itemListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ItemListActions.Clicks.onItemClick(this.listener);
    }
}
