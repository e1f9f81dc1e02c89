package o;

import android.view.View;

/**
 * Click listener that passes each click to the static onItemClick of ItemClickSupport.Item along
 * with the stored owner.
 */
public final class DelegatingClickListenerOnItemClick implements View.OnClickListener {

  public final ItemClickSupport.Item owner;

  public DelegatingClickListenerOnItemClick(ItemClickSupport.Item owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(View v) {
    ItemClickSupport.Item.onItemClick(this.owner);
  }
}
