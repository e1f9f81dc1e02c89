/*
 * Click listener that stores an activity and a news entry. On each click it passes both to
 * StockNewsWebviewActivity's static onViewClicked. The clicked view is not used.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.news.StockNewsWebviewActivity;

public final class NewsWebViewClickListener implements View.OnClickListener {
    public final StockNewsWebviewActivity activity;
    public final NewsEntry entry;

    public NewsWebViewClickListener(StockNewsWebviewActivity stockNewsWebviewActivity, NewsEntry newsEntry) {
        this.activity = stockNewsWebviewActivity;
        this.entry = newsEntry;
    }

    @Override
    public final void onClick(View view) {
        StockNewsWebviewActivity.onViewClicked(this.activity, this.entry);
    }
}
