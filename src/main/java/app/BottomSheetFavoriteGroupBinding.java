/*
 * Abstract data binding for the favorite-group bottom sheet list item, holding the seven views of
 * that layout plus two bindable variables, a FavoriteGroupModel and a FavoriteGroupHandler.
 * Callers get an instance from inflate and then supply the handler through setHandler, which a
 * concrete subclass implements.
 */
package app;

import o.FavoriteGroupModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public abstract class BottomSheetFavoriteGroupBinding extends ViewDataBinding {
  public final TextView titleText;

  public final TextView descriptionText;

  public final TextView actionText;

  public final AppCompatImageView closeButton;

  public final TextView subtitleText;

  public final ConstraintLayout rootLayout;

  public final AppCompatImageView iconImage;

  @Bindable
  protected FavoriteGroupModel viewModel;

  @Bindable
  protected FavoriteGroupHandler handler;

  protected BottomSheetFavoriteGroupBinding(Object _bindingComponent, View _root,
      TextView titleText, TextView descriptionText, TextView actionText,
      AppCompatImageView closeButton, TextView subtitleText, ConstraintLayout rootLayout,
      AppCompatImageView iconImage) {
    // The final 0 is the count of locally observed fields passed to ViewDataBinding, so this
    // binding registers none.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.actionText = actionText;
    this.closeButton = closeButton;
    this.subtitleText = subtitleText;
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
  }

  public abstract void setHandler(FavoriteGroupHandler handler);

  public static BottomSheetFavoriteGroupBinding inflate(LayoutInflater inflater,
      ViewGroup root) {
    // Inflates with attachToRoot false, so the parent is used only for layout parameters and the
    // caller must add the returned view itself, as a list adapter does; the default binding
    // component is used.
    return (BottomSheetFavoriteGroupBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.list_item_bottom_sheet_favorite_group, root, false,
        DataBindingUtil.getDefaultComponent());
  }
}
