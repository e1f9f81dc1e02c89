package app;

import android.view.View;

import com.torlavia.stockplus.view.fragment.markettrend.MarketTrendDetailAdapter;

/**
 * Routes a click to the handler, passing the item captured when the listener was created.
 */
public final class ItemClickListener implements View.OnClickListener {
  public final MarketTrendDetailAdapter.Item item;

  public final ItemClickHandler handler;

  public ItemClickListener(MarketTrendDetailAdapter.Item item,
      ItemClickHandler handler) {
    this.item = item;
    this.handler = handler;
  }

  @Override
  public void onClick(View view) {
    // The item is captured at construction, so reusing this listener for another row would still
    // report the old item.
    ItemClickHandler.onItemClick(item, handler);
  }
}
