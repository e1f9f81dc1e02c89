/*
 * Tracks which touch pointer is active during multi-touch gestures and supplies that pointer's
 * coordinates to the base gesture detector. For each event, onTouchEvent updates the active
 * pointer id, turns that id into an index for this event, and then hands the event to the base
 * class. eventX and eventY read that index.
 */
package o;

import android.content.Context;
import android.view.MotionEvent;

public class StockCalendarView extends BaseGestureDetector {
    /**
     * -1 means that no gesture is in progress.
     */
    private int activePointerId = -1;
    private int activePointerIndex = 0;

    public StockCalendarView(Context context) {
        super(context);
    }

    @Override
    final float eventX(MotionEvent event) {
        try {
            // If the index is -1 or out of range, the indexed lookup throws and the first
            // pointer's coordinate is used instead.
            return event.getX(activePointerIndex);
        } catch (Exception ignored) {
            return event.getX();
        }
    }

    @Override
    final float eventY(MotionEvent event) {
        try {
            return event.getY(activePointerIndex);
        } catch (Exception ignored) {
            return event.getY();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        final int action = ev.getAction();
        final int actionMasked = action & MotionEvent.ACTION_MASK;

        switch (actionMasked) {
            case MotionEvent.ACTION_DOWN: {
                activePointerId = ev.getPointerId(0);
                break;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                final int pointerIndex = (action &
                        MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                final int pointerId = ev.getPointerId(pointerIndex);
                if (pointerId == activePointerId) {
                    // This was our active pointer going up. Choose a new
                    // active pointer and adjust accordingly.
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    activePointerId = ev.getPointerId(newPointerIndex);
                    lastTouchX = ev.getX(newPointerIndex);
                    lastTouchY = ev.getY(newPointerIndex);
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                activePointerId = -1;
                break;
            }
        }

        // The index is looked up fresh for each event because pointer indices shift as fingers
        // lift, while ids stay fixed. findPointerIndex gives -1 for an id that is absent from this
        // event.
        activePointerIndex = ev.findPointerIndex(activePointerId == -1 ? 0 : activePointerId);
        return super.onTouchEvent(ev);
    }
}
