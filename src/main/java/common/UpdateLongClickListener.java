/*
 * Long-click listener that asks UpdateView's static handler and returns its answer as whether the
 * press was consumed.
 */
package common;

import android.view.View;

public final class UpdateLongClickListener implements View.OnLongClickListener {
    public final UpdateView target;

    public UpdateLongClickListener(UpdateView target) {
        this.target = target;
    }

    @Override
    public final boolean onLongClick(View view) {
        return UpdateView.onUpdateLongClick(this.target);
    }
}
