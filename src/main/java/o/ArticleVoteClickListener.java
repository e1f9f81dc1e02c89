/*
 * Click listener that passes each click to the static
 * FundamentalDetailActivity.onArticleVoteClick, using the activity captured at construction; the
 * clicked view itself is ignored.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.fundamental.FundamentalDetailActivity;

public final class ArticleVoteClickListener implements View.OnClickListener {
    public final FundamentalDetailActivity activity;

    public ArticleVoteClickListener(FundamentalDetailActivity fundamentalDetailActivity) {
        this.activity = fundamentalDetailActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FundamentalDetailActivity.onArticleVoteClick(this.activity);
    }
}
