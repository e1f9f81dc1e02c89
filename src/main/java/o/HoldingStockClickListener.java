package o;

import android.view.View;

import com.torlavia.stockplus.model.data.user.HoldingStockItem;

/**
 * Passes the bound item to the listener on click, so each row carries its own item.
 */
public final class HoldingStockClickListener implements View.OnClickListener {

    public final HoldingStockListener listener;
    public final HoldingStockItem     item;

    public HoldingStockClickListener(HoldingStockListener listener, HoldingStockItem holdingStockInfoTuple) {
        this.listener = listener;
        this.item     = holdingStockInfoTuple;
    }

    @Override
    public final void onClick(View view) {
        HoldingStockListener.onItemClick(this.listener, this.item);
    }
}
