/*
 * Base binding for the scrollable dummy row, with no observed fields. Its static helper inflates
 * the layout through the default binding component.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewholderScrollableDummyBinding extends ViewDataBinding {

  protected ViewholderScrollableDummyBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

  public static ViewholderScrollableDummyBinding inflateScrollableDummy(LayoutInflater inflater,
      ViewGroup container) {
    // The view is inflated against container for its layout params but is not attached to it.
    return (ViewholderScrollableDummyBinding) ViewDataBinding.inflateInternal(inflater,
        com.torlavia.stockplus.R.layout.viewholder_scrollable_dummy, container, false,
        DataBindingUtil.getDefaultComponent());
  }
}
