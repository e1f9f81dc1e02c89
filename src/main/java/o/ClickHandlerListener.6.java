package o;

import android.view.View;

/**
 * Forwards every click on any view to the held handler, ignoring which view was clicked.
 */
public final class ClickHandlerListener implements View.OnClickListener {
    public final ClickHandler handler;

    public ClickHandlerListener(ClickHandler clickHandler) {
        this.handler = clickHandler;
    }

    @Override
    public final void onClick(View view) {
        ClickHandler.handleClick(this.handler);
    }
}
