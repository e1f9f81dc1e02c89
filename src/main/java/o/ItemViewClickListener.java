/*
 * Sends each click to ItemView.handleClick for the stored item, whichever view fired it.
 */
package o;

import android.view.View;

public final class ItemViewClickListener implements View.OnClickListener {

    public final ItemView item;

    public ItemViewClickListener(ItemView item) {
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        ItemView.handleClick(this.item);
    }
}
