/*
 * Click listener that ties one market trend view holder to a handler, forwarding each click to
 * TrendClickHandler.handleClick.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.view.fragment.markettrend.MarketTrendDetailAdapter;

public final class TrendItemClickListener implements View.OnClickListener {
    public final MarketTrendDetailAdapter.RequestableItemViewHolder item;
    public final TrendClickHandler handler;

    public TrendItemClickListener(MarketTrendDetailAdapter.RequestableItemViewHolder item, TrendClickHandler handler) {
        this.item = item;
        this.handler = handler;
    }

    @Override
    public final void onClick(View v) {
        // The clicked view is ignored; the holder and handler captured at construction are what is
        // passed.
        TrendClickHandler.handleClick(item, handler);
    }
}
