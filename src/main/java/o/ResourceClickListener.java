/*
 * Click listener that holds one ResourceItem and passes it to the static ResourceItem.handleClick
 * on every click, ignoring which view was clicked.
 */
package o;

import android.view.View;

public final class ResourceClickListener implements View.OnClickListener {

  public final ResourceItem resource;

  public ResourceClickListener(ResourceItem resource) {
    this.resource = resource;
  }

  @Override
  public final void onClick(View view) {
    ResourceItem.handleClick(resource);
  }
}
