/*
 * Click listener that ignores the clicked view and hands every click to ClickTarget.handleClick
 * with the target captured at construction.
 */
package o;

import android.view.View;

public final class DensityClickListener implements View.OnClickListener {
   public final ClickTarget target;

   public DensityClickListener(ClickTarget clickTarget) {
      this.target = clickTarget;
   }

   @Override
   public final void onClick(View view) {
      ClickTarget.handleClick(target);
   }
}
