/*
 * Forwards each touch event on the view it is set on to TouchHandlerHost.onTouchEvent with the
 * stored host, and returns that result as the consumed flag.
 */
package o;

import android.view.MotionEvent;
import android.view.View;

public final class HostTouchListener implements View.OnTouchListener {

    public final TouchHandlerHost host;

    public HostTouchListener(TouchHandlerHost host) {
        this.host = host;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return TouchHandlerHost.onTouchEvent(this.host, motionEvent);
    }
}
