/*
 * Data binding base for the navigation-group list item layout. It exposes the icon view and two
 * bindable variables, a view model and a navigation group, which subclasses set and read.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemNavigationGroupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @Bindable
  protected NavigationGroupViewModel viewModel;

  @Bindable
  protected NavigationGroup navigationGroup;

  protected ListItemNavigationGroupBinding(Object _bindingComponent, View _root, ImageView iconView) {
    // The final argument 0 tells ViewDataBinding that this layout tracks no observable local
    // fields.
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
  }

  @NonNull
  public static ListItemNavigationGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root) {
    // Inflates list_item_navigation_group without attaching it to root, so root only supplies
    // layout parameters. The default binding component is used.
    return ViewDataBinding.<ListItemNavigationGroupBinding>inflateInternal(inflater,
        com.torlavia.stockplus.R.layout.list_item_navigation_group, root, false,
        DataBindingUtil.getDefaultComponent());
  }
}
