/*
 * Forwards every click on a view to ClickTarget.execute with the stored target, whichever view was
 * clicked.
 */
package o;

import android.view.View;

public final class ClickTargetListener implements View.OnClickListener {
    public final ClickTarget target;

    public ClickTargetListener(ClickTarget target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ClickTarget.execute(this.target);
    }
}
