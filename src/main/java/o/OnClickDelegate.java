package o;

import android.view.View;

/**
 * Forwards any click to the stored action, ignoring which view was clicked.
 */
public final class OnClickDelegate implements View.OnClickListener {
  public final ClickAction action;

  public OnClickDelegate(ClickAction action) {
    this.action = action;
  }

  @Override public final void onClick(View v) {
    ClickAction.perform(action);
  }
}
