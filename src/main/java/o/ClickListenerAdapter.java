/*
 * Forwards each click to the static click handler of the held item view holder, passing the holder
 * and ignoring which view was clicked.
 */
package o;

import android.view.View;

public final class ClickListenerAdapter implements View.OnClickListener {

    public final ItemAdapter.ItemViewHolder listener;

    public ClickListenerAdapter(ItemAdapter.ItemViewHolder listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        ItemAdapter.ItemViewHolder.handleClick(this.listener);
    }
}
