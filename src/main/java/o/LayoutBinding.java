/*
 * Data-binding class for the text-list layout, exposing its root LinearLayout and three TextViews.
 * The static inflate method builds it with the default binding component.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView footerView;

  protected LayoutBinding(Object _bindingComponent, View _root, LinearLayout rootLayout, TextView titleView, TextView subtitleView, TextView footerView) {
    // The final 0 tells ViewDataBinding that this binding observes no local fields.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.footerView = footerView;
  }

  public static LayoutBinding inflate(LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // With a null parent and attachToParent false, the inflated view is returned detached, so the
    // caller must add binding.getRoot() to a container itself.
    return (LayoutBinding)ViewDataBinding.inflateInternal(inflater, (com.torlavia.stockplus.R.layout.layout_text_list), null, false, component);
  }
}
