/*
 * Adapts a ClickAction to a view click listener: every click passes the stored action to
 * ClickAction.handle.
 */
package app;

import android.view.View;

public final class ClickActionListener implements View.OnClickListener {
   public final ClickAction action;

   public ClickActionListener(ClickAction action) {
      this.action = action;
   }

   @Override
   public final void onClick(View view) {
      ClickAction.handle(this.action);
   }
}
