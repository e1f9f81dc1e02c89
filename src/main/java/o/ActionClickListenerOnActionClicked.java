package o;

import android.view.View;

/**
 * Forwards a click to the handler with the action item fixed at construction.
 */
public final class ActionClickListenerOnActionClicked implements View.OnClickListener {
    public final HeaderSection.ActionItem target;

    public ActionClickListenerOnActionClicked(HeaderSection.ActionItem target) {
        super();
        this.target = target;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View v) {
        HeaderSectionHandlers.ClickHandler.onActionClicked(this.target);
    }
}
