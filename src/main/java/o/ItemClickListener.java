package o;

import android.view.View;

import com.torlavia.stockplus.view.fragment.markettrend.MarketTrendDetailAdapter;

/**
 * Forwards a click to MarketTrendItem.onItemClick with the holder and item captured at
 * construction. The clicked view itself is unused.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final MarketTrendDetailAdapter.ViewHolder adapter;
    public final MarketTrendItem item;

    public ItemClickListener(MarketTrendDetailAdapter.ViewHolder adapter, MarketTrendItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    public final void onClick(View view) {
        MarketTrendItem.onItemClick(this.adapter, this.item);
    }
}
