/*
 * Holds typed references to the views of a search list row, including the binding of a nested
 * layout, so a holder can fill the row without view lookups. A subclass supplies the found views
 * through the protected constructor.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ViewholderSearchBinding extends ViewDataBinding {
  public final LinearLayout contentLayout;

  public final LinearLayout labelLayout;

  public final ImageView imageView;

  public final IncludedViewBinding delegate;

  public final LinearLayout actionLayout;

  protected ViewholderSearchBinding(Object _bindingComponent, View _root,
      LinearLayout contentLayout, LinearLayout labelLayout, ImageView imageView,
      IncludedViewBinding delegate, LinearLayout actionLayout) {
    super(_bindingComponent, _root, 0);
    this.contentLayout = contentLayout;
    this.labelLayout = labelLayout;
    this.imageView = imageView;
    this.delegate = delegate;
    this.actionLayout = actionLayout;
  }
}
