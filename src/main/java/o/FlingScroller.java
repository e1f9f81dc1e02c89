package o;

/**
 * Scroller that runs a fling and reports its current position; OverScrollerWrapper backs it with
 * an OverScroller.
 */
public abstract class FlingScroller {
    public abstract boolean computeScrollOffset();

    public abstract void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY);

    public abstract void abortAnimation();

    public abstract boolean isFinished();

    public abstract int getCurrX();

    public abstract int getCurrY();
}
