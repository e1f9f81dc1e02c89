package o;

import android.view.View;

public final class LongClickTargetListener implements View.OnLongClickListener {
    public final LongClickTarget target;
    public LongClickTargetListener(final LongClickTarget target) {
        this.target = target;
    }
    @Override
    public final boolean onLongClick(final View view) {
        // The dispatch result is cast to boolean. True tells the view that the long click was
        // handled.
        return (boolean)LongClickTarget.dispatch(new Object[] { this.target
        }, -28766141, 28766146, (int)System.currentTimeMillis());
    }
}
