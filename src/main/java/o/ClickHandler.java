package o;

import android.view.View;

/**
 * Forwards every click to the handler's static handleClick; the clicked view is ignored.
 */
public final class ClickHandler implements View.OnClickListener {
    public final ClickTarget handler;

    public ClickHandler(ClickTarget handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        ClickTarget.handleClick(this.handler);
    }

    /** The handler's click without a view, as onClick runs it; for listeners that hold the ClickHandler. */
    public static void handleClick(ClickHandler clickHandler) {
        ClickTarget.handleClick(clickHandler.handler);
    }

    /** The same click, as o.ActionClickListenerOnActionClickClickHandler runs it. */
    public static void onActionClick(ClickHandler clickHandler) {
        ClickTarget.handleClick(clickHandler.handler);
    }
}
