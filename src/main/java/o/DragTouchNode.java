package o;

import android.view.MotionEvent;

/**
 * A list row that starts a drag when its handle is touched; its touch listener hands each
 * touch on through the static forwarder, and the result tells whether the touch is consumed.
 */
public interface DragTouchNode {
    boolean onTouchStartDrag(MotionEvent event);

    static boolean onTouchStartDrag(DragTouchNode host, MotionEvent event) {
        return host.onTouchStartDrag(event);
    }
}
