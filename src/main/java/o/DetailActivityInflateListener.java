/*
 * Bridges a ViewStub inflation callback to DetailActivity by passing the inflated view and the
 * stored activity to its static handler.
 */
package o;

import android.view.View;
import android.view.ViewStub;

import com.torlavia.stockplus.view.activity.detail.DetailActivity;

public final class DetailActivityInflateListener implements ViewStub.OnInflateListener {
    public final DetailActivity activity;

    public DetailActivityInflateListener(DetailActivity detailActivity) {
        this.activity = detailActivity;
    }

    @Override
    public final void onInflate(ViewStub viewStub, View view) {
        DetailActivity.onStubInflated(this.activity, view);
    }
}
