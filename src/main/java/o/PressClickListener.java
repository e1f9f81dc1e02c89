/*
 * Forwards every click, whatever view was clicked, to PressTarget.onClicked with the target given
 * at construction.
 */
package o;

import android.view.View;

public final class PressClickListener implements View.OnClickListener
{
    public final PressTarget target;
    
    public PressClickListener(final PressTarget target) {
        this.target = target;
    }
    
    @Override
    public final void onClick(final View view) {
        PressTarget.onClicked(this.target);
    }
}
