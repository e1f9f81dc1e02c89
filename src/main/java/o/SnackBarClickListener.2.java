package o;

import android.view.View;

/**
 * Dismisses the given snack bar host on any click, ignoring which view was clicked.
 */
public final class SnackBarClickListener implements View.OnClickListener {
  public final SnackBarHost snackBar;

  public SnackBarClickListener(SnackBarHost snackBar) {
    this.snackBar = snackBar;
  }

  @Override
  public final void onClick(View view) {
    SnackBarHost.dismiss(snackBar);
  }
}
