/*
 * Forwards every touch on the view to BoundaryTarget.onTouched with the stored target and returns
 * its result as the consumed flag.
 */
package o;

import android.view.MotionEvent;
import android.view.View;

public final class BoundaryTouchListener implements View.OnTouchListener {
    public final BoundaryTarget boundary;
    public BoundaryTouchListener(final BoundaryTarget boundary) {
        this.boundary = boundary;
    }
    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        return BoundaryTarget.onTouched(this.boundary);
    }
}
