/*
 * Each click passes the stored target and item id to a static handler, and the clicked view is
 * ignored.
 */
package o;

import android.view.View;

public final class IdClickListener implements View.OnClickListener {

  public final ItemClickTarget target;
  public final long id;

  public IdClickListener(ItemClickTarget target, long id) {
    this.target = target;
    this.id = id;
  }

  @Override
  public void onClick(View v) {
    ItemClickTarget.Handler.handleClick(target, id);
  }
}
