/*
 * Click listener that calls ImageLoadHandler.load with the handler given at construction each time
 * the view is clicked.
 */
package o;

import android.view.View;

public final class KeyManagerRegistry1 implements View.OnClickListener {
   public final ImageLoadHandler handler;

   public KeyManagerRegistry1(ImageLoadHandler handler) {
      this.handler = handler;
   }

   @Override
   public final void onClick(View view) {
      ImageLoadHandler.load(this.handler);
   }
}
