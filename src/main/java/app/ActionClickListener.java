/*
 * Forwards a click on any view to ActionDispatcher.handleClick with the ActionItem captured at
 * construction; the clicked view itself is ignored.
 */
package app;

import android.view.View;
import o.ActionItem;

public final class ActionClickListener implements View.OnClickListener {
    public final ActionItem action;

    public ActionClickListener(ActionItem action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        ActionDispatcher.handleClick(this.action);
    }
}
