package o;

import android.view.View;

/**
 * Forwards any click, keyed, to the hidden call table (app.CallDispatcher) with the stored target; the view is unused.
 */
public final class ForwardingClickListener implements View.OnClickListener {
    public final ClickDispatcher target;

    public ForwardingClickListener(ClickDispatcher target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // The last argument is the current time in milliseconds, truncated to an int.
        app.CallDispatcher.dispatch(new Object[]{this.target}, -724799095, 724799096, (int) System.currentTimeMillis());
    }
}
