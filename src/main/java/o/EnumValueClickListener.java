/*
 * Click listener that ignores the clicked view and passes each click to
 * ItemClickHandler.handleClick with the handler given at construction.
 */
package o;

import android.view.View;

public final class EnumValueClickListener implements View.OnClickListener {
    public final ItemClickHandler handler;

    public EnumValueClickListener(ItemClickHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        ItemClickHandler.handleClick(this.handler);
    }
}
