/*
 * Abstract binding base that holds only the root ConstraintLayout. The zero passed to the
 * superclass means it observes no local fields.
 */
package o;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintLayoutBindingRoot extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  protected ConstraintLayoutBindingRoot(Object component, View root, ConstraintLayout rootLayout) {
    super(component, root, 0);
    this.rootLayout = rootLayout;
  }
}
