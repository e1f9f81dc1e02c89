package o;

import android.view.View;

import com.torlavia.stockplus.view.activity.favorite.RecentStockModifyActivity;

/**
 * Forwards every click to the static RecentStockModifyActivity.onViewClicked with its stored
 * activity; the clicked view is unused.
 */
public final class RecentStockModifyClickListener implements View.OnClickListener {
    public final RecentStockModifyActivity activity;

    public RecentStockModifyClickListener(RecentStockModifyActivity recentStockModifyActivity) {
        this.activity = recentStockModifyActivity;
    }

    @Override
    public final void onClick(View view) {
        RecentStockModifyActivity.onViewClicked(this.activity);
    }
}
