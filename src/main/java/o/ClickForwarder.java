/*
 * Forwards each view click to the ClickTarget given at construction through the static
 * ClickTarget.onTargetClicked; the clicked view itself is not passed on.
 */
package o;

import android.view.View;

public final class ClickForwarder implements View.OnClickListener {
    public final ClickableViews.ClickTarget target;

    public ClickForwarder(ClickableViews.ClickTarget onClick) {
        this.target = onClick;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ClickableViews.ClickTarget.onTargetClicked(this.target);
    }
}
