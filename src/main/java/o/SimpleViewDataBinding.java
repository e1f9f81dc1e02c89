/*
 * Abstract base binding with no extra views or variables that tells ViewDataBinding it tracks zero
 * observable local fields.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class  SimpleViewDataBinding extends ViewDataBinding {

  protected SimpleViewDataBinding(Object bindingComponent, View root) {
    super(bindingComponent, root, 0);

  }
}
