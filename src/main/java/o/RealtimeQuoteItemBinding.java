/*
 * Binds one trade row, showing time, volume and price, to a TradeItemModel. Callers inflate the
 * tick trade layout and then hand the model to setItem. The implementation of setItem copies the
 * model's display strings into the three views when the bindings run.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public abstract class RealtimeQuoteItemBinding extends ViewDataBinding {
  /**
   * Holds the latest model given to setItem; subclasses assign it and read it when rebinding.
   */
  @Bindable
  protected TradeItemModel item;

  public final TextView textTradeTime;

  public final TextView textTradeVolume;

  public final AppCompatTextView textTradePrice;

  protected RealtimeQuoteItemBinding(Object _bindingComponent, View _root,
      TextView textTradeTime, TextView textTradeVolume, AppCompatTextView textTradePrice) {
    super(_bindingComponent, _root, 0);
    this.textTradeTime = textTradeTime;
    this.textTradeVolume = textTradeVolume;
    this.textTradePrice = textTradePrice;
  }

  /**
   * Implementations store the model and schedule a rebind rather than writing the views at once.
   */
  public abstract void setItem(TradeItemModel item);

  public static RealtimeQuoteItemBinding inflate(LayoutInflater inflater, ViewGroup root) {
    return ViewDataBinding.<RealtimeQuoteItemBinding>inflateInternal(inflater, R.layout.viewholder_detail_crix_tick_trade_item, root, false, DataBindingUtil.getDefaultComponent());
  }
}
