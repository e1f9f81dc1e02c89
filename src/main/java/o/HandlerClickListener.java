/*
 * Adapts a ClickSupport.ClickHandler to a View.OnClickListener, forwarding every click to a static
 * handleClick call with the stored handler.
 */
package o;

import android.view.View;

public final class HandlerClickListener implements View.OnClickListener {
   public final ClickSupport.ClickHandler handler;
   public HandlerClickListener(ClickSupport.ClickHandler handler) {
      this.handler = handler;
   }

   @Override
   public final void onClick(View view) {
      // The clicked view is ignored.
      ClickSupport.ClickHandler.handleClick(this.handler);
   }
}
