package o;

import android.view.View;

/**
 * Routes a view click to the static click handler of its holder.
 */
public final class ClickableHolderClickListener implements View.OnClickListener {
  public final ClickableHolder holder;

  public ClickableHolderClickListener(ClickableHolder holder) {
    this.holder = holder;
  }

  @Override
  public final void onClick(View view) {
    // The clicked view is not forwarded.
    ClickableHolder.handleClick(holder);
  }
}
