/*
 * A single click listener class that serves three click sources, selected by the constructor used.
 * Each constructor stores its own pair of references, sets the other four reference fields to null
 * and records a kind code. Kind 0 is a fragment and an item, kind 1 is an adapter view holder and
 * a delegate, and kind 2 is an item listener and an item view holder. onClick switches on that
 * code and passes the stored pair to the matching static handler, ignoring the clicked view.
 */
package o;

import android.view.View;
import com.torlavia.stockplus.ui.markettrend.MarketTrendFragment;
import com.torlavia.stockplus.view.fragment.markettrend.MarketTrendDetailAdapter;

public final class MarketTrendClickListener implements View.OnClickListener {
    public final MarketTrendFragment fragment;
    public final MarketTrendItem info;
    public final MarketTrendDetailAdapter.ItemViewHolder holder;
    public final MarketTrendItemDelegate delegate;
    public final MarketTrendDetailAdapter.ItemListener listener;
    public final MarketTrendItemViewHolder marketTrendItemViewHolder;
    /**
     * Fixed at construction; only the reference pair belonging to this kind is non-null.
     */
    private final int kind;

    public MarketTrendClickListener(MarketTrendFragment fragment, MarketTrendItem info) {
        this.fragment = fragment;
        this.info = info;
        this.holder = null;
        this.delegate = null;
        this.listener = null;
        this.marketTrendItemViewHolder = null;
        this.kind = 0;
    }

    public MarketTrendClickListener(MarketTrendDetailAdapter.ItemViewHolder itemViewHolder, MarketTrendItemDelegate itemDelegate) {
        this.holder = itemViewHolder;
        this.delegate = itemDelegate;
        this.fragment = null;
        this.info = null;
        this.listener = null;
        this.marketTrendItemViewHolder = null;
        this.kind = 1;
    }

    public MarketTrendClickListener(MarketTrendDetailAdapter.ItemListener listener, MarketTrendItemViewHolder holder) {
        this.listener = listener;
        this.marketTrendItemViewHolder = holder;
        this.fragment = null;
        this.info = null;
        this.holder = null;
        this.delegate = null;
        this.kind = 2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                MarketTrendFragment.onTrendItemClicked(this.fragment, this.info);
                break;
            }
            case 1: {
                MarketTrendItemDelegate.onItemClick(this.holder, this.delegate);
                break;
            }
            // Kind 2, set only by the listener and view holder constructor, is handled here.
            default: {
                MarketTrendItemViewHolder.onItemClicked(this.listener, this.marketTrendItemViewHolder);
                break;
            }
        }
    }
}
