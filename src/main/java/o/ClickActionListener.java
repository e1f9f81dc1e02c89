/*
 * Wraps one stored action in a click listener, and each click hands that action to the static
 * ClickActions.Action.perform.
 */
package o;

import android.view.View;

public final class ClickActionListener implements View.OnClickListener {
  public final ClickActions.Action action;

  public ClickActionListener(ClickActions.Action action) {
    this.action = action;
  }

  @Override
  public void onClick(View view) {
    ClickActions.Action.perform(action);
  }
}
