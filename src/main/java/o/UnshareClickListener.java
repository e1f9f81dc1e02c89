package o;

import android.view.View;

/**
 * Forwards every click to ItemHost.ItemHolder.onClicked with the held target. The view itself is
 * ignored.
 */
public final class UnshareClickListener implements View.OnClickListener
{
    public final ItemHost.ItemHolder target;
    
    public UnshareClickListener(final ItemHost.ItemHolder target) {
        this.target = target;
    }
    
    @Override
    public final void onClick(final View view) {
        ItemHost.ItemHolder.onClicked(this.target);
    }
}
