/*
 * Scroll listener that passes each scroll change of a NestedScrollView to
 * TotalSearchFragment.handleScrollChange, together with the fragment captured at construction.
 * Only the fragment and the view are passed on, and the four scroll coordinates are dropped.
 */
package o;

import androidx.core.widget.NestedScrollView;

import com.torlavia.stockplus.ui.search.TotalSearchFragment;

public final class TotalSearchFragmentScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final TotalSearchFragment fragment;

    public TotalSearchFragmentScrollListener(TotalSearchFragment totalSearchFragment) {
        this.fragment = totalSearchFragment;
    }

    @Override // androidx.core.widget.NestedScrollView.OnScrollChangeListener
    public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        TotalSearchFragment.handleScrollChange(this.fragment, nestedScrollView);
    }
}
