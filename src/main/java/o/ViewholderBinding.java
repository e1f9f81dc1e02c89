/*
 * Base binding for a view holder layout that exposes an included layout's binding and two text
 * views, all set once in the constructor.
 */
package o;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewholderBinding extends ViewDataBinding {
  @NonNull
  public final IncludedViewBinding includedLayout;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  protected ViewholderBinding(Object _bindingComponent, View _root,
      IncludedViewBinding includedLayout, TextView textFirst,
      TextView textSecond) {
    // Zero local field slots, since nothing observable is bound.
    super(_bindingComponent, _root, 0);
    this.includedLayout = includedLayout;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
  }
}
