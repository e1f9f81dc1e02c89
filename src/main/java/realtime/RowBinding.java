package realtime;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of one plain list row: holds the row's root view.
 */
public class RowBinding implements ViewBinding {
  private final View rootView;

  public RowBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
