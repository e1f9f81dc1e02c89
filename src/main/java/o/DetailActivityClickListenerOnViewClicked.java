package o;

import android.view.View;

import com.torlavia.stockplus.view.activity.detail.DetailActivity;

/**
 * Forwards every click to the static DetailActivity.onViewClicked; the clicked view itself is
 * ignored.
 */
public final class DetailActivityClickListenerOnViewClicked implements View.OnClickListener {
    public final DetailActivity activity;

    public DetailActivityClickListenerOnViewClicked(DetailActivity detailActivity) {
        this.activity = detailActivity;
    }

    @Override
    public final void onClick(View view) {
        DetailActivity.onViewClicked(this.activity);
    }
}
