/*
 * Injection contract called once by InjectedMarketStateReceiver to fill a MarketStateReceiver's
 * dependencies.
 */
package o;

import com.torlavia.stockplus.receiver.MarketStateReceiver;

public interface MarketStateReceiverInjector {
    void injectMarketStateReceiver(MarketStateReceiver marketStateReceiver);
}
