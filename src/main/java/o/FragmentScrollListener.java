/*
 * Scroll listener that passes a view's vertical scroll changes to its StrictNewsFragment.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.feature.news.StrictNewsFragment;

public final class FragmentScrollListener implements View.OnScrollChangeListener {
    public final StrictNewsFragment fragment;

    public FragmentScrollListener(StrictNewsFragment strictNewsFragment) {
        this.fragment = strictNewsFragment;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The view and the horizontal offsets are dropped. A move from 120 to 80 passes scrollY 80
        // and oldScrollY 120.
        StrictNewsFragment.handleScrollChange(this.fragment, scrollY, oldScrollY);
    }
}
