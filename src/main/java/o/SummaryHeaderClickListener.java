/*
 * Click listener with two roles, set by constructor: one stores a header handler and item, the
 * other a header view holder and item. kind records which pair is set, so onClick forwards to the
 * matching static onHeaderClick.
 */
package o;

import android.view.View;
import com.torlavia.stockplus.ui.detail.info.summary.DetailSummaryListItem;


public final class SummaryHeaderClickListener implements View.OnClickListener {
    public final DetailSummaryAdapter.HeaderHandler handler;
    public final DetailSummaryListItem.Header.Item item;
    public final DetailSummaryAdapter.HeaderViewHolder target;
    public final DetailSummaryListItem.Header.Item factory;
    /**
     * 0 selects the handler pair; any other value selects the view holder pair, which are then the
     * only non-null fields.
     */
    private final int kind;

    public SummaryHeaderClickListener(DetailSummaryAdapter.HeaderHandler handler, DetailSummaryListItem.Header.Item item) {
        this.handler = handler;
        this.item = item;
        this.target = null;
        this.factory = null;
        this.kind = 0;
    }

    public SummaryHeaderClickListener(DetailSummaryAdapter.HeaderViewHolder target, DetailSummaryListItem.Header.Item factory) {
        this.target = target;
        this.factory = factory;
        this.handler = null;
        this.item = null;
        this.kind = 1;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                DetailSummaryAdapter.HeaderHandler.onHeaderClick(this.handler, this.item);
                break;
            }
            default: {
                DetailSummaryAdapter.HeaderViewHolder.onHeaderClick(target, factory);
                break;
            }
        }
    }
}
