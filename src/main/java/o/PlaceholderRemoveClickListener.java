/*
 * On every click, passes the stored remover to the static PlaceholderRemover.removePlaceholder.
 * The clicked view itself is ignored.
 */
package o;

import android.view.View;

public final class PlaceholderRemoveClickListener implements View.OnClickListener {
  public final PlaceholderRemover placeholderRemover;

  public PlaceholderRemoveClickListener(PlaceholderRemover placeholderRemover) {
    this.placeholderRemover = placeholderRemover;
  }

  @Override
  public final void onClick(View view) {
    PlaceholderRemover.removePlaceholder(placeholderRemover);
  }
}
