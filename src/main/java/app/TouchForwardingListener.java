/*
 * Touch listener that ignores the view and the event and returns what TouchTarget.handleTouch
 * reports for its stored target.
 */
package app;

import o.TouchTarget;
import android.view.MotionEvent;
import android.view.View;

public final class TouchForwardingListener implements View.OnTouchListener {
    public final TouchTarget target;

    public TouchForwardingListener(TouchTarget target) {
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // The returned boolean tells the framework whether the touch was consumed.
        return TouchTarget.handleTouch(this.target);
    }
}
