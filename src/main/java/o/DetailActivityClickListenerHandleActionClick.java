package o;

import com.torlavia.stockplus.view.activity.detail.DetailActivity;

import android.view.View;

/**
 * Forwards a click to handleActionClick with the activity and action fixed at construction; the
 * clicked view is ignored.
 */
public final class DetailActivityClickListenerHandleActionClick implements View.OnClickListener {
    public final com.torlavia.stockplus.view.activity.detail.DetailActivity activity;
    public final DetailAction action;

    public DetailActivityClickListenerHandleActionClick(com.torlavia.stockplus.view.activity.detail.DetailActivity activity, DetailAction action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View it) {
        com.torlavia.stockplus.view.activity.detail.DetailActivity.handleActionClick(this.activity, this.action);
    }
}
