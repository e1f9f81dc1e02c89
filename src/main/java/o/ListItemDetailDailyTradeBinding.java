/*
 * Data binding for one daily trade row in a list. It holds the row's child views (price, quantity,
 * time, amount, an image, an asset status view and a scroll container) plus the bound
 * DailyTradeItem. A concrete subclass must implement setItem, and callers create instances through
 * inflate and then hand over an item.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public abstract class ListItemDetailDailyTradeBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final TextView priceText;

  public final TextView quantityText;

  public final ScrollContainer container;

  public final TextView timeText;

  public final AssetStatusView assetStatus;

  public final TextView amountText;

  @Bindable
  protected DailyTradeItem mItem;

  protected ListItemDetailDailyTradeBinding(Object _bindingComponent, View _root,
      ImageView imageView, TextView priceText, TextView quantityText, ScrollContainer container,
      TextView timeText, AssetStatusView assetStatus, TextView amountText) {
    // The 0 tells ViewDataBinding that there are no observable local fields to watch.
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.priceText = priceText;
    this.quantityText = quantityText;
    this.container = container;
    this.timeText = timeText;
    this.assetStatus = assetStatus;
    this.amountText = amountText;
  }

  public abstract void setItem(DailyTradeItem item);

  public static ListItemDetailDailyTradeBinding inflate(LayoutInflater inflater,
      ViewGroup root) {
    // attachToRoot is false, so root only supplies layout params and the caller must add the
    // returned root view itself.
    return (ListItemDetailDailyTradeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_detail_daily_trade, root, false, DataBindingUtil.getDefaultComponent());
  }
}
