/*
 * Passes a click on to ContentTransform's static handler, using the stored transform rather than
 * the clicked view.
 */
package o;

import android.view.View;

public final class ContentTransformClickListener implements View.OnClickListener {
  public final ContentTransform transform;

  public ContentTransformClickListener(ContentTransform paramContentTransform) {
    this.transform = paramContentTransform;
  }

  public final void onClick(View paramView) {
    // The view argument is ignored.
    ContentTransform.onTransformClick(this.transform);
  }
}
