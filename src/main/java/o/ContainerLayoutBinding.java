/*
 * Data-binding base for a layout made of a header, a nested content binding and a footer, each
 * kept as a final reference.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headerLayout;

  /**
   * Nested binding for an included layout, so callers reach its views through this object.
   */
  @NonNull
  public final ContainerContentBinding delegateBinding;

  @NonNull
  public final LinearLayout footerLayout;

  protected ContainerLayoutBinding(Object _bindingComponent, View _root, LinearLayout headerLayout,
      ContainerContentBinding delegateBinding, LinearLayout footerLayout) {
    super(_bindingComponent, _root, 0);
    this.headerLayout = headerLayout;
    this.delegateBinding = delegateBinding;
    this.footerLayout = footerLayout;
  }
}
