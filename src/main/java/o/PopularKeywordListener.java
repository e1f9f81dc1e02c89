/*
 * Callback that is handed a PopularKeywordItem through its onPopularKeyword method.
 */
package o;

import com.torlavia.stockplus.network.entities.search.PopularKeywordItem;

public interface PopularKeywordListener {
    void onPopularKeyword(PopularKeywordItem keyword);
}
