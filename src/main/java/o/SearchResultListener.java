package o;

import com.torlavia.stockplus.ui.integrated.result.SearchResultItem;

public interface SearchResultListener {
    void onSearchResultClick(SearchResultItem.Entry entry);
}
