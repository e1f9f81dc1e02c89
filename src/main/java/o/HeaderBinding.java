/*
 * Data-binding base with no views of its own for the integrated search learning header; inflate
 * uses the parent only for layout parameters and leaves attaching to the caller.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding extends ViewDataBinding {
  protected HeaderBinding(Object bindingComponent, View root) {
    super(bindingComponent, root, 0);
  }

  public static HeaderBinding inflate(final LayoutInflater inflater, final ViewGroup parent) {
    return (HeaderBinding) ViewDataBinding.inflateInternal(inflater,
        com.torlavia.stockplus.R.layout.viewholder_integrated_search_learning_header, parent, false,
        DataBindingUtil.getDefaultComponent());
  }
}
