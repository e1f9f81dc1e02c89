/*
 * Click listener that passes each click to ListItemHandler.handleClick with its stored handler and
 * binding. The clicked view argument is ignored.
 */
package o;

import android.view.View;

public final class ListItemClickListener implements View.OnClickListener {
  public final ListItemHandler body;
  public final ListItemBinding binding;

  public ListItemClickListener(ListItemHandler body, ListItemBinding binding) {
    this.body = body;
    this.binding = binding;
  }

  @Override
  public final void onClick(View view) {
    ListItemHandler.handleClick(this.body, this.binding);
  }
}
