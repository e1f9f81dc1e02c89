package o;

import android.view.MotionEvent;

/**
 * Holder of the TouchHandler of a touchable view.
 */
public interface TouchInteraction {
    /**
     * Handles the touches of a view; its touch listener hands each event on through the static
     * forwarder, and the result tells whether the touch is consumed.
     */
    interface TouchHandler {
        boolean onTouch(MotionEvent event);

        static boolean onTouch(TouchHandler handler, MotionEvent event) {
            return handler.onTouch(event);
        }
    }
}
