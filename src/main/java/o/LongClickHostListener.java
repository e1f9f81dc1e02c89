package o;

import android.view.View;

/**
 * Long-click listener that delegates to the target's static handler.
 */
public final class LongClickHostListener implements View.OnLongClickListener {
    public final LongClickHost target;

    public LongClickHostListener(LongClickHost target) {
        this.target = target;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        return LongClickHost.handleLongClick(this.target);
    }
}
