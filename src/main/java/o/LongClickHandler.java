package o;

import android.view.View;

/**
 * Long-click listener whose return value comes from the target's handler.
 */
public final class LongClickHandler implements View.OnLongClickListener {
    public final LongClickTarget target;

    public LongClickHandler(LongClickTarget target) {
        this.target = target;
    }

    @Override
    public final boolean onLongClick(View view) {
        return LongClickTarget.handleLongClick(this.target);
    }

    /** The handler's long click, whatever view was pressed: its target's answer. */
    static boolean handleLongClick(LongClickHandler handler) {
        return LongClickTarget.handleLongClick(handler.target);
    }
}
