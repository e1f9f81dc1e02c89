package o;

import com.torlavia.stockplus.ui.integrated.result.SearchResultItem;

/**
 * Callbacks for taps on a general search result and on its action.
 */
public interface SearchResultClickListener {
    void onItemActionClick(SearchResultItem.GeneralItem item, SearchResultAction action);

    void onItemClick(SearchResultItem.GeneralItem item);
}
