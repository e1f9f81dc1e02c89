/*
 * Forwards radio group changes to a RadioSelectionHandler. onCheckedChanged passes the stored
 * handler and the callback's second argument to the static RadioSelectionHandler.selectIndex. That
 * argument is the checked view id in the Android callback, and the group itself is ignored.
 */
package realtime;

import android.widget.RadioGroup;

public final class RadioSelectionListener implements RadioGroup.OnCheckedChangeListener {

  public final RadioSelectionHandler listener;

  /**
   * Creates a new instance of this listener.
   */
  public RadioSelectionListener(final RadioSelectionHandler listener) {
    this.listener = listener;
  }

  @Override
  public final void onCheckedChanged(final RadioGroup group, final int index) {
    RadioSelectionHandler.selectIndex(listener, index);
  }
}
