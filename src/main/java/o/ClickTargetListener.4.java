package o;

import android.view.View;

/**
 * Forwards every click to the static handler for the stored target; the clicked view is not used.
 */
public final class ClickTargetListener implements View.OnClickListener {
   public final ClickTarget target;

   public ClickTargetListener(ClickTarget target) {
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      ClickTarget.handleClick(this.target);
   }
}
