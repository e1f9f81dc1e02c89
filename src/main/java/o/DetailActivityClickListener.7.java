package o;

import android.view.View;

import com.torlavia.stockplus.view.activity.detail.DetailActivity;

public final class DetailActivityClickListener implements View.OnClickListener {
    public final DetailActivity activity;

    public DetailActivityClickListener(DetailActivity detailActivity) {
        this.activity = detailActivity;
    }

    /**
     * The listener keeps a reference to the activity for as long as it is attached.
     */
    public final void onClick(View view) {
        DetailActivity.handleClick(this.activity);
    }
}
