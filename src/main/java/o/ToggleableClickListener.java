/*
 * Click listener that passes its ToggleableTarget, in a one-element array, to
 * ToggleableTarget.dispatch with two fixed integers and the truncated current time.
 */
package o;

import android.view.View;

public final class ToggleableClickListener implements View.OnClickListener {
    public final ToggleableTarget toggleable;

    public ToggleableClickListener(ToggleableTarget toggleable) {
        this.toggleable = toggleable;
    }

    @Override 
    public final void onClick(View view) {
        ToggleableTarget.dispatch(new Object[]{this.toggleable}, 1064026444, -1064026443, (int) System.currentTimeMillis());
    }
}
