/*
 * Click listener that sends every click on its view to the held SearchActivity's onBackPressed,
 * whichever view was clicked.
 */
package app;

import android.view.View;

import com.torlavia.stockplus.ui.search.SearchActivity;

public final class SearchBackClickListener implements View.OnClickListener {
    public final SearchActivity searchActivity;

    public SearchBackClickListener(SearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
    public final void onClick(View view) {
        this.searchActivity.onBackPressed();
    }
}
