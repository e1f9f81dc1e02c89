/*
 * Click listener that ignores the clicked view and forwards every click to
 * AttachmentHandler.handleClick with the handler given at construction.
 */
package o;

import android.view.View;

public final class AttachmentClickListener implements View.OnClickListener {
   public final AttachmentHandler handler;

   public AttachmentClickListener(AttachmentHandler handler) {
      this.handler = handler;
   }

   @Override
   public final void onClick(View view) {
      AttachmentHandler.handleClick(this.handler);
   }
}
