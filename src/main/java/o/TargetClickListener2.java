/*
 * Routes a plain view click to the long-click handler type's static onItemClicked method, with the
 * handler and item data fixed at construction.
 */
package o;

import android.view.View;

public final class TargetClickListener2 implements View.OnClickListener {
    public final BaseItemViewHolder.ItemLongClickHandler itemLongClickHandler;
    public final ItemModels.ItemData itemData;

    public TargetClickListener2(BaseItemViewHolder.ItemLongClickHandler itemLongClickHandler, ItemModels.ItemData itemData) {
        this.itemLongClickHandler = itemLongClickHandler;
        this.itemData = itemData;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The clicked view is ignored; only the stored handler and item data are passed on.
        BaseItemViewHolder.ItemLongClickHandler.onItemClicked(this.itemLongClickHandler, this.itemData);
    }
}
