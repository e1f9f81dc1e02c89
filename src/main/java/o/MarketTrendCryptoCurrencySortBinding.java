/*
 * Abstract data-binding class for viewholder_market_trend_crypto_currency_sort, holding its four
 * AppCompatTextView children as public final fields. The generated implementation passes the views
 * in through the protected constructor, and inflate builds an instance through the default
 * component.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public abstract class MarketTrendCryptoCurrencySortBinding extends ViewDataBinding {
  public final AppCompatTextView accTradePriceText;

  public final AppCompatTextView changeRateText;

  public final AppCompatTextView languageText;

  public final AppCompatTextView tradePriceText;

  protected MarketTrendCryptoCurrencySortBinding(Object _bindingComponent, View _root,
      AppCompatTextView accTradePriceText, AppCompatTextView changeRateText,
      AppCompatTextView languageText, AppCompatTextView tradePriceText) {
    // Zero local observable fields, because this binding watches no observable values.
    super(_bindingComponent, _root, 0);
    this.accTradePriceText = accTradePriceText;
    this.changeRateText = changeRateText;
    this.languageText = languageText;
    this.tradePriceText = tradePriceText;
  }

  public static MarketTrendCryptoCurrencySortBinding inflate(LayoutInflater inflater,
      ViewGroup root) {
    // attachToParent is false, so the returned root view is not yet added to root and the caller
    // must add it.
    return (MarketTrendCryptoCurrencySortBinding)ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_market_trend_crypto_currency_sort, root, false, DataBindingUtil.getDefaultComponent());
  }
}
