/*
 * Forwards a click to one of two static refresh entry points, chosen by the constructor used:
 * FlowLayoutController.refresh when built with a FlowLayoutController, otherwise
 * RefreshController.onRefreshClicked.
 */
package realtime;

import android.view.View;

public final class RefreshClickListener implements View.OnClickListener {
  public final RefreshController controller;
  public final FlowLayoutController controller2;

  public RefreshClickListener(RefreshController refreshController) {
    this.controller = refreshController;
    this.controller2 = null;
  }

  public RefreshClickListener(FlowLayoutController controller) {
    this.controller2 = controller;
    this.controller = null;
  }

  @Override
  public final void onClick(View view) {
    if (this.controller2 != null) {
        // Each click forwards to the static refresh for the controller2 given at construction.
        FlowLayoutController.refresh(this.controller2);
        return;
    }
    // Also reached when the FlowLayoutController constructor got null, in which case controller is
    // null as well.
    RefreshController.onRefreshClicked(this.controller);
  }
}
