/*
 * Smooth scroller whose every scroll step is timed at a fixed 50 ms whatever the distance;
 * ScrollToBottomRunnable uses it for its fast mode.
 */
package o;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

final class BottomSmoothScroller extends LinearSmoothScroller {

    final RecyclerScrollHelper helper;

    BottomSmoothScroller(RecyclerScrollHelper helper, Context context) {
        super(context);
        this.helper = helper;
    }

    @Override
    public final int calculateTimeForScrolling(int dx) {
        return 50;
    }
}
