/*
 * Abstract binding for a lock screen holding group row. It holds final references to a group
 * header, name and count texts, lock and arrow icons, a status view, and price, change, rate,
 * volume and detail texts. It carries two bindable values, a label and a group entry, each set
 * through its own abstract setter that a concrete subclass implements. No getters are declared, so
 * callers that need the values must keep them.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.ui.favorite.group.FavoriteAssetGroupListItem;

public abstract class ViewholderLockScreenUpbitHoldingGroupBinding extends ViewDataBinding {

  public final GroupHeaderView header;

  public final AppCompatTextView nameText;

  public final AppCompatTextView countText;

  public final ImageView lockIcon;

  public final ImageView arrowIcon;

  public final AssetStatusView statusView;

  public final TextView detailText;

  public final AppCompatTextView priceText;

  public final AppCompatTextView changeText;

  public final AppCompatTextView rateText;

  public final AppCompatTextView volumeText;

  /**
   * Null until the subclass's setLabel assigns it; it is set independently of the group entry.
   */
  @Bindable
  protected ExitButtonLabel.Label mLabel;

  /**
   * Null until the subclass's setGroupItem assigns it.
   */
  @Bindable
  protected FavoriteAssetGroupListItem.GroupEntry mGroupItem;

  protected ViewholderLockScreenUpbitHoldingGroupBinding(Object _bindingComponent, View _root,
      GroupHeaderView header, AppCompatTextView nameText,
      AppCompatTextView countText, ImageView lockIcon, ImageView arrowIcon,
      AssetStatusView statusView, TextView detailText, AppCompatTextView priceText,
      AppCompatTextView changeText, AppCompatTextView rateText, AppCompatTextView volumeText) {
    // The base class tracks no observable local fields for this binding.
    super(_bindingComponent, _root, 0);
    this.header = header;
    this.nameText = nameText;
    this.countText = countText;
    this.lockIcon = lockIcon;
    this.arrowIcon = arrowIcon;
    this.statusView = statusView;
    this.detailText = detailText;
    this.priceText = priceText;
    this.changeText = changeText;
    this.rateText = rateText;
    this.volumeText = volumeText;
  }

  public abstract void setLabel(ExitButtonLabel.Label label);

  public abstract void setGroupItem(FavoriteAssetGroupListItem.GroupEntry groupItem);

  public static ViewholderLockScreenUpbitHoldingGroupBinding inflate(LayoutInflater inflater,
      ViewGroup root) {
    // Inflates the layout resource named here without attaching it to the parent, so the caller
    // adds the returned root view; the parent only lends layout parameters.
    return ViewDataBinding.<ViewholderLockScreenUpbitHoldingGroupBinding>inflateInternal(inflater, com.torlavia.stockplus.R.layout.viewholder_lock_screen_upbit_holding_group_crix, root, false, DataBindingUtil.getDefaultComponent());
  }
}
