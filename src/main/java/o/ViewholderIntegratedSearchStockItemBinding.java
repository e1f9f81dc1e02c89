/*
 * Abstract binding for a stock item row that holds final references to its icon, favorite icon and
 * arrow images, and its name, code, price, rate, volume, status and market texts. It also carries
 * one bindable stock item. A concrete subclass implements setStockItem, getStockItem returns the
 * stored value, and inflate builds the row from its layout resource.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.ui.integrated.result.SearchResultItem;

public abstract class ViewholderIntegratedSearchStockItemBinding extends ViewDataBinding {

  public final ImageView icon;

  public final AppCompatTextView name;

  public final TextView code;

  public final TextView price;

  public final AppCompatImageView favoriteIcon;

  public final TextView rate;

  public final ImageView arrow;

  public final TextView volume;

  public final TextView status;

  public final TextView market;

  /**
   * Null until the subclass's setStockItem assigns it, so getStockItem can return null before the
   * first bind.
   */
  @Bindable
  protected SearchResultItem.StockItem mStockItem;

  protected ViewholderIntegratedSearchStockItemBinding(Object _bindingComponent, View _root,
      ImageView icon, AppCompatTextView name, TextView code, TextView price,
      AppCompatImageView favoriteIcon, TextView rate, ImageView arrow, TextView volume,
      TextView status, TextView market) {
    // Zero observable local fields are tracked by the base class for this binding.
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.name = name;
    this.code = code;
    this.price = price;
    this.favoriteIcon = favoriteIcon;
    this.rate = rate;
    this.arrow = arrow;
    this.volume = volume;
    this.status = status;
    this.market = market;
  }

  public abstract void setStockItem(SearchResultItem.StockItem stockItem);

  public final SearchResultItem.StockItem getStockItem() {
    return mStockItem;
  }

  public static ViewholderIntegratedSearchStockItemBinding inflate(
      LayoutInflater inflater, ViewGroup root) {
    // attachToParent is false, so the given parent only lends layout parameters and the caller
    // adds the returned root view itself.
    return ViewDataBinding.<ViewholderIntegratedSearchStockItemBinding>inflateInternal(inflater, com.torlavia.stockplus.R.layout.viewholder_integrated_search_stock_item, root, false, DataBindingUtil.getDefaultComponent());
  }
}
