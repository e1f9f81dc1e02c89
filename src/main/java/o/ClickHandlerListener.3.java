package o;

import android.view.View;

/**
 * Forwards a click to the static handler for the captured ClickHandler.
 */
public final class ClickHandlerListener implements View.OnClickListener {
    public final ClickHandler clickHandler;

    public ClickHandlerListener(ClickHandler clickHandler) {
        this.clickHandler = clickHandler;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ClickHandler.handleClick(this.clickHandler);
    }
}
