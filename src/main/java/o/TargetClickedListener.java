/*
 * Click listener that ignores the clicked view and passes its stored target to
 * ClickTarget.onTargetClicked.
 */
package o;

import android.view.View;

public final class TargetClickedListener implements View.OnClickListener {
    public final ClickTarget target;

    public TargetClickedListener(ClickTarget target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ClickTarget.onTargetClicked(target);
    }
}
