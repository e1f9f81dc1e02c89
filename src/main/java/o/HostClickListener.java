/*
 * Click listener that ignores the clicked view and calls the static ClickHandlerHost.onClicked
 * with its stored host.
 */
package o;

import android.view.View;

public final class HostClickListener implements View.OnClickListener {
   public final ClickHandlerHost host;

   public HostClickListener(ClickHandlerHost host) {
      this.host = host;
   }

   @Override
   public final void onClick(View view) {
      ClickHandlerHost.onClicked(this.host);
   }
}
