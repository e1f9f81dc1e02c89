/*
 * A one-method callback that receives a MarketTrendCryptoCurrencyFragment instance.
 */
package common;

import com.torlavia.stockplus.ui.markettrend.crypto.MarketTrendCryptoCurrencyFragment;

public interface MarketTrendCryptoCurrencyFragmentCallback {
   void accept(MarketTrendCryptoCurrencyFragment fragment);
}
