package o;

import android.view.View;

import com.torlavia.stockplus.ui.search.TotalSearchFragment;

/**
 * Passes a view click to TotalSearchFragment's static handler for the held fragment.
 */
public final class SearchClickListener implements View.OnClickListener {
    public final TotalSearchFragment fragment;

    public SearchClickListener(TotalSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        TotalSearchFragment.handleClick(fragment);
    }
}
