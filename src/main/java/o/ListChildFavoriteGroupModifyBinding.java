/*
 * Data-binding class for a row in the favorite-group edit list. It holds the row's icon, delete,
 * name and move views, plus a bindable view model and group item. The layout is inflated through
 * the default binding component.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.ui.favorite.modify.FavoriteGroupModifyViewModel;
import common.FavoriteGroupItem;

public abstract class ListChildFavoriteGroupModifyBinding extends ViewDataBinding {
  public final ImageView iconImage;

  public final ImageView deleteButton;

  public final AppCompatCheckedTextView groupName;

  public final ImageView moveButton;

  @Bindable
  protected FavoriteGroupModifyViewModel viewModel;

  @Bindable
  protected FavoriteGroupItem item;

  protected ListChildFavoriteGroupModifyBinding(Object _bindingComponent, View _root,
      ImageView iconImage, ImageView deleteButton, AppCompatCheckedTextView groupName,
      ImageView moveButton) {
    // The 0 is the number of observable local fields this binding tracks.
    super(_bindingComponent, _root, 0);
    this.iconImage = iconImage;
    this.deleteButton = deleteButton;
    this.groupName = groupName;
    this.moveButton = moveButton;
  }

  public static ListChildFavoriteGroupModifyBinding inflate(LayoutInflater inflater,
      ViewGroup root) {
    // The attach flag is false, so the caller must add the returned root view to the parent
    // itself.
    return (ListChildFavoriteGroupModifyBinding) ViewDataBinding.inflateInternal(inflater, com.torlavia.stockplus.R.layout.list_child_favorite_group_modify, root, false, DataBindingUtil.getDefaultComponent());
  }
}
