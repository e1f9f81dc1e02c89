package app;

import android.view.View;

/**
 * Click handler that captures an item, its view holder and the adapter, and forwards all three to
 * the holder's static click routine; the clicked view is ignored.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final ItemAdapter.Item item;
    public final ItemAdapter.ItemHolder holder;
    public final ItemAdapter adapter;

    public ItemClickListener(ItemAdapter.Item item, ItemAdapter.ItemHolder holder, ItemAdapter adapter) {
        this.item = item;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        ItemAdapter.ItemHolder.onItemClick(this.item, this.holder, this.adapter);
    }
}
