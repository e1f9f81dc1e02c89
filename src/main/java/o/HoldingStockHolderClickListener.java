package o;

import android.view.View;

import com.torlavia.stockplus.model.data.user.HoldingStockItem;

/**
 * Ties one click to the holder and the item it showed when this listener was created.
 */
public final class HoldingStockHolderClickListener implements View.OnClickListener {
    public final HoldingStockHolder owner;
    public final HoldingStockItem item;

    /**
     * A new listener is needed per bound item, because the item is fixed for the life of the
     * listener.
     */
    public HoldingStockHolderClickListener(HoldingStockHolder owner, HoldingStockItem holdingStockItem) {
        this.owner = owner;
        this.item = holdingStockItem;
    }

    @Override
    public final void onClick(View view) {
        // The static handler gets both the owner and the item; the clicked view is not passed on.
        HoldingStockHolder.onHoldingStockClick(this.owner, this.item);
    }
}
