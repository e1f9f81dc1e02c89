/*
 * Forwards each touch, with its view and event, to the shared dispatcher and returns the
 * dispatcher's Boolean result as the consumed flag.
 */
package o;

import android.view.MotionEvent;
import android.view.View;

public final class ProgressTouchListener implements View.OnTouchListener {
    /**
     * A result that is not a Boolean would fail the cast with ClassCastException.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Touch handling is delegated to the shared dispatcher.
        return ((Boolean) ProgressIndicatorDispatcher.dispatch(new Object[]{view, motionEvent}, 1186458432, -1186458431, (int) System.currentTimeMillis())).booleanValue();
    }
}
