package o;

import android.view.View;

/**
 * Long-click listener that delegates to the target's static handler.
 */
public final class ItemLongClickListener implements View.OnLongClickListener {
    public final LongClickHost target;

    public ItemLongClickListener(LongClickHost target) {
        this.target = target;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        return LongClickHost.handleLongClick(this.target);
    }
}
