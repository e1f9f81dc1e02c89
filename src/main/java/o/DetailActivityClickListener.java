/*
 * Forwards any click to the static DetailActivity.handleClick with the activity captured at
 * construction; the clicked view itself is not used.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.view.activity.detail.DetailActivity;

public final class DetailActivityClickListener implements View.OnClickListener {
    public final DetailActivity activity;

    public DetailActivityClickListener(DetailActivity detailActivity) {
        this.activity = detailActivity;
    }

    @Override
    public final void onClick(View view) {
        DetailActivity.handleClick(this.activity);
    }
}
