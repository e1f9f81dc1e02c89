/*
 * Declares the abstract data binding for a stock header row in search results. It holds final
 * references to its image, text and space views and the bound StockHeader item. A generated
 * subclass fills the fields through the constructor and implements setItem. Callers create it with
 * inflateHeader and read the current item back with getItem.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.ui.integrated.result.SearchResultItem;

public abstract class SearchResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textCode;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final TextView textChange;

  @NonNull
  public final AppCompatImageView imageBadge;

  @NonNull
  public final TextView textVolume;

  @NonNull
  public final ImageView imageStar;

  @NonNull
  public final TextView textRate;

  @NonNull
  public final Space spaceMiddle;

  @NonNull
  public final Space spaceEnd;

  @NonNull
  public final TextView textHeader;

  /**
   * Bindable backing field read by getItem; it is null until an item is set and may be set to null
   * again.
   */
  @Bindable
  protected SearchResultItem.StockHeader mItem;

  protected SearchResultBinding(Object _bindingComponent, View _root,
      ImageView imageLogo, TextView textName, TextView textCode, TextView textPrice,
      Space spaceTop, Space spaceBottom, TextView textChange, AppCompatImageView imageBadge,
      TextView textVolume, ImageView imageStar, TextView textRate, Space spaceMiddle,
      Space spaceEnd, TextView textHeader) {
    // Zero observable local fields are declared, so changes inside the header item do not by
    // themselves trigger a rebind.
    super(_bindingComponent, _root, 0);
    this.imageLogo = imageLogo;
    this.textName = textName;
    this.textCode = textCode;
    this.textPrice = textPrice;
    this.spaceTop = spaceTop;
    this.spaceBottom = spaceBottom;
    this.textChange = textChange;
    this.imageBadge = imageBadge;
    this.textVolume = textVolume;
    this.imageStar = imageStar;
    this.textRate = textRate;
    this.spaceMiddle = spaceMiddle;
    this.spaceEnd = spaceEnd;
    this.textHeader = textHeader;
  }

  public abstract void setItem(@Nullable SearchResultItem.StockHeader item);

  /**
   * Returns the stored field as is, which may be null.
   */
  @Nullable
  public final SearchResultItem.StockHeader getItem() {
    return mItem;
  }

  /**
   * The view is inflated without being attached to root, so the caller must add the returned
   * binding's root view to a parent.
   */
  public static SearchResultBinding inflateHeader(LayoutInflater inflater, ViewGroup root) {
    return (SearchResultBinding)ViewDataBinding.inflateInternal(inflater, com.torlavia.stockplus.R.layout.viewholder_integrated_search_stock_header, root, false, DataBindingUtil.getDefaultComponent());
  }
}
