package o;

import android.view.View;

/**
 * Click listener that forwards every click to ActionHandler.handle with the stored handler. The
 * clicked view is ignored.
 */
public final class ActionClickListenerHandleActionHandler implements View.OnClickListener {
   public final ActionHandler handler;

   public ActionClickListenerHandleActionHandler(ActionHandler handler) {
      this.handler = handler;
   }

   @Override
   public final void onClick(View view) {
      ActionHandler.handle(this.handler);
   }
}
