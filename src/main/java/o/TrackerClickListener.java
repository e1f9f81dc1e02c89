/*
 * Each instance captures a tracker and an index, so one shared handler can tell which item was
 * clicked. The view argument is ignored.
 */
package o;

import android.view.View;

public final class TrackerClickListener implements View.OnClickListener {
    public final ClickTracker tracker;
    public final int index;
    public TrackerClickListener(final ClickTracker tracker, final int index) {
        super();
        this.tracker = tracker;
        this.index = index;
    }

    @Override
    public final void onClick(final View view) {
        ClickTracker.handleClick(this.tracker, this.index);
    }
}
