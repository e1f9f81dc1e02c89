/*
 * Forwards clicks to one of two static handlers on TotalSearchFragment, chosen by whether a
 * SearchMatch was supplied at construction.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.search.TotalSearchFragment;

public final class TotalSearchClickListener implements View.OnClickListener {
    public final TotalSearchFragment fragment;
    public final SearchMatch match;

    public TotalSearchClickListener(TotalSearchFragment totalSearchFragment) {
        this.fragment = totalSearchFragment;
        this.match = null;
    }

    public TotalSearchClickListener(SearchMatch match, TotalSearchFragment fragment) {
        this.match = match;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // A listener built with only the fragment has a null match and falls through to
        // handleClick, as does one built with a null match.
        if (this.match != null) {
            TotalSearchFragment.onMatchClicked(this.match, this.fragment);
            return;
        }
        TotalSearchFragment.handleClick(this.fragment);
    }
}
