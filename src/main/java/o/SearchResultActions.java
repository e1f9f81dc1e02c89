/*
 * Listener contract for search results that adds selection and view-click callbacks to
 * ItemActionListener.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.integrated.result.SearchResultItem;

public interface SearchResultActions extends ItemActionListener {
    void onResultSelected(SearchResultItem.Entry entry);

    void onViewClicked(View view);
}
