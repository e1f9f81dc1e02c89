/*
 * Click listener that sends the bound detail item and its handler to
 * MarketTrendItemHandler.handleClick when the view is tapped.
 */
package app;

import android.view.View;

import com.torlavia.stockplus.view.fragment.markettrend.MarketTrendDetailAdapter;

public final class MarketTrendItemClickListener implements View.OnClickListener {
    /**
     * Captured when the listener is created, so each row listener acts on its own item.
     */
    public final MarketTrendDetailAdapter.DetailItem properties;
    public final MarketTrendItemHandler handler;

    public MarketTrendItemClickListener(MarketTrendDetailAdapter.DetailItem properties, MarketTrendItemHandler handler
    ) {
        this.properties = properties;
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        MarketTrendItemHandler.handleClick(properties, handler);
    }
}
