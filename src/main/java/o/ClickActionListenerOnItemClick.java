package o;

import android.view.View;

public final class ClickActionListenerOnItemClick implements View.OnClickListener {
  public final ItemListAdapter.ItemViewHolder target;

  public final ItemData.Entry factory;

  public ClickActionListenerOnItemClick(ItemListAdapter.ItemViewHolder target,
      ItemData.Entry factory) {
    this.target = target;
    this.factory = factory;
  }

  @Override
  public final void onClick(View v) {
    // Uses the holder and entry captured at creation, not the clicked view argument.
    ItemListAdapter.ItemViewHolder.onItemClick(this.target, this.factory);
  }
}
