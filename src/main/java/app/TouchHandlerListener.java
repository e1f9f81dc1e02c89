/*
 * Passes every touch event on a view to TouchHost.onTouchUpEvent with the stored TouchHost and
 * returns its result, which tells Android whether the event was consumed.
 */
package app;

import android.view.MotionEvent;
import android.view.View;

public final class TouchHandlerListener implements View.OnTouchListener {
    public final TouchHost accessHint;

    public TouchHandlerListener(TouchHost accessHint) {
        this.accessHint = accessHint;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return TouchHost.onTouchUpEvent(this.accessHint, motionEvent);
    }
}
