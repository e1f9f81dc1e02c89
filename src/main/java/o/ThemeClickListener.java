/*
 * Forwards each click on a view to ClickEventDispatcher.INSTANCE, dispatching the event fixed at
 * construction whichever view was clicked.
 */
package o;

import android.view.View;

public final class ThemeClickListener implements View.OnClickListener {
  public final ClickEvents.Event listener;

  public ThemeClickListener(final ClickEvents.Event listener) {
    this.listener = listener;
  }

  @Override
  public final void onClick(final android.view.View view) {
    ClickEventDispatcher.INSTANCE.dispatch(listener);
  }
}
