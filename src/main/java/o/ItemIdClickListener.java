/*
 * Click listener that holds an item id and passes each click, with its handler, to the shared
 * ItemHandler instance.
 */
package o;

import android.view.View;

public final class ItemIdClickListener implements View.OnClickListener {
    public final ItemHandler handler;
    public final String      itemId;

    public ItemIdClickListener(ItemHandler handler, String itemId) {
        this.handler = handler;
        this.itemId = itemId;
    }

    @Override
    public final void onClick(View v) {
        // The clicked view is ignored; handleClick receives only the stored handler and id.
        ItemHandler.instance.handleClick(this.handler, this.itemId);
    }
}
