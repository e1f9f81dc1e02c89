package o;

import android.view.View;

import com.torlavia.stockplus.view.activity.detail.DetailActivity;
import com.torlavia.stockplus.view.activity.detail.DetailViewModel.DetailAction;

public final class DetailActivityClickListenerDispatchDetailActivity implements View.OnClickListener {
    public final DetailActivity activity;
    public final DetailAction action;

    public DetailActivityClickListenerDispatchDetailActivity(final DetailActivity activity, final DetailAction action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(final View view) {
        // Passes the activity and action as one array with fixed ints; the cast keeps only the low
        // 32 bits of the current time.
        DetailActivity.dispatch(new Object[]{this.activity, this.action}, -138306088, 138306131, (int) System.currentTimeMillis());
    }
}
