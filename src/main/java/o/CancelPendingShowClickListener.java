/*
 * Forwards any click to the static ClickableHost.onViewClicked, passing the host captured at
 * construction.
 */
package o;

import android.view.View;

public final class CancelPendingShowClickListener implements View.OnClickListener {
    public final ClickableHost target;

    public CancelPendingShowClickListener(final ClickableHost target) {
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        ClickableHost.onViewClicked(this.target);
    }
}
