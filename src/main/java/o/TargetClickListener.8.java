package o;

import android.view.View;

public final class TargetClickListener implements View.OnClickListener {
    public final ClickTarget target;

    public TargetClickListener(ClickTarget clickTarget) {
        this.target = clickTarget;
    }

    @Override
    public final void onClick(View view) {
        // Delegates to the static handler with the stored target. The clicked view is ignored.
        ClickTarget.onTargetClicked(this.target);
    }
}
