/*
 * Forwards each touch to the static TouchHost.dispatch with the stored host, two constants and the
 * truncated current time, returning its Boolean as the consumed flag.
 */
package app;

import android.view.MotionEvent;
import android.view.View;

public final class HostTouchListener implements View.OnTouchListener {
    public final TouchHost host;

    public HostTouchListener(TouchHost host) {
        this.host = host;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return ((Boolean) TouchHost.dispatch(new Object[]{this.host}, -2051417094, 2051417097, (int) System.currentTimeMillis())).booleanValue();
    }
}
