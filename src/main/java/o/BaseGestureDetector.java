package o;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

/**
 * Single-pointer drag and fling detection for a zoomable view: a move past the touch slop starts a
 * drag that reports each step, and lifting the pointer fast enough reports a fling. Subclasses
 * choose which pointer's coordinates are read ({@link #eventX}, {@link #eventY}) and may add pinch
 * zoom ({@link #isScaling}); every callback goes to {@link #zoomListener}.
 */
public abstract class BaseGestureDetector {

    /** What the detector reports. */
    public interface OnGestureListener {
        void onDrag(float dx, float dy);

        void onFling(float startX, float startY, float velocityX, float velocityY);

        void onZoom(float scale, float focusX, float focusY);
    }

    protected OnGestureListener zoomListener;

    float lastTouchX;
    float lastTouchY;

    private final float touchSlop;
    private final float minimumVelocity;
    private VelocityTracker velocityTracker;
    private boolean dragging;

    public BaseGestureDetector(Context context) {
        ViewConfiguration configuration = ViewConfiguration.get(context);
        this.minimumVelocity = configuration.getScaledMinimumFlingVelocity();
        this.touchSlop = configuration.getScaledTouchSlop();
    }

    public void setOnGestureListener(OnGestureListener listener) {
        this.zoomListener = listener;
    }

    float eventX(MotionEvent event) {
        return event.getX();
    }

    float eventY(MotionEvent event) {
        return event.getY();
    }

    /** Whether a pinch zoom is going on; this detector has none. */
    public boolean isScaling() {
        return false;
    }

    public boolean isDragging() {
        return dragging;
    }

    /** The entry point for the view's touch events. */
    public boolean handleTouchEvent(MotionEvent ev) {
        return onTouchEvent(ev);
    }

    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN: {
                velocityTracker = VelocityTracker.obtain();
                velocityTracker.addMovement(ev);
                lastTouchX = eventX(ev);
                lastTouchY = eventY(ev);
                dragging = false;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                final float x = eventX(ev);
                final float y = eventY(ev);
                final float dx = x - lastTouchX;
                final float dy = y - lastTouchY;
                if (!dragging) {
                    // A drag starts once the pointer has moved farther than the touch slop.
                    dragging = (float) Math.sqrt((dx * dx) + (dy * dy)) >= touchSlop;
                }
                if (dragging) {
                    if (zoomListener != null) {
                        zoomListener.onDrag(dx, dy);
                    }
                    lastTouchX = x;
                    lastTouchY = y;
                    if (velocityTracker != null) {
                        velocityTracker.addMovement(ev);
                    }
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                recycleVelocityTracker();
                break;
            }
            case MotionEvent.ACTION_UP: {
                if (dragging && velocityTracker != null) {
                    lastTouchX = eventX(ev);
                    lastTouchY = eventY(ev);
                    velocityTracker.addMovement(ev);
                    velocityTracker.computeCurrentVelocity(1000);
                    final float vX = velocityTracker.getXVelocity();
                    final float vY = velocityTracker.getYVelocity();
                    // Only a release faster than the system's minimum fling velocity is a fling.
                    if (Math.max(Math.abs(vX), Math.abs(vY)) >= minimumVelocity && zoomListener != null) {
                        zoomListener.onFling(lastTouchX, lastTouchY, -vX, -vY);
                    }
                }
                recycleVelocityTracker();
                break;
            }
            default:
                break;
        }
        return true;
    }

    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }
}
