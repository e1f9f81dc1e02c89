/*
 * Abstract data binding for the favorite group tab item layout, exposing its image view and text
 * view. The constructor passes 0 local observable fields to ViewDataBinding.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FavoriteGroupTabItemBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final android.widget.TextView textView;

  protected FavoriteGroupTabItemBinding(Object _bindingComponent, View _root,
      ImageView imageView, android.widget.TextView textView) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.textView = textView;
  }

  public static FavoriteGroupTabItemBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default binding component, so the
    // caller must add the returned binding's root to a container itself.
    return ViewDataBinding.<FavoriteGroupTabItemBinding>inflateInternal(inflater, com.torlavia.stockplus.R.layout.layout_favorite_group_tab_item, null, false, DataBindingUtil.getDefaultComponent());
  }
}
