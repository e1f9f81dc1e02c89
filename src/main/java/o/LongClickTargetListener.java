/*
 * Forwards each long click on a view to a static handler, passing the target supplied at
 * construction.
 */
package o;

import android.view.View;

public final class LongClickTargetListener implements View.OnLongClickListener {

    public final LongClickTarget target;

    public LongClickTargetListener(LongClickTarget target) {
        this.target = target;
    }

    @Override
    public final boolean onLongClick(View view) {
        // The handler's result is returned as whether the long click was consumed.
        return LongClickTarget.handleLongClick(this.target);
    }
}
