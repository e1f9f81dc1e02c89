/*
 * Forwards each click to the static SearchHelper.onItemClicked, passing the row's view holder and
 * search helper. Both are fixed at construction, so one listener serves exactly one holder.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.view.fragment.markettrend.MarketTrendDetailAdapter;

public final class MarketTrendDetailClickListener implements View.OnClickListener {
    public final MarketTrendDetailAdapter.ViewHolder holder;
    public final SearchHelper search;

    public MarketTrendDetailClickListener(MarketTrendDetailAdapter.ViewHolder viewHolder, SearchHelper searchHelper) {
        this.holder = viewHolder;
        this.search = searchHelper;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SearchHelper.onItemClicked(this.holder, this.search);
    }
}
