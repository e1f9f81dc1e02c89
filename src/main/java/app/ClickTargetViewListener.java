/*
 * View click listener that passes the stored ClickTarget to ClickTarget.handleClick, ignoring the
 * clicked view.
 */
package app;

import o.ClickTarget;

import android.view.View;

public final class ClickTargetViewListener implements View.OnClickListener {
    public final ClickTarget target;

    public ClickTargetViewListener(ClickTarget target) {
        this.target = target;
    }


    @Override
    public final void onClick(View view) {
        ClickTarget.handleClick(target);
    }
}
