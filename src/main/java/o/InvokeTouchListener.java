/*
 * Adapts a TouchSupport.Handler to a view touch listener: each event goes with the stored handler
 * to the static TouchSupport.Handler.onTouch, whose result decides whether the event is consumed.
 */
package o;

import android.view.MotionEvent;
import android.view.View;

public final class InvokeTouchListener implements View.OnTouchListener {
    public final  TouchSupport.Handler handler;

    public InvokeTouchListener( TouchSupport.Handler handler) {
        this.handler = handler;
    }

    @Override
    public final boolean onTouch(View obj, MotionEvent motionEvent) {
        return TouchSupport.Handler.onTouch(this.handler, motionEvent);
    }


}
