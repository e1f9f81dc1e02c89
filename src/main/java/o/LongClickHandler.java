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
}
