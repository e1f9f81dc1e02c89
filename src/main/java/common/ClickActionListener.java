/*
 * Forwards each click to ClickActionTarget.handleClick with the stored target, ignoring which view
 * was clicked.
 */
package common;

import android.view.View;

public final class ClickActionListener implements View.OnClickListener {
    public final ClickActionTarget target;

    public ClickActionListener(ClickActionTarget target) {
        this.target = target;
    }

    public final void onClick(View view) {
        ClickActionTarget.handleClick(this.target);
    }
}
