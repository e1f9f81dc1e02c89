/*
 * Turns a click into a ClickDelegate.handleClick call on the stored delegate, ignoring which view
 * was clicked.
 */
package app;

import o.ClickDelegate;

import android.view.View;

public final class ClickDelegateClickListener implements View.OnClickListener {
  public final ClickDelegate delegate;

  public ClickDelegateClickListener(ClickDelegate delegate) {
    this.delegate = delegate;
  }

  @Override
  public final void onClick(View v) {
    ClickDelegate.handleClick(delegate);
  }
}
