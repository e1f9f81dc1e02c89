/*
 * Click listener that passes the held SearchActivity to the static onClearClicked method on every
 * click, whichever view was clicked.
 */
package app;

import android.view.View;

import com.torlavia.stockplus.ui.search.SearchActivity;

public final class SearchClearClickListener implements View.OnClickListener {
    public final SearchActivity searchActivity;

    public SearchClearClickListener(SearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
    public final void onClick(View view) {
        SearchActivity.onClearClicked(this.searchActivity);
    }
}
