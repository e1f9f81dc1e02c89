/*
 * Forwards each Android view click to the static ClickHandler.handleClick, passing the handler
 * captured at construction.
 */
package o;

import android.view.View;

public final class ClickHandlerListener implements View.OnClickListener {
    public final ClickHandler handler;

    public ClickHandlerListener(ClickHandler clickHandler) {
        this.handler = clickHandler;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ClickHandler.handleClick(this.handler);
    }
}
