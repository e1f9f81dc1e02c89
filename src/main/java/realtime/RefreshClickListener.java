package realtime;

import android.view.View;

/**
 * Forwards clicks to RefreshController.onRefreshClicked with the controller given at construction.
 */
public final class RefreshClickListener implements View.OnClickListener {
  public final RefreshController controller;

  public RefreshClickListener(RefreshController refreshController) {
    this.controller = refreshController;
  }

  @Override
  public final void onClick(View view) {
    RefreshController.onRefreshClicked(this.controller);
  }
}
