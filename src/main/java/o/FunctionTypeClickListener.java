/*
 * Forwards a click on any view to ItemClickHandler.onItemClick with the single item captured at
 * construction, ignoring which view was clicked.
 */
package o;

import android.view.View;

public final class FunctionTypeClickListener implements View.OnClickListener {
  public final ItemAdapter.Item item;

  public FunctionTypeClickListener(final ItemAdapter.Item item) {
    this.item = item;
  }

  @Override
  public final void onClick(final View it) {
    ItemClickHandler.onItemClick(this.item);
  }
}
