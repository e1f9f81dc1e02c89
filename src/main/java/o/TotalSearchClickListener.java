package o;

import android.view.View;

import com.torlavia.stockplus.ui.search.TotalSearchFragment;

/**
 * Holds the fragment so each click goes to its static handler; the clicked view is ignored.
 */
public final class TotalSearchClickListener implements View.OnClickListener {
    public final TotalSearchFragment fragment;

    public TotalSearchClickListener(TotalSearchFragment totalSearchFragment) {
        this.fragment = totalSearchFragment;
    }

    @Override
    public final void onClick(View view) {
        TotalSearchFragment.handleClick(this.fragment);
    }
}
