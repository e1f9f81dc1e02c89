/*
 * Forwards each click to ItemAdapter.ItemHolder.onItemClicked with the holder given at
 * construction; the clicked view itself is ignored.
 */
package o;

import android.view.View;

public final class ItemHolderClickListener implements View.OnClickListener {
    public final ItemAdapter.ItemHolder holder;

    public final void onClick(View view) {
        ItemAdapter.ItemHolder.onItemClicked(this.holder);
    }

    public ItemHolderClickListener(ItemAdapter.ItemHolder holder) {
        this.holder = holder;
    }
}
