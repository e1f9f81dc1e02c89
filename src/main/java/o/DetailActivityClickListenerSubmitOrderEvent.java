package o;

import com.torlavia.stockplus.view.activity.detail.DetailActivity;

import android.view.View;

/**
 * Click listener that forwards the click to submitOrderEvent on the captured DetailActivity; the
 * clicked view is ignored.
 */
public final class DetailActivityClickListenerSubmitOrderEvent implements View.OnClickListener {
    public final com.torlavia.stockplus.view.activity.detail.DetailActivity activity;

    public DetailActivityClickListenerSubmitOrderEvent(com.torlavia.stockplus.view.activity.detail.DetailActivity detailActivity) {
        this.activity = detailActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        com.torlavia.stockplus.view.activity.detail.DetailActivity.submitOrderEvent(this.activity);
    }
}
