/*
 * Click listener that hands every click to MenuItemsController.onMenuClick with the controller it
 * was built with; the clicked view itself is ignored.
 */
package o;

import android.view.View;

public final class MenuItemsClickListener implements View.OnClickListener {
    public final MenuItemsController items;

    public MenuItemsClickListener(MenuItemsController items) {
        this.items = items;
    }

    @Override
    public final void onClick(View v) {
        MenuItemsController.onMenuClick(this.items);
    }
}
