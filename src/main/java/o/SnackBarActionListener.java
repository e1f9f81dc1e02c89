/*
 * Click listener that ignores the clicked view and forwards every click to the static
 * SnackBarHelper.handle with the helper given at construction.
 */
package o;

import android.view.View;

public final class SnackBarActionListener implements View.OnClickListener {

    public final SnackBarHelper helper;

    @java.lang.Override
    public final void onClick(android.view.View v) {
        SnackBarHelper.handle(helper);
    }

    public SnackBarActionListener(final SnackBarHelper helper) {
        this.helper = helper;
    }
}
