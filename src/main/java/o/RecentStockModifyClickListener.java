/*
 * Every click on a view using this listener calls RecentStockModifyActivity.handleClick with the
 * activity captured at construction; the view argument is not used.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.view.activity.favorite.RecentStockModifyActivity;

public final class RecentStockModifyClickListener implements View.OnClickListener {
    public final RecentStockModifyActivity activity;

    public RecentStockModifyClickListener(RecentStockModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        RecentStockModifyActivity.handleClick(activity);
    }
}
