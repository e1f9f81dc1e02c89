package o;

import android.view.View;

/**
 * Forwards clicks to the static click handler of the held item view holder.
 */
public final class DelegatingClickListenerHandleClick implements View.OnClickListener {
    public final ItemListAdapter.ItemViewHolder target;

    public DelegatingClickListenerHandleClick(ItemListAdapter.ItemViewHolder target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ItemListAdapter.ItemViewHolder.handleClick(this.target);
    }
}
