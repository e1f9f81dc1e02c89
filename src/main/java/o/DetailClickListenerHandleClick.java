package o;

import android.view.View;

import com.torlavia.stockplus.view.activity.detail.DetailActivity;

public final class DetailClickListenerHandleClick implements View.OnClickListener {
    public final DetailActivity activity;
    public final int position;

    public DetailClickListenerHandleClick(DetailActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Forwards the position captured at construction, not the clicked view, so each listener
        // is bound to one item.
        DetailActivity.handleClick(this.activity, this.position);
    }
}
