/*
 * Turns view clicks into calls to DetailActivity's static click handler for the stored activity.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.view.activity.detail.DetailActivity;

public final class DetailClickListener implements View.OnClickListener {

    public final DetailActivity activity;

    public DetailClickListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored, so every view sharing this listener triggers the same
        // handler.
        DetailActivity.handleViewClick(this.activity);
    }
}
