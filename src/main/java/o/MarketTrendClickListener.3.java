package o;

import android.view.View;

import com.torlavia.stockplus.view.fragment.markettrend.MarketTrendDetailAdapter;

/**
 * Forwards a row click to the holder's handler together with the adapter's listener.
 */
public final class MarketTrendClickListener implements View.OnClickListener {
    public final MarketTrendDetailAdapter.ItemListener listener;
    public final MarketTrendItemViewHolder holder;

    public MarketTrendClickListener(MarketTrendDetailAdapter.ItemListener listener, MarketTrendItemViewHolder holder) {
        this.listener = listener;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // The holder is captured at construction. The handler receives that holder, not the
        // clicked view.
        MarketTrendItemViewHolder.onItemClicked(this.listener, this.holder);
    }
}
