/*
 * Click listener that forwards every click to SnackBarController's static onActionClicked, passing
 * the controller given at construction.
 */
package o;

import android.view.View;

public final class SnackBarActionClickListener implements View.OnClickListener {
    public final SnackBarController snackBar;

    public SnackBarActionClickListener(SnackBarController snackBar) {
        this.snackBar = snackBar;
    }

    @Override
    public final void onClick(View view) {
        SnackBarController.onActionClicked(this.snackBar);
    }
}
