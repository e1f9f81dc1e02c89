/*
 * Click listener for one recent-search row that passes its item and position to the row's view
 * holder.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.model.data.favorite.RecentSearchStockEditItem;

public final class RecentSearchClickListener implements View.OnClickListener {

    public final RecentSearchStockEditAdapter.RecentSearchStockEditViewHolder listener;
    public final RecentSearchStockEditItem item;
    public final int position;

    public RecentSearchClickListener(RecentSearchStockEditAdapter.RecentSearchStockEditViewHolder listener, RecentSearchStockEditItem recentSearchStockEditItem, int position) {
        this.listener = listener;
        item = recentSearchStockEditItem;
        // The position is captured here at construction, not read again when the click happens.
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The view that was clicked is ignored.
        listener.onItemClick(item, position);
    }

}
