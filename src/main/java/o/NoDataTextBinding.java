/*
 * Base binding that exposes three section bindings and a text view as public final fields set by
 * the constructor.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class NoDataTextBinding extends ViewDataBinding {
  public final HeaderSection firstView;

  public final BodySection secondView;

  public final FooterSection thirdView;

  public final android.widget.TextView textView;

  protected NoDataTextBinding(Object _bindingComponent, View _root,
      HeaderSection firstView,
      BodySection secondView, FooterSection thirdView,
      android.widget.TextView textView) {
    // 1 is the count of observable local fields passed to ViewDataBinding.
    super(_bindingComponent, _root, 1);
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.textView = textView;
  }
}
