package o;

import android.view.View;

import com.torlavia.stockplus.ui.detail.info.summary.DetailSummaryListItem;

public final class SummaryHeaderClickListener implements View.OnClickListener {
    public final DetailSummaryAdapter.HeaderHandler handler;
    public final DetailSummaryListItem.Header.Item item;

    public SummaryHeaderClickListener(DetailSummaryAdapter.HeaderHandler handler, DetailSummaryListItem.Header.Item item) {
        this.handler = handler;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DetailSummaryAdapter.HeaderHandler.onHeaderClick(this.handler, this.item);
    }
}
