package o;

import android.view.View;

import com.torlavia.stockplus.ui.markettrend.MarketTrendFragment;

/**
 * Forwards clicks on a market trend item to the fragment together with the item they were made
 * for.
 */
public final class MarketTrendClickListener implements View.OnClickListener {
    public final MarketTrendFragment fragment;
    public final MarketTrendItem info;

    public MarketTrendClickListener(MarketTrendFragment fragment, MarketTrendItem info) {
        this.fragment = fragment;
        this.info = info;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MarketTrendFragment.onTrendItemClicked(this.fragment, this.info);
    }
}
