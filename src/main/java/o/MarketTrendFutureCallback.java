/*
 * Declares one method that takes a MarketTrendFutureFragment.
 */
package o;

import com.torlavia.stockplus.ui.markettrend.future.MarketTrendFutureFragment;

public interface MarketTrendFutureCallback {
    void bindFragment(MarketTrendFutureFragment marketTrendFutureFragment);
}
