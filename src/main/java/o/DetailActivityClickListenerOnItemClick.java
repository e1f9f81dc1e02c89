package o;

import android.view.View;

import com.torlavia.stockplus.view.activity.detail.DetailActivity;

/**
 * Forwards a click to DetailActivity together with the row position captured at construction, so
 * one listener exists per position.
 */
public final class DetailActivityClickListenerOnItemClick implements View.OnClickListener {
    public final DetailActivity activity;
    public final int position;

    public DetailActivityClickListenerOnItemClick(DetailActivity detailActivity, int position) {
        this.activity = detailActivity;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DetailActivity.onItemClick(this.activity, this.position);
    }
}
