package o;

import android.view.View;

/**
 * Passes the click on to the static handler for the stored target; the view argument is dropped.
 */
public final class ClickTargetListener implements View.OnClickListener {
    public final ClickTarget target;

    public ClickTargetListener(ClickTarget target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ClickTarget.handleClick(this.target);
    }
}
