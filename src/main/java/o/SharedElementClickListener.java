/*
 * Click listener holding a ListItem and a ListItemHolder. Each click forwards both to the static
 * ListItemHolder.onItemClick, and the view is ignored.
 */
package o;

import android.view.View;

public final class SharedElementClickListener implements View.OnClickListener {
    public final ListItem item;
    public final ListItemHolder info;

    public SharedElementClickListener(ListItem item, ListItemHolder info) {
        this.item = item;
        this.info = info;
    }

    public final void onClick(View view) {
        ListItemHolder.onItemClick(this.item, this.info);
    }
}
