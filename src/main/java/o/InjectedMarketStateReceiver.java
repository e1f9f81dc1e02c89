/*
 * Base broadcast receiver that injects MarketStateReceiver's members on the first broadcast, using
 * the Hilt component obtained from the context. The volatile flag is checked without the lock for
 * speed and checked again under the lock, so concurrent broadcasts inject only once. The intent
 * itself is left unprocessed here.
 */
package o;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.torlavia.stockplus.receiver.MarketStateReceiver;

public abstract class InjectedMarketStateReceiver extends BroadcastReceiver {
    private volatile boolean injected = false;
    private final Object lock = new Object();

    @Override public void onReceive(Context context, Intent intent) {
        // Skip injection if we've already injected during an earlier onReceive event.
        if (!injected) {
            synchronized (lock) {
                if (!injected) {
                    MarketStateReceiverInjector injector =
                            (MarketStateReceiverInjector) HiltComponentAccessor.generatedComponent(context);

                    injector.injectMarketStateReceiver(
                            (MarketStateReceiver) this
                            );

                    // The flag is set only after a successful injection, so if the injector
                    // throws, a later broadcast will try again.
                    injected = true;
                }
            }
        }
    }
}
