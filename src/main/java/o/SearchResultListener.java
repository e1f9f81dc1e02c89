/*
 * Callback for clicks on search results, with one overload for top-level entries and one for
 * section entries.
 */
package o;

import com.torlavia.stockplus.ui.integrated.result.SearchResultItem;

public interface SearchResultListener {
    void onSearchResultClick(SearchResultItem.Entry entry);

    void onSearchResultClick(SearchResultItem.Section.Entry item);
}
