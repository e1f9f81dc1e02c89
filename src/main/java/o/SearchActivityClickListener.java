/*
 * Click listener that calls the static SearchActivity.handleClick with the activity captured at
 * construction, whichever view was clicked.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.search.SearchActivity;

public final class SearchActivityClickListener implements View.OnClickListener {
    public final SearchActivity activity;
    public SearchActivityClickListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public final void onClick(View view) {
        SearchActivity.handleClick(activity);
    }
}
