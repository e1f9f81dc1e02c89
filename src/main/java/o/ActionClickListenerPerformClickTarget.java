package o;

import android.view.View;

/**
 * Holds a target and an action and hands both on to perform each click.
 */
public final class ActionClickListenerPerformClickTarget implements View.OnClickListener {
  public final TargetAdapter.ClickTarget target;

  public final ActionAdapter.ClickAction action;

  public ActionClickListenerPerformClickTarget(TargetAdapter.ClickTarget target, ActionAdapter.ClickAction action) {
    this.target = target;
    this.action = action;
  }

  @Override
  public final void onClick(View view) {
    ActionAdapter.ClickAction.perform(target, action);
  }
}
