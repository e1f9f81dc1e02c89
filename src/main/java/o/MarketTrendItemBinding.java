/*
 * Data-binding base class holding the header and value text views of one row layout; instances are
 * created through inflate.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public abstract class MarketTrendItemBinding extends ViewDataBinding {
  public final AppCompatTextView textHeader;

  public final AppCompatTextView textValue;

  /**
   * The binding observes no local fields, so the count passed to super is 0.
   */
  protected MarketTrendItemBinding(Object _bindingComponent, View _root,
      AppCompatTextView textHeader, AppCompatTextView textValue) {
    super(_bindingComponent, _root, 0);
    this.textHeader = textHeader;
    this.textValue = textValue;
  }

  /**
   * Inflates with the default binding component and attachToParent set to false. The root only
   * supplies layout params, so the caller must add the returned view itself.
   */
  public static MarketTrendItemBinding inflate(LayoutInflater inflater, ViewGroup root) {
    return ViewDataBinding.<MarketTrendItemBinding>inflateInternal(inflater, R.layout.viewholder_detail_crix_orderbook_trade, root, false, DataBindingUtil.getDefaultComponent());
  }
}
