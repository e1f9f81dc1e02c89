/*
 * Click listener bound to one item holder; each click passes that holder to the static
 * ItemAdapter.ItemHolder.onItemClicked handler.
 */
package o;

import android.view.View;

public final class HolderClickListener implements View.OnClickListener {
    public final ItemAdapter.ItemHolder holder;

    public HolderClickListener(ItemAdapter.ItemHolder itemHolder) {
        this.holder = itemHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ItemAdapter.ItemHolder.onItemClicked(this.holder);
    }
}
