package o;

import android.view.View;

/**
 * Forwards every click to the static handler of the target.
 */
public final class ActionClickListenerHandleClick implements View.OnClickListener {
  public final ActionHost target;
  public ActionClickListenerHandleClick(ActionHost target) {
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    ActionHost.handleClick(target);
  }
}
