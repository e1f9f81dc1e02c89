package o;

import android.view.View;

import com.torlavia.stockplus.view.activity.detail.DetailActivity;

/**
 * Forwards a click to the static setRepresentative call on the held activity.
 */
public final class RepresentativeClickListener implements View.OnClickListener {
    public final DetailActivity activity;


    public RepresentativeClickListener(DetailActivity detailActivity) {
        this.activity = detailActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DetailActivity.setRepresentative(this.activity);
    }
}
