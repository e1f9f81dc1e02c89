/*
 * Adapts a PropertyFactory.ClickHandler to a view click listener: every click, whatever view sent
 * it, is passed with the stored handler to the static handleClick.
 */
package o;

import android.view.View;

public final class ClickDispatcher implements View.OnClickListener {
    public final PropertyFactory.ClickHandler clickHandler;

    public ClickDispatcher(PropertyFactory.ClickHandler clickHandler) {
        this.clickHandler = clickHandler;
    }

    @Override
    public final void onClick(View view) {
        PropertyFactory.ClickHandler.handleClick(clickHandler);
    }
}
