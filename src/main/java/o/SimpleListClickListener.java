/*
 * Connects a view click to a list selection callback. It holds a dialog fragment and an
 * OnItemSelected listener, and on each click it calls the listener's select with the fragment and
 * the listener itself as arguments.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.view.dialog.SimpleListDialogFragment;

public final class SimpleListClickListener implements View.OnClickListener {
  public final SimpleListDialogFragment dialogFragment;
  public final SimpleListDialogFragment.OnItemSelected listener;

  public SimpleListClickListener(SimpleListDialogFragment dialogFragment, SimpleListDialogFragment.OnItemSelected listener) {
    this.dialogFragment = dialogFragment;
    this.listener = listener;
  }

  @Override
  public void onClick(View v) {
    // Called on the listener.
    listener.select(dialogFragment, listener);
  }
}
