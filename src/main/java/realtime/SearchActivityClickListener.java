/*
 * Click listener that forwards each click, whatever view was clicked, to
 * SearchActivity.handleClick with the activity supplied at construction.
 */
package realtime;

import android.view.View;

import com.torlavia.stockplus.ui.search.SearchActivity;

public final class SearchActivityClickListener implements View.OnClickListener {
    public final SearchActivity activity;

    public SearchActivityClickListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SearchActivity.handleClick(this.activity);
    }
}
