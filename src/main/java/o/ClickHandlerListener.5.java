package o;

import android.view.View;

/**
 * Forwards every click to ClickHandler.handleClick with the handler captured at construction; the
 * clicked view is ignored.
 */
public final class ClickHandlerListener implements View.OnClickListener {
    public final ClickHandler handler;

    public ClickHandlerListener(ClickHandler cls) {
        this.handler = cls;
    }

    @Override
    public final void onClick(View view) {
        ClickHandler.handleClick(this.handler);
    }
}
