package o;

import android.view.View;

/**
 * Forwards a click to the shared target handler, so the view needs no handler reference of its
 * own.
 */
public final class TargetClickListener implements View.OnClickListener {
    public final TargetGroup.Target target;

    public TargetClickListener(TargetGroup.Target target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored; only the captured target decides what happens.
        TargetClickHandler.Companion.onTargetClick(this.target);
    }
}
