package o;

import android.view.View;

/**
 * Passes every click to ClickHandler.handleClick with the stored handler; the clicked view is
 * ignored.
 */
public final class ClickHandlerClickListener implements View.OnClickListener {
    public final ClickHandler handler;

    public ClickHandlerClickListener(ClickHandler clickHandler) {
        this.handler = clickHandler;
    }

    @Override
    public final void onClick(View view) {
        ClickHandler.handleClick(this.handler);
    }
}
