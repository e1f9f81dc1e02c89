/*
 * Abstract data-binding class for viewholder_market_trend_crypto_currency_tab, exposing its single
 * TabLayout; inflate builds it through the default component without attaching it to the parent.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;
import com.google.android.material.tabs.TabLayout;

public abstract class MarketTrendCryptoCurrencyTabBinding extends ViewDataBinding {
  public final TabLayout tabLayout;

  protected MarketTrendCryptoCurrencyTabBinding(Object _bindingComponent, View _root,
      TabLayout tabLayout) {
    // Zero local observable fields, so no value is watched for changes.
    super(_bindingComponent, _root, 0);
    this.tabLayout = tabLayout;
  }

  public static MarketTrendCryptoCurrencyTabBinding inflate(LayoutInflater inflater,
      ViewGroup root) {
    return (MarketTrendCryptoCurrencyTabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_market_trend_crypto_currency_tab, root, false, DataBindingUtil.getDefaultComponent());
  }
}
