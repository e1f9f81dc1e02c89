/*
 * Forwards every click, ignoring the view, to ClickTarget's static handler with the target given
 * at construction.
 */
package o;

import android.view.View;

public final class DelegatingOnClickListener implements android.view.View.OnClickListener {

    public final ClickTarget target;

    public DelegatingOnClickListener(ClickTarget clickTarget) {
        this.target = clickTarget;
    }

    @Override
    public final void onClick(View v) {
ClickTarget.handleClick(this.target);
    }
}
