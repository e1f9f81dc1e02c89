/*
 * Abstract data-binding base for a layout with two TextViews, which subclasses pass in after
 * inflation.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseTwoTextBinding extends ViewDataBinding {
  public final android.widget.TextView firstText;

  public final android.widget.TextView secondText;

  protected BaseTwoTextBinding(Object _bindingComponent, View _root, android.widget.TextView firstText,
      android.widget.TextView secondText) {
    // The 0 local field count means neither text view is bound to an observable.
    super(_bindingComponent, _root, 0);
    this.firstText = firstText;
    this.secondText = secondText;
  }
}
