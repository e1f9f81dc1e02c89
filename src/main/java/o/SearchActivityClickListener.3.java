package o;

import android.view.View;

import com.torlavia.stockplus.ui.search.SearchActivity;

/**
 * Forwards every click to SearchActivity.handleClick with the held activity, ignoring which view
 * was clicked.
 */
public final class SearchActivityClickListener implements View.OnClickListener {
    public final SearchActivity activity;

    public SearchActivityClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        SearchActivity.handleClick(this.activity);
    }
}
