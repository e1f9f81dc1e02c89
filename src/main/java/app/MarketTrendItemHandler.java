package app;

import com.torlavia.stockplus.view.fragment.markettrend.MarketTrendDetailAdapter;

/**
 * The market trend screen that MarketTrendItemClickListener forwards a row's click to: the
 * listener calls {@link #handleClick(MarketTrendDetailAdapter.DetailItem, MarketTrendItemHandler)},
 * which runs {@link #onItemClick(MarketTrendDetailAdapter.DetailItem)}.
 */
public interface MarketTrendItemHandler {
    void onItemClick(MarketTrendDetailAdapter.DetailItem item);

    static void handleClick(MarketTrendDetailAdapter.DetailItem item, MarketTrendItemHandler handler) {
        handler.onItemClick(item);
    }
}
