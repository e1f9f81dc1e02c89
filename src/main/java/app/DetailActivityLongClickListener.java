/*
 * Turns a long click on any view into a call to DetailActivity.onItemLongClick with the activity
 * and item stored at construction, and returns that method's boolean as the long-click consumed
 * flag.
 */
package app;

import com.torlavia.stockplus.view.activity.detail.DetailActivity;

import android.view.View;

public final class DetailActivityLongClickListener implements View.OnLongClickListener {
    public final com.torlavia.stockplus.view.activity.detail.DetailActivity activity;
    public final DetailLongClickItem offsetSeconds;

    public DetailActivityLongClickListener(com.torlavia.stockplus.view.activity.detail.DetailActivity activity, DetailLongClickItem offsetSeconds) {
        this.activity = activity;
        this.offsetSeconds = offsetSeconds;
    }

    /**
     * The clicked view is ignored, so only the stored pair decides what happens.
     */
    @Override public final boolean onLongClick(View view) {
        return com.torlavia.stockplus.view.activity.detail.DetailActivity.onItemLongClick(activity, offsetSeconds);
    }
}
