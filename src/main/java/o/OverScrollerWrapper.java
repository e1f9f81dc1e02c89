/*
 * Adapts Android's OverScroller to the FlingScroller contract: fling starts an animation, each
 * computeScrollOffset advances it, and getCurrX and getCurrY read the position it reached.
 * abortAnimation halts the motion where it stands.
 */
package o;

import android.content.Context;
import android.widget.OverScroller;

public class OverScrollerWrapper extends FlingScroller {
    private boolean finishPending;
    /**
     * Protected so subclasses can work with the underlying scroller directly.
     */
    protected final OverScroller scroller;

    public OverScrollerWrapper(Context context) {
        this.finishPending = false;
        this.scroller = new OverScroller(context);
    }

    @Override
    public boolean computeScrollOffset() {
        // a pending flag makes the scroller advance one extra step first
        if (this.finishPending) {
            this.scroller.computeScrollOffset();
            this.finishPending = false;
        }
        // Returns false once the animation has ended, which tells the caller to stop polling.
        return this.scroller.computeScrollOffset();
    }

    @Override
    public final void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY) {
        // Passing 0 for both overscroll ranges keeps the fling within minX–maxX and minY–maxY,
        // with no travel past the bounds.
        this.scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY, 0, 0);
    }

    @Override
    public final void abortAnimation() {
        // forceFinished stops the scroller at its current position instead of jumping to the final
        // one.
        this.scroller.forceFinished(true);
    }

    @Override
    public final boolean isFinished() {
        return this.scroller.isFinished();
    }

    @Override
    public final int getCurrX() {
        return this.scroller.getCurrX();
    }

    @Override
    public final int getCurrY() {
        return this.scroller.getCurrY();
    }
}
