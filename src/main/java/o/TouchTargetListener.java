/*
 * Forwards each touch to TouchTarget.handleTouch for the stored target and returns its result as
 * the consumed flag; the view and event are unused.
 */
package o;

import android.view.MotionEvent;
import android.view.View;

public final class TouchTargetListener implements View.OnTouchListener {
    public final TouchTarget target;

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return TouchTarget.handleTouch(this.target);
    }

    public TouchTargetListener(TouchTarget target) {
        this.target = target;
    }
}
