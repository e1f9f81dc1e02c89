/*
 * Callbacks a market-trend future list item uses to report a selected item, a new position and a
 * changed state.
 */
package o;

import com.torlavia.stockplus.ui.markettrend.future.MarketTrendFutureListItem;

public interface MarketTrendFutureListItemCallbacks {
    void onItemSelected(MarketTrendFutureListItem.Item item);

    void onPositionChanged(int position);

    void onItemChanged(MarketTrendFutureListItem.ItemState state);
}
