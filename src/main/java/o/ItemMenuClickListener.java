/*
 * Routes popup menu clicks on the copy, retry and delete items to the matching callback method.
 */
package o;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

final class ItemMenuClickListener implements PopupMenu.OnMenuItemClickListener {

    ItemMenuClickListener(MenuCallback callback, String label) {
        this.callback = callback;
        this.label = label;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // Returns true only for the three known ids; any other item returns false and is left
        // unhandled here.
        if (item.getItemId() == MenuResources.Ids.copyItem) {
            callback.onCopy();
            return true;
        }

        if (item.getItemId() == MenuResources.Ids.retryItem) {
            callback.onRetry();
            return true;
        }

        if (item.getItemId() == MenuResources.Ids.deleteItem) {
            callback.onDelete();
            return true;
        }
        return false;
    }

    final MenuCallback callback;
    final java.lang.String label;
}
