package common;

import android.view.View;

/**
 * Forwards clicks to the action holder.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final ActionItems.Holder target;

    public ActionClickListener(ActionItems.Holder target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ActionItems.Holder.onActionClick(this.target);
    }
}
