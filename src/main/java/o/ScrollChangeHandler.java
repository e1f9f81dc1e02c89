/*
 * Scroll listener that forwards only the new horizontal and vertical offsets to
 * OnLookaheadMeasured, dropping the view and the previous offsets.
 */
package o;

import android.view.View;

public final class ScrollChangeHandler implements View.OnScrollChangeListener {
    public final OnLookaheadMeasured lookahead;

    public ScrollChangeHandler(OnLookaheadMeasured onLookaheadMeasured) {
        this.lookahead = onLookaheadMeasured;
    }

    @Override
    public final void onScrollChange(View view, int i, int i2, int i3, int i4) {
        OnLookaheadMeasured.isCompatVectorFromResourcesEnabled(this.lookahead, i, i2);
    }
}
