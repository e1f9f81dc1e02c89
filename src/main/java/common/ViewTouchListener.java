/*
 * Touch listener that passes each motion event, together with its stored target, to
 * TouchTarget.handleTouch and returns whether the event was consumed.
 */
package common;

import o.TouchTarget;
import android.view.MotionEvent;
import android.view.View;

public final class ViewTouchListener implements View.OnTouchListener {
    public final TouchTarget touchHandler;

    public ViewTouchListener(TouchTarget touchHandler) {
        this.touchHandler = touchHandler;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return TouchTarget.handleTouch(this.touchHandler, motionEvent);
    }
}
