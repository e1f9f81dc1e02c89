/*
 * Forwards a click to the stored listener with the stored holding item, ignoring which view was
 * clicked.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.model.data.user.HoldingStockItem;

public final class HoldingStockClickListener implements View.OnClickListener {

    public final HoldingStockItemViewHolder.Listener listener;
    public final HoldingStockItem     item;

    public HoldingStockClickListener(HoldingStockItemViewHolder.Listener listener, HoldingStockItem holdingStockInfoTuple) {
        this.listener = listener;
        this.item     = holdingStockInfoTuple;
    }

    @Override
    public final void onClick(View view) {
        // No null check, so a null listener throws on click.
        this.listener.onItemClick(this.item);
    }
}
