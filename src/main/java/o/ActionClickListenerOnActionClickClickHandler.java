package o;

import android.view.View;

/**
 * Delegates every click on the view to the handler given at construction, ignoring which view was
 * clicked.
 */
public final class ActionClickListenerOnActionClickClickHandler implements View.OnClickListener {
    public final ClickHandler handler;

    public ActionClickListenerOnActionClickClickHandler(ClickHandler handler) {
        this.handler = handler;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ClickHandler.onActionClick(this.handler);
    }
}
