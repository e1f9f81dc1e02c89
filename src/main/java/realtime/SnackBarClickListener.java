/*
 * Click listener that passes each click to SnackBarController.onViewClicked with the controller it
 * was built with; the clicked view is ignored.
 */
package realtime;

import android.view.View;

public final class SnackBarClickListener implements View.OnClickListener {
  public final SnackBarController snackBar;

  public SnackBarClickListener(SnackBarController snackBar) {
    this.snackBar = snackBar;
  }

  @Override
  public final void onClick(View view) {
    SnackBarController.onViewClicked(snackBar);
  }
}
