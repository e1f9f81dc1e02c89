/*
 * Binds one favorite asset group row to its data, keeping references to the row's views and two
 * bindable variables, an item and a handler. inflate builds the binding from the
 * viewholder_favorite_asset_group_stock_block layout. A concrete subclass implements setItem and
 * setHandler, and getItem returns whatever the protected item field holds, so it reflects setItem
 * only if that setter writes the field.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;
import com.torlavia.stockplus.ui.favorite.group.FavoriteAssetGroupListItem;

public abstract class FavoriteAssetGroupStockBlockBinding extends ViewDataBinding {
  /**
   * Protected so a subclass's setItem can write it; read back through getItem.
   */
  @Bindable
  protected FavoriteAssetGroupListItem.ItemData item;

  /**
   * Has no getter here, so only a subclass can read it.
   */
  @Bindable
  protected FavoriteGroupActions.Handler handler;

  public final ImageView icon;

  public final AppCompatTextView title;

  public final AppCompatTextView subtitle;

  public final IncludedLayout includedLayout;

  public final AppCompatTextView price;

  public final AppCompatTextView change;

  public final View divider;

  public final ImageView arrow;

  public final ImageView favoriteIcon;

  public final ImageView dragHandle;

  public final AppCompatTextView groupName;

  public final TextView countText;

  public final ConstraintLayout container;

  public final AppCompatTextView name;

  public final AppCompatTextView code;

  public final TextView stockCount;

  public final AppCompatTextView emptyText;

  public final AppCompatTextView rate;

  public final AppCompatTextView label;

  public final TextView badge;

  public final AppCompatTextView valueText;

  protected FavoriteAssetGroupStockBlockBinding(Object _bindingComponent, View _root,
      ImageView icon, AppCompatTextView title, AppCompatTextView subtitle, IncludedLayout includedLayout,
      AppCompatTextView price, AppCompatTextView change, View divider, ImageView arrow, ImageView favoriteIcon,
      ImageView dragHandle, AppCompatTextView groupName, TextView countText, ConstraintLayout container,
      AppCompatTextView name, AppCompatTextView code, TextView stockCount, AppCompatTextView emptyText,
      AppCompatTextView rate, AppCompatTextView label, TextView badge, AppCompatTextView valueText) {
    // The third argument, 18, is the number of observable local fields this binding lets the data
    // binding base class track.
    super(_bindingComponent, _root, 18);
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
    this.includedLayout = includedLayout;
    this.price = price;
    this.change = change;
    this.divider = divider;
    this.arrow = arrow;
    this.favoriteIcon = favoriteIcon;
    this.dragHandle = dragHandle;
    this.groupName = groupName;
    this.countText = countText;
    this.container = container;
    this.name = name;
    this.code = code;
    this.stockCount = stockCount;
    this.emptyText = emptyText;
    this.rate = rate;
    this.label = label;
    this.badge = badge;
    this.valueText = valueText;
  }

  /**
   * Left abstract, so the subclass decides how the item is stored and whether the views are
   * refreshed.
   */
  public abstract void setItem(FavoriteAssetGroupListItem.ItemData item);

  /**
   * Returns the field as it stands, which is null until something assigns it.
   */
  public final FavoriteAssetGroupListItem.ItemData getItem() {
    return item;
  }

  /**
   * Abstract like setItem, and no getter exists for the handler.
   */
  public abstract void setHandler(FavoriteGroupActions.Handler handler);

  /**
   * Passes attachToParent as false, so the returned root is not added to parent; parent only
   * supplies layout params, and the default binding component is used.
   */
  public static FavoriteAssetGroupStockBlockBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    return ViewDataBinding.<FavoriteAssetGroupStockBlockBinding>inflateInternal(inflater, R.layout.viewholder_favorite_asset_group_stock_block, parent, false, DataBindingUtil.getDefaultComponent());
  }
}
