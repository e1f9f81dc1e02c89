/*
 * Click listener that ignores the clicked view and passes its stored screen to
 * ActionScreen.onScreenClick on every click.
 */
package common;

import android.view.View;

public final class ActionScreenClickListener implements View.OnClickListener {
   public final ActionScreen screen;

   public ActionScreenClickListener(ActionScreen screen) {
      this.screen = screen;
   }

   @Override
   public final void onClick(View view) {
      ActionScreen.onScreenClick(this.screen);
   }
}
