/*
 * Forwards each click on the view it is attached to into RecentStockModifyActivity.handleClick,
 * passing the activity given at construction.
 */
package common;

import android.view.View;

import com.torlavia.stockplus.view.activity.favorite.RecentStockModifyActivity;

public final class RecentStockModifyClickListener implements View.OnClickListener {
    public final RecentStockModifyActivity activity;

    public RecentStockModifyClickListener(RecentStockModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        RecentStockModifyActivity.handleClick(this.activity);
    }
}
