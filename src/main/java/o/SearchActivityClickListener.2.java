package o;

import android.view.View;

import com.torlavia.stockplus.ui.search.SearchActivity;

/**
 * Click listener that forwards every click to SearchActivity's static handler.
 */
public final class SearchActivityClickListener implements android.view.View.OnClickListener {
    public final SearchActivity activity;
    
    public SearchActivityClickListener(SearchActivity paramActivity) {
        activity = paramActivity;
    }
    
    @Override
    public final void onClick(View paramView) {
        SearchActivity.handleClick(activity);
    }
}
