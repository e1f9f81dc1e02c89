package o;

import android.view.View;

import com.torlavia.stockplus.model.data.user.HoldingStockItem;

/**
 * Binds one holding item to the adapter's click handler, so each row reports its own item.
 */
public final class HoldingStockAdapterClickListener implements View.OnClickListener {
    public final HoldingStockItem item;
    public final HoldingStockListAdapter listener;

    public HoldingStockAdapterClickListener(final HoldingStockListAdapter listener, final HoldingStockItem item) {
        this.listener = listener;
        this.item = item;
    }

    @Override
    public final void onClick(final View view) {
        HoldingStockListAdapter.onHoldingStockClick(this.listener, this.item);
    }

}
