/*
 * Contract for receiving a MarketTrendFragment through a single attach call.
 */
package realtime;

import com.torlavia.stockplus.ui.markettrend.MarketTrendFragment;

public interface MarketTrendFragmentCallback {

    void attach(MarketTrendFragment fragment);

}
