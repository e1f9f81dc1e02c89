/*
 * Click listener that calls RollbackView's static click handler with the stored view. The clicked
 * view is not used.
 */
package common;

import android.view.View;

public final class RollbackClickListener implements View.OnClickListener {
    public final RollbackView changed;

    public RollbackClickListener(RollbackView changed) {
        this.changed = changed;
    }

    @Override
    public final void onClick(View view) {
        RollbackView.onRollbackClick(this.changed);
    }
}
