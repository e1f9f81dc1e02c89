/*
 * Click listener that ignores the clicked view and forwards each click to the first-button handler
 * of the StockNewsWebviewActivity it holds.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.news.StockNewsWebviewActivity;

public final class StockNewsWebviewFirstClickListener implements View.OnClickListener {
    public final StockNewsWebviewActivity activity;

    public StockNewsWebviewFirstClickListener(StockNewsWebviewActivity stockNewsWebviewActivity) {
        this.activity = stockNewsWebviewActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Passes the held activity to the static handler, so the listener keeps a reference to
        // that activity for as long as it exists.
        StockNewsWebviewActivity.handleFirstButtonClick(this.activity);
    }
}
