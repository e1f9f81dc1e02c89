/*
 * Forwards every touch on the view to TouchGuard.handleTouch for the stored guard and returns its
 * result, which tells Android whether the event was consumed.
 */
package o;

import android.view.MotionEvent;
import android.view.View;

public final class GuardedTouchListener implements View.OnTouchListener {
    public final TouchGuard guard;

    public GuardedTouchListener(TouchGuard guard) {
        this.guard = guard;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return TouchGuard.handleTouch(guard);
    }
}
