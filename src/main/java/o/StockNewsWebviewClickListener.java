/*
 * Click listener bound to one news webview activity. It ignores the clicked view and calls the
 * activity's static handleClick with that activity.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.news.StockNewsWebviewActivity;

public final class StockNewsWebviewClickListener implements View.OnClickListener {
    public final StockNewsWebviewActivity activity;

    public StockNewsWebviewClickListener(StockNewsWebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        StockNewsWebviewActivity.handleClick(this.activity);
    }
}
