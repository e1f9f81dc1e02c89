/*
 * Sends a click to one of two targets fixed at construction: ClickHandlerHost.handleClick when an
 * owner was given, otherwise ClickAction.handle with the stored action.
 */
package o;

import android.view.View;

import app.ClickAction;

public final class OnClickDelegate implements View.OnClickListener {
  public final ClickAction action;
    public final ClickHandlerHost owner;

  public OnClickDelegate(ClickAction action) {
    this.action = action;
    this.owner = null;
  }

    public OnClickDelegate(ClickHandlerHost owner) {
        this.owner = owner;
        this.action = null;
    }

  @Override public final void onClick(View v) {
    if (this.owner != null) {
        ClickHandlerHost.handleClick(this.owner);
        return;
    }
    ClickAction.handle(action);
  }
}
