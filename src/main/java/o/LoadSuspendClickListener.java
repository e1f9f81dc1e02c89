/*
 * Forwards each click to ClickOwner.handleClick with the owner captured at construction, ignoring
 * the clicked view.
 */
package o;

import android.view.View;

public final class LoadSuspendClickListener implements View.OnClickListener {
    public final ClickOwner impl;

    @Override
    public final void onClick(View v) {
        ClickOwner.handleClick(impl);
    }

    public LoadSuspendClickListener(ClickOwner clickOwner) {
        this.impl = clickOwner;
    }
}
