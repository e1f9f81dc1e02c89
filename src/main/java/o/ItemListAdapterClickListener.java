/*
 * Click listener that ignores the clicked view and passes each click to
 * ItemListAdapter.ItemClickHandler.onItemClick with the handler given at construction.
 */
package o;

import android.view.View;

public final class ItemListAdapterClickListener implements View.OnClickListener {
    public final ItemListAdapter.ItemClickHandler target;

    public ItemListAdapterClickListener(ItemListAdapter.ItemClickHandler value) {
        this.target = value;
    }

    @Override
    public final void onClick(View view) {
        ItemListAdapter.ItemClickHandler.onItemClick(this.target);
    }
}
