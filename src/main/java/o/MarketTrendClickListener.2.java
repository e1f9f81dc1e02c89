package o;

import android.view.View;

import com.torlavia.stockplus.view.fragment.markettrend.MarketTrendDetailAdapter;

/**
 * Binds a clicked row's holder and delegate so the static handler gets both.
 */
public final class MarketTrendClickListener implements View.OnClickListener {
    public final MarketTrendDetailAdapter.ItemViewHolder holder;
    public final MarketTrendItemDelegate delegate;

    public MarketTrendClickListener(MarketTrendDetailAdapter.ItemViewHolder itemViewHolder, MarketTrendItemDelegate itemDelegate) {
        this.holder = itemViewHolder;
        this.delegate = itemDelegate;
    }

    @Override
    public final void onClick(View view) {
        // Both references are captured at construction, so the holder used is the one bound when
        // this listener was made.
        MarketTrendItemDelegate.onItemClick(this.holder, this.delegate);
    }
}
