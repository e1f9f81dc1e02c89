/*
 * Data-binding base for a view-holder layout that exposes no views, created through its static
 * inflate.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewholderBadgeHistoryLastDummyBinding extends ViewDataBinding {

  protected ViewholderBadgeHistoryLastDummyBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

  public static ViewholderBadgeHistoryLastDummyBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Inflates the layout without attaching it to parent and uses the default binding component,
    // then casts the result to this type. The parent is still used to build layout parameters.
    return (ViewholderBadgeHistoryLastDummyBinding) ViewDataBinding.inflateInternal(inflater, com.torlavia.stockplus.R.layout.viewholder_badge_history_last_dummy, parent, false, DataBindingUtil.getDefaultComponent());
  }
}
