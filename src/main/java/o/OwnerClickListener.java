/*
 * Forwards each click to ClickOwner.dispatch, passing the stored owner wrapped in an array, fixed
 * int arguments and the current time cast to int.
 */
package o;

import android.view.View;

public final class OwnerClickListener implements View.OnClickListener {
   public final ClickOwner owner;

   public OwnerClickListener(ClickOwner owner) {
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      ClickOwner.dispatch(new Object[]{this.owner}, -537418804, 537418804, (int)System.currentTimeMillis());
   }
}
