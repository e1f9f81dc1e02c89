/*
 * Forwards every click, ignoring the clicked view, to AnimatedCenterController.dispatch with the
 * owning controller wrapped in an array, fixed integer arguments and the current time.
 */
package o;

import android.view.View;

public final class AnimatedCenterClickListener implements View.OnClickListener {
  public final AnimatedCenterController owner;

  public AnimatedCenterClickListener(AnimatedCenterController owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(final View view) {
    AnimatedCenterController.dispatch( new Object[] { owner }, (int)(-1260977611),  1260977613,  (int)System.currentTimeMillis());
  }
}
