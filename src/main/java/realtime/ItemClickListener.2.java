package realtime;

import android.view.View;

/**
 * Forwards every click to the host and ignores which view was clicked.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final ItemClickHost target;

    public ItemClickListener(ItemClickHost target) {
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ItemClickHost.onItemClicked(this.target);
    }
}
