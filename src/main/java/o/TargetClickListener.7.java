package o;

import android.view.View;

/**
 * Forwards every click to ClickTarget.handleClick with the stored target.
 */
public final class TargetClickListener implements View.OnClickListener {

    public final ClickTarget target;

    public TargetClickListener(
            ClickTarget target
    ) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ClickTarget.handleClick(target);
    }
}
