/*
 * Binding for a layout whose only exposed child is an included BannerBinding. The static inflate
 * creates that layout with the default binding component and does not attach it to the given
 * parent.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

public abstract class ConstantValueBase extends androidx.databinding.ViewDataBinding {
  public final BannerBinding banner;

  protected ConstantValueBase(Object _bindingComponent, View _root,
                              BannerBinding banner) {
    // The 0 is the count of observable fields this binding tracks, and here there are none.
    super(_bindingComponent, _root, 0);
    this.banner = banner;
  }

  public static ConstantValueBase inflate(LayoutInflater inflater,
      ViewGroup root) {
    // Passing false leaves the inflated view unattached, so the caller must add it to root itself.
    return (ConstantValueBase)inflateInternal(inflater, com.torlavia.stockplus.R.layout.viewholder_market_trend_future_tab, root, false, DataBindingUtil.getDefaultComponent());
  }
}
