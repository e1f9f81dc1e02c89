/*
 * Single-method callback that is handed one SearchResultItem.Result.
 */
package o;

import com.torlavia.stockplus.ui.integrated.result.SearchResultItem;

public interface SearchResultCallback {
   void onSearchResult(SearchResultItem.Result result);
}
