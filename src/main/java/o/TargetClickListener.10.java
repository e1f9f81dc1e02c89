package o;

import android.view.View;

/**
 * Holds the target and forwards every click to ClickTarget.handleClick.
 */
public final class TargetClickListener implements View.OnClickListener {
    public final ClickTarget target;

    public TargetClickListener(ClickTarget target) {
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The clicked view is ignored.
        ClickTarget.handleClick(this.target);
    }
}
