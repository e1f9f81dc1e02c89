/*
 * Data binding base for a favourite-asset menu item layout with an icon, a title and a subtitle
 * inside a ConstraintLayout. inflate creates it without attaching it to the given parent.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewholderFavoriteAssetMenuItemBinding extends ViewDataBinding {
  public final ImageView icon;

  /**
   * The layout's ConstraintLayout, kept in its own field apart from the root view passed to the
   * base constructor.
   */
  public final ConstraintLayout root;

  public final TextView subtitle;

  public final TextView title;

  protected ViewholderFavoriteAssetMenuItemBinding(Object _bindingComponent, View _root,
      ImageView icon, ConstraintLayout root, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.root = root;
    this.subtitle = subtitle;
    this.title = title;
  }

  public static ViewholderFavoriteAssetMenuItemBinding inflate(
      LayoutInflater inflater, ViewGroup root) {
    return ViewDataBinding.<ViewholderFavoriteAssetMenuItemBinding>inflateInternal(inflater, com.torlavia.stockplus.R.layout.viewholder_favorite_asset_menu_item, root, false, DataBindingUtil.getDefaultComponent());
  }
}
