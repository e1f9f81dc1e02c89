/*
 * Abstract data-binding class for viewholder_market_trend_crypto_currency_featured_footer,
 * exposing its single footer text view, which the implementation passes through the protected
 * constructor.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public abstract class MarketTrendCryptoFeaturedFooterBinding extends ViewDataBinding {
  public final AppCompatTextView footerText;

  protected MarketTrendCryptoFeaturedFooterBinding(Object _bindingComponent, View _root,
      AppCompatTextView footerText) {
    // No observable fields are tracked by this binding.
    super(_bindingComponent, _root, 0);
    this.footerText = footerText;
  }

  public static MarketTrendCryptoFeaturedFooterBinding inflate(LayoutInflater inflater,
      ViewGroup root) {
    // Not attached to root, so the caller adds the view.
    return (MarketTrendCryptoFeaturedFooterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_market_trend_crypto_currency_featured_footer, root, false, DataBindingUtil.getDefaultComponent());
  }
}
