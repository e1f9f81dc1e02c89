/*
 * Long-click listener that hands each long click to the static handler and returns its result as
 * whether the event was consumed.
 */
package app;

import o.LongClickTarget;
import android.view.View;

public final class ToggleableLongClickListener implements View.OnLongClickListener {
    public final LongClickTarget toggleable;
    public ToggleableLongClickListener(LongClickTarget toggleable) {
        this.toggleable = toggleable;
    }
    @Override
    public final boolean onLongClick(View viewObject) {
        return LongClickTarget.handleLongClick(toggleable);
    }
}
