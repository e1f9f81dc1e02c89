package o;

import android.view.View;

/**
 * Sends every click to FlowVisibilityController.handleToggleClick; the clicked view is ignored.
 */
public final class ToggleClickListener implements View.OnClickListener {
   public final FlowVisibilityController controller;

   public ToggleClickListener(FlowVisibilityController flowVisibilityController) {
      this.controller = flowVisibilityController;
   }

   @Override
   public final void onClick(View view) {
      FlowVisibilityController.handleToggleClick(controller);
   }
}
