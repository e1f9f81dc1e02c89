package o;

import android.view.View;

/**
 * Captures the item index when the listener is made, so a click reports that index even if the
 * holder is rebound later.
 */
public final class ItemHolderIndexedClickListener implements View.OnClickListener {
    public final int index;
    public final ListItemAdapter.ItemHolder itemHolder;

    public ItemHolderIndexedClickListener(ListItemAdapter.ItemHolder itemHolder, int i) {
        this.itemHolder = itemHolder;
        this.index = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ListItemAdapter.ItemHolder.onItemClick(this.itemHolder, this.index);
    }
}
