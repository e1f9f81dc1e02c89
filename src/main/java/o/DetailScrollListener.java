/*
 * Passes every scroll change on the watched view to DetailActivity's static sticky-tab handler for
 * the captured activity. The scroll offsets and the view itself are ignored.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.view.activity.detail.DetailActivity;

public final class DetailScrollListener implements View.OnScrollChangeListener {
    public final DetailActivity activity;

    public DetailScrollListener(DetailActivity detailActivity) {
        this.activity = detailActivity;
    }

    @Override // android.view.View.OnScrollChangeListener
    public final void onScrollChange(View view, int i, int i2, int i3, int i4) {
        DetailActivity.onChangeStickyTab(this.activity);
    }
}
