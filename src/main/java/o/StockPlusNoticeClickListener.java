/*
 * On click, calls the activity's static finishAndSync with the stored activity, ignoring the
 * clicked view argument.
 */
package o;

import android.view.View;

public final class StockPlusNoticeClickListener implements View.OnClickListener {
    public final com.torlavia.stockplus.view.activity.favorite.StockPlusNoticeActivity activity;

    public StockPlusNoticeClickListener(com.torlavia.stockplus.view.activity.favorite.StockPlusNoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        com.torlavia.stockplus.view.activity.favorite.StockPlusNoticeActivity.finishAndSync(this.activity);
    }
}
