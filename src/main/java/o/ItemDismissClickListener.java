/*
 * Click listener that, on each click, forwards its stored dismiss listener and item model to
 * ItemModel.Dispatcher.
 */
package o;

import android.view.View;

public final class ItemDismissClickListener implements View.OnClickListener {
  public final DismissController.Listener dismissedListener;

  public final ItemModel argument;

  public ItemDismissClickListener(DismissController.Listener dismissedListener,
      ItemModel argument) {
    this.dismissedListener = dismissedListener;
    this.argument = argument;
  }

  @Override
  public final void onClick(View view) {
    // Fields are packed listener first; the millisecond time is cast to int, dropping its high
    // bits.
    ItemModel.Dispatcher.dispatch(new Object[]{dismissedListener, argument}, 1838371845, -1838371845,
        (int) System.currentTimeMillis());
  }
}
