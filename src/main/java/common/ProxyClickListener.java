/*
 * Click listener that ignores the clicked view and forwards each click to
 * ItemClickOwner.onItemClick with the stored owner and mappings.
 */
package common;

import android.view.View;

public final class ProxyClickListener implements View.OnClickListener {

  public final ItemClickOwner owner;

  public final ClickedItem mappings;

  public ProxyClickListener(ItemClickOwner owner,
      ClickedItem mappings) {
    this.owner = owner;
    this.mappings = mappings;
  }

  @Override
  public final void onClick(View view) {
    ItemClickOwner.onItemClick(owner, mappings);
  }
}
