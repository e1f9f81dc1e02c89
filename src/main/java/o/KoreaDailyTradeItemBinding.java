/*
 * Holds the five text views of one daily price row: date, open, high, low and close. Its inflate
 * builds them from the futures daily viewholder layout. The binding declares no bindable variable,
 * so callers set each TextView directly after inflating.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public abstract class KoreaDailyTradeItemBinding extends ViewDataBinding {
  public final TextView textDate;

  public final TextView textOpen;

  public final TextView textHigh;

  public final TextView textLow;

  public final TextView textClose;

  protected KoreaDailyTradeItemBinding(Object _bindingComponent, View _root,
      TextView textDate, TextView textOpen, TextView textHigh, TextView textLow,
      TextView textClose) {
    super(_bindingComponent, _root, 0);
    this.textDate = textDate;
    this.textOpen = textOpen;
    this.textHigh = textHigh;
    this.textLow = textLow;
    this.textClose = textClose;
  }

  /**
   * false keeps the row unattached so the caller can add it, while root still provides layout
   * parameters.
   */
  public static KoreaDailyTradeItemBinding inflate(LayoutInflater inflater, ViewGroup root) {
    return ViewDataBinding.<KoreaDailyTradeItemBinding>inflateInternal(inflater, R.layout.viewholder_detail_future_korea_daily, root, false, DataBindingUtil.getDefaultComponent());
  }
}
