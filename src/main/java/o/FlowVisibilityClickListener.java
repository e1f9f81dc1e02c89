/*
 * Forwards every click to FlowVisibility.toggleVisibility for the FlowVisibility given at
 * construction; the clicked View is not used.
 */
package o;

import android.view.View;

public final class FlowVisibilityClickListener implements View.OnClickListener {
  public final FlowVisibility flowVisibility;

  public FlowVisibilityClickListener(FlowVisibility flowVisibility) {
    this.flowVisibility = flowVisibility;
  }

  @Override public final void onClick(View v) {
    FlowVisibility.toggleVisibility(flowVisibility);
  }
}
