package o;

import android.view.View;

import com.torlavia.stockplus.ui.detail.info.summary.DetailSummaryListItem;

/**
 * Forwards a header click to the adapter's static handler, passing along the view holder and
 * header item it was built with.
 */
public final class SummaryHeaderClickListener implements View.OnClickListener {
    public final DetailSummaryAdapter.HeaderViewHolder target;
    public final DetailSummaryListItem.Header.Item factory;

    public SummaryHeaderClickListener(DetailSummaryAdapter.HeaderViewHolder target, DetailSummaryListItem.Header.Item factory) {
        this.target = target;
        this.factory = factory;
    }

    public final void onClick(View view) {
        DetailSummaryAdapter.HeaderViewHolder.onHeaderClick(target, factory);
    }
}
