/*
 * Abstract data-binding base for a layout whose binding reserves zero observable local-field
 * slots.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BottomDrawerScrimBinding extends ViewDataBinding {
  protected BottomDrawerScrimBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
