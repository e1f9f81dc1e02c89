/*
 * Single-method callback that is handed a KoreaSearchFragment through onSearch.
 */
package o;

import com.torlavia.stockplus.ui.search.KoreaSearchFragment;

public interface SearchListener {


    void onSearch(KoreaSearchFragment fragment);
}
