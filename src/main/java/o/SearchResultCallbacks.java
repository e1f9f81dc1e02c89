/*
 * Callback contract for a search results screen, joining four handler interfaces with actions for
 * retry, clearing history, empty results, item clicks, deletion, selecting a search item or
 * financial term, and query changes.
 */
package o;

import com.torlavia.stockplus.data.model.FinancialTerms;
import com.torlavia.stockplus.ui.integrated.result.SearchResultItem;
import com.torlavia.stockplus.ui.integrated.result.StockChartHandler;

public interface SearchResultCallbacks extends SearchEventHandler, SearchActionHandler, StockChartHandler, SearchItemHandler {

    void onRetry();

    void onClearHistory();

    void onEmptyResult();

    void onResultClicked(SearchResultItem.Entry.ResultItem item);

    void onDeleteItem(SearchResultItem.DeletableItem item);

    void onSearchItemSelected(SearchResultItem.Entry.SearchItem item);

    void onFinancialTermSelected(FinancialTerms financialTerm);

    void onQueryChanged(String query);
}
