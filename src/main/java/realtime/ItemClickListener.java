/*
 * Click listener with two modes chosen by constructor: built with a host, it forwards each click
 * to the host's handler; otherwise it passes the stored item view and item to the item view's
 * click handler.
 */
package realtime;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final ListItems.Item factory;
    public final ListItemViews.ItemView merger;
    public final ItemClickHost target;

    public ItemClickListener(ListItemViews.ItemView itemView, ListItems.Item item) {
        this.merger = itemView;
        this.factory = item;
        this.target = null;
    }

    public ItemClickListener(ItemClickHost target) {
        this.target = target;
        this.factory = null;
        this.merger = null;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each constructor leaves the other mode's fields null, so a non-null target alone decides
        // the mode.
        if (this.target != null) {
            ItemClickHost.onItemClicked(this.target);
            return;
        }
        ListItemViews.ItemView.onItemClick(this.merger, this.factory);
    }
}
