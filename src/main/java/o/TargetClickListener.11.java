package o;

import android.view.View;

/**
 * Routes a view click to the static click handler of its target holder.
 */
public final class TargetClickListener implements View.OnClickListener {
  public final TargetAdapter.TargetHolder target;

  public TargetClickListener(TargetAdapter.TargetHolder target) {
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    // The clicked view is not forwarded to the handler.
    TargetAdapter.TargetHolder.handleClick(target);
  }
}
