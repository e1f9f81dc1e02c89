/*
 * Click listener that ignores the clicked view and passes its stored target to
 * ClickTarget.handleClick.
 */
package o;

import android.view.View;

public final class TimeoutClickListener implements View.OnClickListener {
    public final ClickTarget target;

    public TimeoutClickListener(ClickTarget target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ClickTarget.handleClick(this.target);
    }
}
