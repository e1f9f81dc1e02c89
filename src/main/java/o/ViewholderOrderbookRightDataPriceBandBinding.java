/*
 * Holds three nested price band row bindings for an orderbook view holder layout and inflates that
 * layout. The constructor stores each nested binding once and reserves three observable field ids.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewholderOrderbookRightDataPriceBandBinding extends ViewDataBinding {
  public final PriceBandRowBinding firstPriceBand;

  public final PriceBandRowBinding secondPriceBand;

  public final PriceBandRowBinding thirdPriceBand;

  protected ViewholderOrderbookRightDataPriceBandBinding(Object _bindingComponent, View _root,
      PriceBandRowBinding firstPriceBand, PriceBandRowBinding secondPriceBand,
      PriceBandRowBinding thirdPriceBand) {
    super(_bindingComponent, _root, 3);
    this.firstPriceBand = firstPriceBand;
    this.secondPriceBand = secondPriceBand;
    this.thirdPriceBand = thirdPriceBand;
  }

  public static ViewholderOrderbookRightDataPriceBandBinding inflate(LayoutInflater inflater,
      ViewGroup root) {
    // The parent only supplies layout parameters; attach is false, so the inflated view is not
    // added to it and the caller must add it.
    return (ViewholderOrderbookRightDataPriceBandBinding) ViewDataBinding.inflateInternal(inflater,
        com.torlavia.stockplus.R.layout.viewholder_orderbook_right_data_price_band, root, false,
        DataBindingUtil.getDefaultComponent());
  }
}
