package o;

import android.view.View;

import com.torlavia.stockplus.model.data.user.HoldingStockItem;

/**
 * Passes clicks to the handler together with the item it was made for; the clicked view is
 * ignored.
 */
public final class HoldingStockHandlerClickListener implements View.OnClickListener {
    public final HoldingStockHandler handler;
    public final HoldingStockItem item;
    public HoldingStockHandlerClickListener(HoldingStockHandler handler, HoldingStockItem holdingStockItem) {
        this.handler = handler;
        this.item = holdingStockItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HoldingStockHandler.handleClick(this.handler, this.item);
    }
}
