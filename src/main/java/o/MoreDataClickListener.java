/*
 * Passes a header click to DetailSummaryAdapter.HeaderViewHolder.onMoreDataClick together with the
 * MoreData entry bound when the listener was created, so each header reports its own entry.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.detail.info.summary.DetailSummaryListItem;

public final class MoreDataClickListener implements View.OnClickListener {
    public final DetailSummaryAdapter.HeaderViewHolder index;
    public final DetailSummaryListItem.Header.MoreData moreData;

    public MoreDataClickListener(DetailSummaryAdapter.HeaderViewHolder index, DetailSummaryListItem.Header.MoreData moreData) {
        this.index = index;
        this.moreData = moreData;
    }

    @Override
    public final void onClick(View view) {
        DetailSummaryAdapter.HeaderViewHolder.onMoreDataClick(this.index, this.moreData);
    }
}
