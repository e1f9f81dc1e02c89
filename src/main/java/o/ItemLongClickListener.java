/*
 * Forwards each long click to its host's static handler, whose boolean tells Android whether the
 * click was consumed.
 */
package o;

import android.view.View;

public final class ItemLongClickListener implements View.OnLongClickListener {

    public final ItemLongClickHost owner;

    public ItemLongClickListener(ItemLongClickHost owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onLongClick(View view) {
        return ItemLongClickHost.handleLongClick(this.owner);
    }
}
