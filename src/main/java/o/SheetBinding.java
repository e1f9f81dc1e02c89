/*
 * Abstract binding base for a layout; the zero tells ViewDataBinding that no local fields are
 * observed.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SheetBinding extends ViewDataBinding {
  protected SheetBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
