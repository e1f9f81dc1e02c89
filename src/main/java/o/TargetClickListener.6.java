package o;

import android.view.View;

/**
 * Forwards a click to TooltipActions with the stored target.
 */
public final class TargetClickListener implements android.view.View.OnClickListener {
    public final TooltipView.Listener target;

    public TargetClickListener(TooltipView.Listener target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        TooltipActions.Click.onTargetClick(target);
    }
}
