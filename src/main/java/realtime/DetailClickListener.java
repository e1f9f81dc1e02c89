package realtime;

import android.view.View;

import com.torlavia.stockplus.view.activity.detail.DetailActivity;

/**
 * Forwards every click, whatever the view, to DetailActivity.handleBackPressed with the captured
 * activity.
 */
public final class DetailClickListener implements View.OnClickListener {
    public final DetailActivity activity;

    public DetailClickListener(
            DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        DetailActivity.handleBackPressed(this.activity);
    }
}
