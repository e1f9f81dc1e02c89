/*
 * Item click listener that passes only the clicked item's string value, together with its host, to
 * ItemSelectionHost.onItemClicked; the view and position are dropped.
 */
package app;

import o.ItemListView;

import android.view.View;

public final class ItemClickForwarder implements ItemListView.OnItemClickListener {
    public final ItemSelectionHost host;

    public ItemClickForwarder(ItemSelectionHost itemSelectionHost) {
        this.host = itemSelectionHost;
    }

    @Override
    public final void onItemClick(View view, int position, String value) {
        ItemSelectionHost.onItemClicked(this.host, value);
    }
}
