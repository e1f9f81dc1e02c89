/*
 * Passes each view click to ItemClickHost.onItemClick with the index fixed at construction, so one
 * host can tell which item was clicked.
 */
package o;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {
    public final ItemClickHost target;
    public final int index;

    public IndexedClickListener(ItemClickHost target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        ItemClickHost.onItemClick(this.target, this.index);
    }
}
