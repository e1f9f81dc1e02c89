/*
 * Abstract binding for a navigation child list item. It exposes the icon view and holds two
 * bindable slots, the NavigationChild item and its handler. inflate builds it from the
 * list_item_navigation_child layout using the default binding component.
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

public abstract class NavigationChildItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;
  @Bindable
  protected NavigationChild item;
  @Bindable
  protected NavigationChildHandler handler;

  protected NavigationChildItemBinding(Object _bindingComponent, View _root,
      ImageView icon) {
    // The 0 tells the base binding that no observable local fields are tracked.
    super(_bindingComponent, _root, 0);
    this.icon = icon;
  }

  @NonNull
  public static NavigationChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root) {
    // attachToParent is false, so the caller must add the returned root to its parent.
    return ViewDataBinding.<NavigationChildItemBinding>inflateInternal(inflater, com.torlavia.stockplus.R.layout.list_item_navigation_child, root, false, DataBindingUtil.getDefaultComponent());
  }
}
