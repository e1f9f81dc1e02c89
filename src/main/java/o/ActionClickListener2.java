/*
 * Turns a view click into a call to the item click handler's static onItemClicked, passing the
 * handler and item data captured at construction.
 */
package o;

import android.view.View;

public final class ActionClickListener2 implements View.OnClickListener {
    public final BaseItemViewHolder.ItemClickHandler itemClickHandler;
    public final ItemModels.ItemData itemData;

    public ActionClickListener2(BaseItemViewHolder.ItemClickHandler itemClickHandler, ItemModels.ItemData itemData) {
        this.itemClickHandler = itemClickHandler;
        this.itemData = itemData;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The clicked view is ignored; only the captured pair is passed on.
        BaseItemViewHolder.ItemClickHandler.onItemClicked(this.itemClickHandler, this.itemData);
    }
}
