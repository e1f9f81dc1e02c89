/*
 * Click listener that routes every tap to the static TotalSearchFragment.handleSearchClick with
 * the fragment captured at construction, ignoring which view was clicked.
 */
package app;

import android.view.View;

import com.torlavia.stockplus.ui.search.TotalSearchFragment;

public final class SearchFragmentClickListener implements View.OnClickListener {
    public final TotalSearchFragment fragment;

    public SearchFragmentClickListener(TotalSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        TotalSearchFragment.handleSearchClick(fragment);
    }
}
