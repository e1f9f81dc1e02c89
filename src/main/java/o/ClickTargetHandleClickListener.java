package o;

import android.view.View;

/**
 * Click handler that ignores the view and passes its stored target to ClickTarget.handleClick.
 */
public final class ClickTargetHandleClickListener implements View.OnClickListener {
  public final ClickTarget iterator;

  public ClickTargetHandleClickListener(final ClickTarget iterator) {
    this.iterator = iterator;
  }

  @Override
  public final void onClick(final android.view.View view) {
    ClickTarget.handleClick(iterator);
  }
}
