/*
 * Routes any click to ClickableItem.handleClick for the item captured at construction, ignoring
 * the clicked view.
 */
package o;

import android.view.View;

public final class ClickableItemClickListener implements View.OnClickListener {

    public final ClickableItem clickable;

    public ClickableItemClickListener(ClickableItem clickable) {
        this.clickable = clickable;
    }

    @Override
    public final void onClick(View view) {
        ClickableItem.handleClick(this.clickable);
    }
}
