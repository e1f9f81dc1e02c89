/*
 * Adapts a TouchInteraction.TouchHandler to View.OnTouchListener by passing each touch event,
 * without the view, to a static onTouch helper and returning its result.
 */
package o;

import android.view.MotionEvent;
import android.view.View;

public final class DelegatingTouchListener implements View.OnTouchListener {

    public final TouchInteraction.TouchHandler delegate;

    public DelegatingTouchListener(TouchInteraction.TouchHandler delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return TouchInteraction.TouchHandler.onTouch(delegate, event);
    }
}
