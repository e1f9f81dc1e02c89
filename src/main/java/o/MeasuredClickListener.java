/*
 * Forwards every click to the static MeasuredItem.onItemClicked with the stored item, ignoring the
 * clicked view.
 */
package o;

import android.view.View;

public final class MeasuredClickListener implements View.OnClickListener {
  public final MeasuredItem measured;

  public MeasuredClickListener(MeasuredItem measured) {
    this.measured = measured;
  }

  @Override
  public final void onClick(View view) {
    MeasuredItem.onItemClicked(measured);
  }
}
