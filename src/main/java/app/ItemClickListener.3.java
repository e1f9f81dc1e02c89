package app;

import android.view.View;

/**
 * Forwards a row click to ItemViewHolder.onItemClicked with the item and holder captured at
 * construction.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final ItemViewHolder holder;
    public final ItemList.Item item;

    public ItemClickListener(ItemList.Item item, ItemViewHolder holder) {
        this.item = item;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ItemViewHolder.onItemClicked(this.item, this.holder);
    }
}
