/*
 * Forwards every layout change of the view it is registered on to
 * DetailActivity.handleLayoutChange for the held activity. It ignores the view and all eight old
 * and new bound values.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.view.activity.detail.DetailActivity;

public final class DetailLayoutChangeListener implements View.OnLayoutChangeListener {
    public final DetailActivity detailActivity;

    public DetailLayoutChangeListener(DetailActivity detailActivity) {
        this.detailActivity = detailActivity;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        DetailActivity.handleLayoutChange(this.detailActivity);
    }
}
