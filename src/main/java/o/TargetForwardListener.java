/*
 * Click listener that forwards every click to ClickTarget.dispatch with the stored target as the
 * sole argument, ignoring the clicked view. Its last argument is the current time in milliseconds,
 * cast to int.
 */
package o;

import android.view.View;

public final class TargetForwardListener implements View.OnClickListener {
    public final ClickTarget target;

    public TargetForwardListener(ClickTarget target) {
        this.target = target;
    }

    @Override
    public final void onClick(View it) {
        ClickTarget.dispatch(new Object[]{this.target}, 517347996, -517347994, (int) System.currentTimeMillis());
    }
}
