/*
 * Callback for picking either a single stock entry or a whole section from search results.
 */
package app;

import com.torlavia.stockplus.ui.integrated.result.SearchResultItem;

public interface SearchResultListener {
    void onEntrySelected(SearchResultItem.StockItem entry);

    void onSectionSelected(SearchResultItem.StockSection section);
}
