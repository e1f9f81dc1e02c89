package o;

import android.view.View;

import com.torlavia.stockplus.view.fragment.markettrend.MarketTrendDetailAdapter;

/**
 * Click handler that forwards the held item and vote action to VoteAction.
 */
public final class ArticleVoteClickListenerHandleVoteClick implements View.OnClickListener {
    public final MarketTrendDetailAdapter.ItemHolder holder;
    public final VoteAction action;

    public ArticleVoteClickListenerHandleVoteClick(MarketTrendDetailAdapter.ItemHolder itemHolder, VoteAction voteAction) {
        this.holder = itemHolder;
        this.action = voteAction;
    }

    @Override
    public final void onClick(View view) {
        VoteAction.handleVoteClick(this.holder, this.action);
    }
}
