package o;

import android.view.View;

/**
 * Forwards clicks to the view holder's static handler; the clicked view is ignored.
 */
public final class ViewHolderClickListener implements View.OnClickListener {

  public final ItemAdapter.ViewHolder target;

  public ViewHolderClickListener(ItemAdapter.ViewHolder target) {
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    ItemAdapter.ViewHolder.onItemClicked(target);
  }
}
