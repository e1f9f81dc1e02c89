/*
 * Relays scroll changes of a view to the DetailWebViewFragment given at construction, through the
 * fragment's static handleScrollChange.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.detail.info.DetailWebViewFragment;

public final class DetailWebViewScrollListener implements View.OnScrollChangeListener {
    public final DetailWebViewFragment fragment;

    public DetailWebViewScrollListener(DetailWebViewFragment detailWebViewFragment) {
        this.fragment = detailWebViewFragment;
    }

    @Override // android.view.View.OnScrollChangeListener
    public final void onScrollChange(View view, int i, int i2, int i3, int i4) {
        // Only the new and old vertical offsets (i2, i4) are forwarded. The horizontal offsets i
        // and i3 are dropped.
        DetailWebViewFragment.handleScrollChange(this.fragment, i2, i4);
    }
}
