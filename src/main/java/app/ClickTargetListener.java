/*
 * Click listener that passes each click to ClickTarget.handleClick with its stored target,
 * whatever view was clicked.
 */
package app;

import o.ClickTarget;

import android.view.View;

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
