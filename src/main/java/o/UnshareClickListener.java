/*
 * Click listener that calls ItemController.handleClick when built with a controller, and otherwise
 * ItemHost.ItemHolder.onClicked with its holder.
 */
package o;

import android.view.View;

public final class UnshareClickListener implements View.OnClickListener
{
    public final ItemHost.ItemHolder target;
    public final ItemController controller;
    
    public UnshareClickListener(final ItemHost.ItemHolder target) {
        this.target = target;
        this.controller = null;
    }

    public UnshareClickListener(ItemController controller) {
        this.controller = controller;
        this.target = null;
    }
    
    @Override
    public final void onClick(final View view) {
        // A set controller always takes precedence; a null controller falls through to the holder
        // call, which then receives a null holder.
        if (this.controller != null) {
            ItemController.handleClick(this.controller);
            return;
        }
        ItemHost.ItemHolder.onClicked(this.target);
    }
}
