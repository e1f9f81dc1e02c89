package o;

import com.torlavia.stockplus.ui.integrated.result.SearchResultItem;

/**
 * Callbacks for taps on a large stock search result and on its action.
 */
public interface SearchResultStockListener {
    void onStockItemActionClick(SearchResultItem.StockItemTotalBig stockItemTotalBig);

    void onStockItemClick(SearchResultItem.StockItemTotalBig stockItemTotalBig);
}
