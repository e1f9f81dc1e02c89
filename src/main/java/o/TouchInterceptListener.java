/*
 * Touch listener that passes every motion event, not the view, to a static handler on the stored
 * host and returns its result, which tells Android whether the event was consumed.
 */
package o;

import android.view.MotionEvent;
import android.view.View;

public final class TouchInterceptListener implements View.OnTouchListener {
    public final TouchInterceptHost owner;

    public TouchInterceptListener(TouchInterceptHost touchInterceptHost) {
        this.owner = touchInterceptHost;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return TouchInterceptHost.onTouchIntercept(this.owner, motionEvent);
    }
}
