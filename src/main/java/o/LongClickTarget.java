package o;

/**
 * A view or screen that takes the long clicks its listeners forward to it; the returned flag says
 * whether the long click was consumed.
 */
public interface LongClickTarget {
    boolean onTargetLongClick();

    static boolean handleLongClick(LongClickTarget target) {
        return target.onTargetLongClick();
    }
}
