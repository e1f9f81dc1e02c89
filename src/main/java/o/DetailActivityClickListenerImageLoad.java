package o;

import android.view.View;

import com.torlavia.stockplus.view.activity.detail.DetailActivity;

/**
 * Every click runs DetailActivity.runBrazeImageLoad on the activity captured at construction.
 */
public final class DetailActivityClickListenerImageLoad implements View.OnClickListener {
    public final DetailActivity activity;

    public DetailActivityClickListenerImageLoad(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        DetailActivity.runBrazeImageLoad(activity);
    }
}
