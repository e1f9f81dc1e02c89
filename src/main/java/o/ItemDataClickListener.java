/*
 * Pairs one item with an OnItemClick handler, so a view click passes both to the static
 * handleClick. The handler and the item are fixed when the listener is built.
 */
package o;

import android.view.View;

public final class ItemDataClickListener implements View.OnClickListener {
    public final ItemActions.OnItemClick handler;
    public final ItemModels.ItemData item;

    public ItemDataClickListener(ItemActions.OnItemClick onItemClick, ItemModels.ItemData item) {
        this.handler = onItemClick;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        ItemActions.OnItemClick.handleClick(this.handler, this.item);
    }
}
