/*
 * Turns raw touch events into drag and fling callbacks on an OnGestureListener. A press records
 * the start point and opens a VelocityTracker. Movement reports nothing until the pointer has
 * travelled the touch slop from the anchor point; after that, each move is sent as an onDrag
 * delta. On release after a drag, the tracker's velocity decides whether onFling fires, and the
 * tracker is recycled on release or cancel. The detector never reports scaling.
 */
package o;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

/**
 * Detects drags that pass the touch slop and flings above the minimum fling velocity.
 */
public class TouchSlopDetector extends BaseGestureDetector {

    /**
     * Must be set before any drag happens, because onTouchEvent calls it without a null check.
     */
    protected OnGestureListener listener;
    /**
     * Anchor point for the next delta: the press point until the slop is crossed, so small moves
     * accumulate, and afterwards the last reported drag position.
     */
    float lastX;
    float lastY;
    private VelocityTracker velocityTracker;
    private boolean isDragging;

    /**
     * Both thresholds come from ViewConfiguration scaled to the display, in pixels and in pixels
     * per second.
     */
    final float touchSlop;
    final float minFlingVelocity;

    public TouchSlopDetector(Context context) {
        super(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        touchSlop = configuration.getScaledTouchSlop();
    }

    @Override
    public final void setOnGestureListener(OnGestureListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isScaling() {
        return false;
    }

    float eventX(MotionEvent event) {
        return event.getX();
    }

    float eventY(MotionEvent event) {
        return event.getY();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN: {
                velocityTracker = VelocityTracker.obtain();
                if (null != velocityTracker) {
                    velocityTracker.addMovement(event);
                }
                lastX = eventX(event);
                lastY = eventY(event);
                isDragging = false;
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                float x = eventX(event);
                float y = eventY(event);
                float dx = x - lastX;
                float dy = y - lastY;

                if (!isDragging) {
                    // Straight-line distance from the anchor. For example, dx 3 and dy 4 give 5,
                    // which against a slop of 8 reports nothing. Once set, the flag stays true
                    // until the next press.
                    isDragging = Math.sqrt((dx * dx) + (dy * dy)) >= touchSlop;
                }

                if (isDragging) {
                    listener.onDrag(dx, dy);

                    // The anchor moves only after a reported drag, so each onDrag delta is
                    // measured from the previous one.
                    lastX = x;
                    lastY = y;

                    // Only moves made during a drag feed the tracker, so the fling velocity
                    // reflects the dragged motion.
                    if (null != velocityTracker) {
                        velocityTracker.addMovement(event);
                    }
                }
                break;
            }

            case MotionEvent.ACTION_CANCEL: {
                if (null != velocityTracker) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            }

            case MotionEvent.ACTION_UP: {

                if (isDragging) {
                    if (null != velocityTracker) {
                        lastX = eventX(event);
                        lastY = eventY(event);

                        velocityTracker.addMovement(event);
                        // A unit of 1000 gives velocities in pixels per second, matching
                        // minFlingVelocity.
                        velocityTracker.computeCurrentVelocity(1000);
                        final float vX = velocityTracker.getXVelocity();
                        final float vY = velocityTracker.getYVelocity();

                        // Only the faster axis is tested. For example, vX 50 and vY 900 against a
                        // threshold of 100 trigger a fling, and both velocities are passed
                        // negated.
                        if ((Math.max(Math.abs(vX), Math.abs(vY)) >= minFlingVelocity)) {
                            listener.onFling(lastX, lastY, -vX, -vY);
                        }
                    }
                }

                if (null != velocityTracker) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            }
        }

        // Every event is claimed, including actions that no case handles.
        return true;
    }
}
