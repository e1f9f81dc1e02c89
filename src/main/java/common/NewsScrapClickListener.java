/*
 * Click listener that ignores the clicked view and calls NewsScrapActivity.onScrapClick with its
 * stored activity.
 */
package common;

import android.view.View;

import com.torlavia.stockplus.ui.more.newsscrap.NewsScrapActivity;

public final class NewsScrapClickListener implements View.OnClickListener {
    public final NewsScrapActivity activity;

    public NewsScrapClickListener(NewsScrapActivity newsScrapActivity) {
        this.activity = newsScrapActivity;
    }

    @Override
    public final void onClick(View view) {
        NewsScrapActivity.onScrapClick(this.activity);
    }
}
