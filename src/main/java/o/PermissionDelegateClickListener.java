/*
 * Click listener that discards the clicked view and passes its stored PermissionDelegate to
 * PermissionDelegate.handleClick on every click.
 */
package o;

import android.view.View;

public final class PermissionDelegateClickListener implements View.OnClickListener {
    public final PermissionDelegate delegate;

    public PermissionDelegateClickListener(PermissionDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View v) {
        PermissionDelegate.handleClick(delegate);
    }
}
