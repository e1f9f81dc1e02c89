/*
 * Base binding exposing two FragmentContainerView fields from its layout; the 0 passed to
 * ViewDataBinding means it observes no local fields.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class TwoContainerBinding extends ViewDataBinding {
  public final FragmentContainerView firstContainer;

  public final FragmentContainerView secondContainer;

  protected TwoContainerBinding(Object bindingComponent, View root, FragmentContainerView firstContainer, FragmentContainerView secondContainer) {
    super(bindingComponent, root, 0);
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
  }
}
