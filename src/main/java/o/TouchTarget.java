package o;

/**
 * A view or screen that takes the touches its listeners forward to it; the returned flag says
 * whether the touch was consumed.
 */
public interface TouchTarget {
    boolean onTargetTouch(android.view.MotionEvent event);

    static boolean handleTouch(TouchTarget target, android.view.MotionEvent event) {
        return target.onTargetTouch(event);
    }

    /** The listeners that do not pass the event on. */
    static boolean handleTouch(TouchTarget target) {
        return target.onTargetTouch(null);
    }
}
