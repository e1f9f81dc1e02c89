package o;

import android.view.View;

public final class ClickHandlerListener implements View.OnClickListener {
   public final ClickHandler handler;

   public ClickHandlerListener(ClickHandler handler) {
      this.handler = handler;
   }

   @Override
   public final void onClick(View view) {
      // Forwards every click to the handler, whichever view was clicked.
      ClickHandler.handleClick(this.handler);
   }
}
