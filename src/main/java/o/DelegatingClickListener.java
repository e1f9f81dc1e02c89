/*
 * Click listener that ignores the clicked view and passes its stored ClickedItem and
 * ItemClickHandler to the static ItemClickHandler.onItemClicked.
 */
package o;

import android.view.View;

public final class DelegatingClickListener implements View.OnClickListener {
   public final ClickedItem second;
   public final ItemClickHandler transition;

   public DelegatingClickListener(ClickedItem second, ItemClickHandler transition) {
      this.second = second;
      this.transition = transition;
   }

   @Override
   public final void onClick(View view) {
      ItemClickHandler.onItemClicked(this.second, this.transition);
   }
}
