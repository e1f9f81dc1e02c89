/*
 * Click listener that captures a view holder and a theme stock item when it is created, and on
 * each click passes both to the static ThemeStockViewHolder.onStockClick. The clicked view itself
 * is ignored, so the item bound at creation decides what the click acts on.
 */
package app;

import android.view.View;

import com.torlavia.stockplus.network.entities.v14.theme.ThemeStockEntity;

import o.ThemeStockViewHolder;

public final class ThemeStockClickListener implements View.OnClickListener {
    public final ThemeStockViewHolder $viewHolder;
    public final ThemeStockEntity $item;

    public ThemeStockClickListener(ThemeStockViewHolder $captured_local_parameter_receiver, ThemeStockEntity $captured_local_parameter_item) {
        this.$viewHolder = $captured_local_parameter_receiver;
        this.$item = $captured_local_parameter_item;
    }

    @Override
    public final void onClick(View it) {
        ThemeStockViewHolder.onStockClick(this.$viewHolder, this.$item);
    }
}
