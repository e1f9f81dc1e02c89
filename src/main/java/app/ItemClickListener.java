/*
 * Routes a view click to one of four handlers, chosen by which constructor built the listener.
 * Each constructor fills its own group of fields and leaves the rest null, with id set to 0, and
 * onClick picks the handler by testing those fields in turn.
 */
package app;
import o.ItemActionHost;
import o.ItemViewHolder;

import android.view.View;
import com.torlavia.stockplus.view.fragment.markettrend.MarketTrendDetailAdapter;

public final class ItemClickListener implements View.OnClickListener {
    public final ItemAdapter.Item item;
    public final ItemAdapter.ItemHolder holder;
    public final ItemAdapter adapter;
    public final ItemActionHost listener;
    public final long id;
    public final ItemViewHolder holder3;
    public final ItemList.Item item3;
    public final MarketTrendDetailAdapter.Item item4;
    public final ItemClickHandler handler;

    /**
     * Fields for the ItemAdapter path, which is also the fallback in onClick once the other three
     * checks fail.
     */
    public ItemClickListener(ItemAdapter.Item item, ItemAdapter.ItemHolder holder, ItemAdapter adapter) {
        this.item = item;
        this.holder = holder;
        this.adapter = adapter;
        this.listener = null;
        this.id = 0;
        this.holder3 = null;
        this.item3 = null;
        this.item4 = null;
        this.handler = null;
    }

    /**
     * The host and id are passed on together, with id boxed as a Long, when the click is
     * dispatched.
     */
    public ItemClickListener(ItemActionHost listener, long id) {
        this.listener = listener;
        this.id = id;
        this.item = null;
        this.holder = null;
        this.adapter = null;
        this.holder3 = null;
        this.item3 = null;
        this.item4 = null;
        this.handler = null;
    }

    public ItemClickListener(ItemList.Item item, ItemViewHolder holder) {
        this.item3 = item;
        this.holder3 = holder;
        this.item = null;
        this.holder = null;
        this.adapter = null;
        this.listener = null;
        this.id = 0;
        this.item4 = null;
        this.handler = null;
    }

    public ItemClickListener(MarketTrendDetailAdapter.Item item,
      ItemClickHandler handler) {
        this.item4 = item;
        this.handler = handler;
        this.item = null;
        this.holder = null;
        this.adapter = null;
        this.listener = null;
        this.id = 0;
        this.holder3 = null;
        this.item3 = null;
    }

    @Override
    public final void onClick(View view) {
        // Checks run in a fixed order and the first match returns, so only one handler runs per
        // click.
        if (this.listener != null) {
            // Hands the host and the item id to the host's shared click dispatcher
            ItemActionHost.dispatcher.dispatch(new Object[]{listener, Long.valueOf(id)}, -173388701, 173388701,
                    (int) System.currentTimeMillis());
            return;
        }
        if (this.holder3 != null) {
            ItemViewHolder.onItemClicked(this.item3, this.holder3);
            return;
        }
        if (this.item4 != null) {
            ItemClickHandler.onItemClick(item4, handler);
            return;
        }
        // Reached only when listener, holder3 and item4 are all null, which is the state the first
        // constructor leaves.
        ItemAdapter.ItemHolder.onItemClick(this.item, this.holder, this.adapter);
    }
}
