/*
 * Forwards every click to the stored handler's onClicked, ignoring which view was clicked.
 */
package o;

import android.view.View;

public final class DragModifierClickListener implements View.OnClickListener {
  public final DragModifierHandler modifier;

  public DragModifierClickListener(DragModifierHandler
      modifier) {
    this.modifier = modifier;
  }

  @Override
  public final void onClick(View view) {
    modifier.onClicked();
  }
}
