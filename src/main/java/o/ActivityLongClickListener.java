/*
 * Adapts a long click on any view into a call on the activity row it was built with, returning
 * that handler's result as the consumed flag.
 */
package o;

import android.view.View;

public final class ActivityLongClickListener implements View.OnLongClickListener {
    public final ActivityRow activity;

    public ActivityLongClickListener(ActivityRow activityRow) {
        this.activity = activityRow;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        return ActivityRow.onRowLongClick(this.activity);
    }
}
