/*
 * Forwards every click, whichever view it came from, to GeneralShutdownDialog's static handler for
 * the dialog given at construction.
 */
package app;

import android.view.View;

public final class ShutdownDialogClickListener implements View.OnClickListener {
    public final GeneralShutdownDialog dialog;

    public ShutdownDialogClickListener(GeneralShutdownDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        GeneralShutdownDialog.handleClick(this.dialog);
    }
}
