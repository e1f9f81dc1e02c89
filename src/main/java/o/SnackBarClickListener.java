package o;

import android.view.View;

/**
 * Forwards view clicks to the snack bar's action handler.
 */
public final class SnackBarClickListener implements View.OnClickListener {
    public final SnackBar snackBar;

    public SnackBarClickListener(SnackBar snackBar) {
        this.snackBar = snackBar;
    }

    @Override
    public final void onClick(View view) {
        SnackBar.onActionClick(this.snackBar);
    }
}
