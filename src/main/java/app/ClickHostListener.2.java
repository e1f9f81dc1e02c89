package app;

import android.view.View;

/**
 * Clicks are forwarded to ClickHost.handleClick with this host.
 */
public final class ClickHostListener implements View.OnClickListener {
   public final ClickHost target;

   public ClickHostListener(ClickHost target) {
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      ClickHost.handleClick(this.target);
   }
}
