/*
 * Click listener that captures a DetailActivity and its DetailEventBus and, on every click, passes
 * both to DetailActivity's static handleClick.
 */
package common;

import android.view.View;

import com.torlavia.stockplus.view.activity.detail.DetailActivity;

public final class DetailActivityClickListener implements View.OnClickListener {
    public final DetailEventBus eventBus;
    public final DetailActivity activity;

    public DetailActivityClickListener(DetailActivity detailActivity, DetailEventBus detailEventBus) {
        this.activity = detailActivity;
        this.eventBus = detailEventBus;
    }

    @Override
    public final void onClick(View view) {
        DetailActivity.handleClick(this.activity, this.eventBus);
    }
}
