/*
 * Sends each touch on the attached view to TouchHandler.onTouchEvent with the stored handler, and
 * returns that result as the consumed flag.
 */
package shared;

import android.view.MotionEvent;
import android.view.View;

public final class ForwardingTouchListener implements View.OnTouchListener
{
    public final TouchHandler touchHandler;
    
    public ForwardingTouchListener(final TouchHandler touchHandler) {
        this.touchHandler = touchHandler;
    }
    
    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        return TouchHandler.onTouchEvent(this.touchHandler, motionEvent);
    }
}
